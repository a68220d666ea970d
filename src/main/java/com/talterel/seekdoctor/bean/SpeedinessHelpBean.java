/*
 * Serves two list answers with one shape: data wraps records, and each RecordsBean gives the
 * summary of one help request through getters, with type and yzCid beside the shared fields.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getConList and /appInterface/getYZConList: a page of help requests.
 */
public class SpeedinessHelpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        /**
         * May be null when the answer omits records, so check before iterating.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String activeName;
            private String createTime;
            /**
             * An int id here, while MyPublishHelpListBean keeps its id as a String.
             */
            private int id;
            private String pname;
            private String problem;
            private String rewardAmount;
            private int type;
            /**
             * yzCid is text and is null when absent; type reads 0 when absent.
             */
            private String yzCid;

            public String getActiveName() {
                return activeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getPname() {
                return pname;
            }

            public String getProblem() {
                return problem;
            }

            public String getRewardAmount() {
                return rewardAmount;
            }

            public int getType() {
                return type;
            }

            public String getYzCid() {
                return yzCid;
            }
        }
    }
}
