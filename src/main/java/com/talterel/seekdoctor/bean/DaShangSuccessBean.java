package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/saveOnline: the id of the reward record.
 */
public class DaShangSuccessBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
