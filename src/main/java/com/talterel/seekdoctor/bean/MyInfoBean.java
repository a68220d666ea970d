/*
 * Carries the profile fields of the same answer that MyHomeInfoBean reads, exposed only through
 * DataBean's getters.
 */
package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/getMyInfo as the profile screens read it.
 */
public class MyInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive long, so a missing birthday reads as 0 rather than null; sex is likewise 0
         * when absent.
         */
        private long birthday;
        private String headPortrait;
        private String name;
        private String number;
        private int sex;

        public long getBirthday() {
            return birthday;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public int getSex() {
            return sex;
        }
    }
}
