/*
 * Model of the hospital answer: data is a top-level list of id and name pairs, null when absent.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getOnlyHospital.
 */
public class HospitalBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
