/*
 * Keeps one process-wide SettingEntity, loaded lazily from the default preferences under the
 * usersetting key, or built with defaults and saved on first run. getSetting has to run before the
 * setters, which read the cached sSetting directly; each change writes the whole object back
 * through putObject.
 */
package com.ixlator.utils;

import com.ixlator.entity.SettingEntity;


public class DeviceUtils {

    /**
     * Volatile so the double-checked load publishes a fully built object to other threads.
     */
    private volatile static SettingEntity sSetting = null;

    /**
     * Checks twice around a lock on SettingEntity.class so only one thread loads or creates the
     * setting. If loading throws, the error is printed, null is returned and the next call tries
     * again.
     */
    public static SettingEntity getSetting() {
        if (sSetting == null) {
            synchronized (SettingEntity.class) {
                if (sSetting == null) {
                    try {
                        SettingEntity objSetting = AppPreferences.getDefault().getObject("usersetting");
                        if (objSetting != null) {
                            sSetting = objSetting;
                        } else {
                            sSetting = createDefaultSetting();
                            saveSetting(sSetting);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        return sSetting;
    }

    /**
     * Defaults are flag 0 and openNetwork "Y".
     */
    private static SettingEntity createDefaultSetting() {
        SettingEntity setting = new SettingEntity();
        setting.setFlag(0);
        setting.setOpenNetwork("Y");
        return setting;
    }

    /**
     * Replaces the cached copy before saving, so readers see the new setting even if the write
     * fails.
     */
    public static void saveSetting(SettingEntity setting) {
        sSetting = setting;
        try {
            AppPreferences.getDefault().putObject("usersetting", setting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only the cached setting and does not call getSetting, so it returns null before the
     * first load or when StringUtils2.isEmpty reports the value empty.
     */
    public static String getOpenNetwork() {
        return (sSetting != null && !StringUtils2.isEmpty(sSetting.getOpenNetwork()))
                ? sSetting.getOpenNetwork() : null;
    }

    /**
     * Needs getSetting to have run; otherwise sSetting is null, the exception is caught and
     * printed, and nothing is saved.
     */
    public static void setOpenNetwork(String openNetwork) {
        try {
            sSetting.setOpenNetwork(openNetwork);
            AppPreferences.getDefault().putObject("usersetting", sSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTopicAndKnowledgeType(String knowledgeTypeId, String topicRank) {
        try {
            sSetting.setTopicRank(topicRank);
            sSetting.setKnowledgeTypeId(knowledgeTypeId);
            AppPreferences.getDefault().putObject("usersetting", sSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives null rather than empty text when unset, so callers only need a null check.
     */
    public static String getTopicRank() {
        return (sSetting != null && sSetting.getTopicRank() != null && !StringUtils2.isEmpty(sSetting.getTopicRank())) ? sSetting.getTopicRank() : null;
    }

    public static String getKnowledgeTypeId() {
        return (sSetting != null && sSetting.getKnowledgeTypeId() != null && !StringUtils2.isEmpty(sSetting.getKnowledgeTypeId())) ? sSetting.getKnowledgeTypeId() : null;
    }

    /**
     * Reads 0 until a setting has been loaded.
     */
    public static int getVersionCode() {
        return sSetting != null ? sSetting.getVersionCode() : 0;
    }

    public static void setVersionCode(int versionCode) {
        try {

            if (sSetting != null) {
                sSetting.setVersionCode(versionCode);
                AppPreferences.getDefault().putObject("usersetting", sSetting);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
