package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/im/login: the IM user id and its sign-in token.
 */
public class IMLoginBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String token;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }
    }
}
