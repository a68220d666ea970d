/*
 * Maps the nested answer data.payMap.wxKey onto three wrapper classes, so the fields of a WeChat
 * pay request sit in WxKeyBean; each level can be null if the answer stops short.
 */
package com.talterel.seekdoctor.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of /appInterface/saveMyOrder for WeChat Pay: the fields of the pay request.
 */
public class WXPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Read getData().getPayMap().getWxKey() in that order, checking each step for null.
         */
        private PayMapBean payMap;

        public PayMapBean getPayMap() {
            return payMap;
        }

        public static class PayMapBean {

            private WxKeyBean wxKey;

            public WxKeyBean getWxKey() {
                return wxKey;
            }

            public static class WxKeyBean {

                /**
                 * The fields keep the JSON keys' snake case because Gson matches keys to field
                 * names by default.
                 */
                private String appid;
                private String mch_id;
                private String nonce_str;
                /**
                 * package is a Java keyword, so the field is named packageX and this annotation
                 * maps the JSON key package onto it.
                 */
                @SerializedName("package")
                private String packageX;
                private String prepay_id;
                private String sign;
                private String timestamp;

                public String getAppid() {
                    return appid;
                }

                public String getMch_id() {
                    return mch_id;
                }

                public String getNonce_str() {
                    return nonce_str;
                }

                public String getPackageX() {
                    return packageX;
                }

                public String getPrepay_id() {
                    return prepay_id;
                }

                public String getSign() {
                    return sign;
                }

                public String getTimestamp() {
                    return timestamp;
                }
            }
        }
    }
}
