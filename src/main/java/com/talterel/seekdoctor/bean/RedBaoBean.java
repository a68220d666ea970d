package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/getConAmLogStatus: the state of a chat reward.
 */
public class RedBaoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int amount;
        private int status;

        public int getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }
    }
}
