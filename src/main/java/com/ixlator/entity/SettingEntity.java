/*
 * Holds plain properties: a numeric versionCode beside string versionName and version,
 * forced_update, appurl and describe, the ids topicGroupId, knowledgeTypeId, topicRank and
 * practiseId, plus openNetwork. Only versionCode is an int, so every other value, forced_update
 * and openNetwork included, is stored and compared as text. Accessors appear in reverse of the
 * field order, which changes nothing at run time.
 */
package com.ixlator.entity;

public class SettingEntity extends BaseEntity {
    /**
     * Reads 0 when never set, so a check such as versionCode > installedCode is false for any
     * non-negative installedCode until a value is stored.
     */
    private int versionCode;
    private String versionName;
    private String version;
    private String forced_update;
    private String appurl;
    private String describe;
    /**
     * These string fields share names and types with the ones in UserInfoEntity.
     */
    private String topicGroupId;
    private String knowledgeTypeId;
    private String topicRank;
    private String practiseId;
    private String openNetwork;

    public String getOpenNetwork() {
        return openNetwork;
    }

    public void setOpenNetwork(String openNetwork) {
        this.openNetwork = openNetwork;
    }

    public String getPractiseId() {
        return practiseId;
    }

    public void setPractiseId(String practiseId) {
        this.practiseId = practiseId;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    /**
     * The underscore stays in the accessor names, so the bean property is forced_update.
     */
    public String getForced_update() {
        return forced_update;
    }

    public void setForced_update(String forced_update) {
        this.forced_update = forced_update;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
