/*
 * Model of the version answer: data holds one version string, null when absent.
 */
package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/getAppVersion.
 */
public class AppVersionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String versionNum;

        public String getVersionNum() {
            return versionNum;
        }
    }
}
