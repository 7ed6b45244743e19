/*
 * Keeps one user record in a static field, backed by the preference store under the key
 * "userinfo". getUserInfo loads it lazily, and creates and saves a default when none is stored.
 * Setters change the cached object and write it back. The simple getters read the field directly
 * and return null until something has loaded or set it.
 */
package com.ixlator.utils;

import com.ixlator.entity.DepartMentEntity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.entity.UserInfoEntity;


public class UserInfoHolder {

    /**
     * volatile lets the double-checked load in getUserInfo publish a fully built object to other
     * threads.
     */
    private static volatile UserInfoEntity userInfo = null;

    public static UserInfoEntity getUserInfo() {
        if (null == userInfo) {
            synchronized (UserInfoEntity.class) {
                // The second null check inside the lock keeps concurrent first calls from loading
                // twice.
                if (null == userInfo) {
                    try {
                        userInfo = (UserInfoEntity) AppPreferences.getDefault().getObject("userinfo");
                        if (null == userInfo) {
                            // With nothing stored, a default record with flag 0 is cached and
                            // saved, so later calls return it without reloading.
                            userInfo = new UserInfoEntity();
                            userInfo.setFlag(0);
                            setUserInfo(userInfo);
                        }
                    } catch (Exception e) {
                        // An exception while loading leaves the field null, so this call returns
                        // null and the next call tries again.
                        e.printStackTrace();
                    }
                }
            }
        }
        return userInfo;
    }

    public static void setUserInfo(UserInfoEntity info) {
        // The cache is updated before saving, so it holds the new value even when the save fails.
        userInfo = info;
        try {
            AppPreferences.getDefault().putObject("userinfo", info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearUserInfo() {
        try {
            // With the field cleared, the next getUserInfo reloads, finds nothing stored and
            // creates a fresh default.
            userInfo = null;
            AppPreferences.getDefault().remove("userinfo");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getToken() {
        // Reads the field without loading it, so the result is null until getUserInfo or
        // setUserInfo has run; an empty token also gives null.
        if (userInfo != null &&
                userInfo.getToken() != null &&
                !StringUtils2.isEmpty(userInfo.getToken())
                ) {
            return userInfo.getToken();
        }
        return null;
    }

    public static void updateKnowledgeTopic(String knowledgeTypeId ,String topicRank ){
        try{
            // A null user record makes this throw inside the try, so nothing is updated or saved.
            userInfo.setTopicRank(topicRank);
            userInfo.setKnowledgeTypeId(knowledgeTypeId);
            AppPreferences.getDefault().putObject("userinfo" , userInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getTopicRank(){
        if (userInfo != null &&
                userInfo.getTopicRank() != null &&
                !StringUtils2.isEmpty(userInfo.getTopicRank())
                ) {
            return userInfo.getTopicRank();
        }
        return null;
    }

    public static String getKnowledgeTypeId(){
        if (userInfo != null &&
                userInfo.getKnowledgeTypeId() != null &&
                !StringUtils2.isEmpty(userInfo.getKnowledgeTypeId())
                ) {
            return userInfo.getKnowledgeTypeId();
        }
        return null;
    }

    public static DepartMentEntity getDepartment(){
        if (userInfo != null &&
                userInfo.getDepartMentVo() != null
                ) {
            return userInfo.getDepartMentVo();
        }
        return null;
    }

    public static void setDepartment(DepartMentEntity departMent){
        // This call sits outside the try, so a null user record throws to the caller; call
        // getUserInfo first.
        userInfo.setDepartMentVo(departMent);
        try{
            AppPreferences.getDefault().putObject("userinfo" , userInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static MemberEntity getMember(){
        if (userInfo != null &&
                userInfo.getMemberVo() != null
                ) {
            return userInfo.getMemberVo();
        }
        return null;
    }

    public static void setMember(MemberEntity member){
        try{
            // Does nothing when no record is cached.
            if(userInfo != null){
                userInfo.setMemberVo(member);
                AppPreferences.getDefault().putObject("userinfo" , userInfo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String getHotelFlag(){
        if(getMember() != null) {
            // Returns "Y" when the member has a hotel id, "N" when it is empty, and null when
            // there is no member.
            return StringUtils2.isEmpty(getMember().getHotelId()) ? "N" : "Y";
        }
        return null;
    }

    public static String getManagerFlag(){
        if(getMember() != null) {
            // An empty manager flag becomes "N"; otherwise the stored value is returned as it is.
            return StringUtils2.isEmpty(getMember().getIsManager()) ? "N" : getMember().getIsManager();
        }
        return null;
    }

    public static void clearMemberInfo(){
        try{
            // With no member, the null access is caught and nothing is cleared; otherwise the
            // listed fields are set to null and the record is saved through setMember.
            MemberEntity member = getMember();
            member.setHotelCode(null);
            member.setHotelId(null);
            member.setHotelName(null);
            member.setIsManager(null);
            member.setEntryDate(null);
            member.setDepartmentId(null);
            member.setRoleId(null);
            member.setCode(null);
            setMember(member);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
