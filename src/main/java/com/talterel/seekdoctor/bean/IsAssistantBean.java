/*
 * Model of the identity answer: data holds isAssistant as an int, which defaults to 0 when the key
 * is missing.
 */
package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/selectIdentity.
 */
public class IsAssistantBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int isAssistant;

        public int getIsAssistant() {
            return isAssistant;
        }
    }
}
