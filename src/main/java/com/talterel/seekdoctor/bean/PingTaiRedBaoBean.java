/*
 * Gives the packet amount as text under data, beside the answer's numeric code.
 */
package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/getRedPacket.
 */
public class PingTaiRedBaoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as a String, so any arithmetic needs parsing first.
         */
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
