/*
 * Model of the balance answer: data holds the amounts, one page of account log records and a
 * number string. Each level can be null when its key is missing, so readers must check data,
 * amountLog and memberAmount before use.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getMyAmount: the balance and a page of the account log.
 */
public class BalanceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AmountLogBean amountLog;
        private MemberAmountBean memberAmount;
        /**
         * Kept as a string, so Gson takes it as the JSON gives it.
         */
        private String number;

        public AmountLogBean getAmountLog() {
            return amountLog;
        }

        public MemberAmountBean getMemberAmount() {
            return memberAmount;
        }

        public String getNumber() {
            return number;
        }

        public static class AmountLogBean {

            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            /**
             * One account log entry. count is a double, so fractional amounts parse. createTime
             * stays text as sent.
             */
            public static class RecordsBean {

                private double count;
                private String createTime;
                /**
                 * result and typeDetail are plain int codes with no mapping here; a missing key
                 * reads as 0.
                 */
                private int result;
                private int typeDetail;

                public double getCount() {
                    return count;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public int getResult() {
                    return result;
                }

                public int getTypeDetail() {
                    return typeDetail;
                }
            }
        }

        public static class MemberAmountBean {

            /**
             * Two separate double amounts; missing keys read as 0.0.
             */
            private double balance;
            private double balanceTransfer;

            public double getBalance() {
                return balance;
            }

            public double getBalanceTransfer() {
                return balanceTransfer;
            }
        }
    }
}
