/*
 * Holds the gift list as DataBean entries, each with an id, image path, name and price in coins,
 * read through getters.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getAllGift: the gifts and their prices.
 */
public class SpeedinessHelpGiftBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String img;
        private String name;
        /**
         * A double, so prices may be fractional; 0 when absent.
         */
        private double paCoin;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public double getPaCoin() {
            return paCoin;
        }
    }
}
