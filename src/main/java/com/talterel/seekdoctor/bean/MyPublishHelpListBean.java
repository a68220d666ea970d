/*
 * Holds one page of the user's own help requests: data wraps records, each a RecordsBean read by
 * getters, while the two int flags also have setters so the list screen can keep per-row state in
 * the same objects.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getMyConList: a page of the user's help requests;
 * isOpen and isChecked are set on the phone.
 */
public class MyPublishHelpListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null if the answer omits records, so check before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String activeName;
            private String createTime;
            /**
             * The id is a String here, whereas SpeedinessHelpBean keeps its id as an int.
             */
            private String id;
            /**
             * Both flags start as sent, or as 0 when absent; after that only the setters change
             * them, and a freshly parsed page brings back the sent values.
             */
            private int isChecked;
            private int isOpen;
            private String pname;
            private String problem;
            private String rewardAmount;

            public String getActiveName() {
                return activeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public int getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(int isChecked) {
                this.isChecked = isChecked;
            }

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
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
        }
    }
}
