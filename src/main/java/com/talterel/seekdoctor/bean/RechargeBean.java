/*
 * Holds the tiers as DataBean entries, each with a price, a coin count and an id, read through
 * getters.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getRechDefaultList: the recharge tiers.
 */
public class RechargeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The coin count comes as text while the price is a double.
         */
        private String corn;
        private int id;
        private double price;

        public String getCorn() {
            return corn;
        }

        public int getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }
    }
}
