/*
 * Model of the bank card answer: data holds one page of card records. Each card has its bank,
 * number, owner and phone. Only affiliatedBank, bankCardNumber and id have setters, so only those
 * three can be changed after parsing.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getMyCardList: a page of the bank cards.
 */
public class BankListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the answer has no records key; an empty page gives an empty list.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String affiliatedBank;
            private String bank;
            private String bankCardNumber;
            /**
             * An int id, 0 when absent, so a zero id cannot be told apart from a missing one.
             */
            private int id;
            private String name;
            private String phone;

            public String getAffiliatedBank() {
                return affiliatedBank;
            }

            /**
             * Lets a screen fill in or replace the bank text on a record it already holds.
             */
            public void setAffiliatedBank(String affiliatedBank) {
                this.affiliatedBank = affiliatedBank;
            }

            public String getBank() {
                return bank;
            }

            public String getBankCardNumber() {
                return bankCardNumber;
            }

            public void setBankCardNumber(String bankCardNumber) {
                this.bankCardNumber = bankCardNumber;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
