/*
 * Holds a token string, three string ids (topicRank, knowledgeTypeId, topicGroupId) and references
 * to a MemberEntity and a DepartMentEntity, all as plain properties. The three ids match fields of
 * SettingEntity by name and type, so values can be copied across through matching accessors.
 */
package com.ixlator.entity;

public class UserInfoEntity extends BaseEntity {
    /**
     * Null until setToken is called; the getter returns whatever was stored, an empty string
     * included.
     */
    private String token;
    private String topicRank;
    private String knowledgeTypeId;
    private String topicGroupId;
    private MemberEntity memberVo;
    private DepartMentEntity departMentVo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTopicRank() {
        return topicRank;
    }

    public void setTopicRank(String topicRank) {
        this.topicRank = topicRank;
    }

    public String getKnowledgeTypeId() {
        return knowledgeTypeId;
    }

    public void setKnowledgeTypeId(String knowledgeTypeId) {
        this.knowledgeTypeId = knowledgeTypeId;
    }

    public String getTopicGroupId() {
        return topicGroupId;
    }

    public void setTopicGroupId(String topicGroupId) {
        this.topicGroupId = topicGroupId;
    }

    public MemberEntity getMemberVo() {
        return memberVo;
    }

    public void setMemberVo(MemberEntity memberVo) {
        this.memberVo = memberVo;
    }

    public DepartMentEntity getDepartMentVo() {
        return departMentVo;
    }

    public void setDepartMentVo(DepartMentEntity departMentVo) {
        this.departMentVo = departMentVo;
    }
}
