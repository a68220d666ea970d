/*
 * Holds the partner list under data.cooperationList, each entry giving only an image path.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getCooperationList: the partner rows of WithWeAdapter.
 */
public class WithWeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent; an empty JSON array gives an empty list.
         */
        private List<CooperationListBean> cooperationList;

        public List<CooperationListBean> getCooperationList() {
            return cooperationList;
        }

        public static class CooperationListBean {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
