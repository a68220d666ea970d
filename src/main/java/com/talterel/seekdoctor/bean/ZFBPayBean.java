/*
 * Carries the answer's code and message next to data.payMap.aliKey, the order string; each nested
 * level may be null.
 */
package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/saveMyOrder for Alipay: the signed order string.
 */
public class ZFBPayBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PayMapBean payMap;

        public PayMapBean getPayMap() {
            return payMap;
        }

        public static class PayMapBean {

            /**
             * Kept as one opaque String and read whole through getAliKey.
             */
            private String aliKey;

            public String getAliKey() {
                return aliKey;
            }
        }
    }
}
