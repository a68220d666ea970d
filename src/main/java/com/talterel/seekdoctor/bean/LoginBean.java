/*
 * Model of the login answer: data carries the user's id, name, avatar, token and type. Every field
 * is a string, including id, so any of them can be null when its key is missing, and data itself
 * may be null too.
 */
package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/login and /wechatInterface/bindOpenId: the signed-in user.
 */
public class LoginBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String headPortrait;
        private String id;
        private String name;
        /**
         * The session token returned with the user.
         */
        private String token;
        private String type;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }

        public String getType() {
            return type;
        }
    }
}
