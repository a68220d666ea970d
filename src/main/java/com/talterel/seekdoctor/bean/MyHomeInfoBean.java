/*
 * Holds the parsed my-centre answer; with no setters or constructor, data is only filled
 * reflectively by the JSON reader and then read through DataBean's getters.
 */
package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/getMyInfo as the my-centre page reads it.
 */
public class MyHomeInfoBean {

    /**
     * Null when the answer has no data key, so getData() must be checked before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String headPortrait;
        /**
         * The status codes are plain ints, so a missing key reads as 0 and cannot be told apart
         * from a sent 0.
         */
        private int identityStatus;
        private int ifShowThird;
        private String name;
        private int qualificationsStatus;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public int getIdentityStatus() {
            return identityStatus;
        }

        public int getIfShowThird() {
            return ifShowThird;
        }

        public String getName() {
            return name;
        }

        public int getQualificationsStatus() {
            return qualificationsStatus;
        }
    }
}
