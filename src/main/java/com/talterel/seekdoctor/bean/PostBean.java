/*
 * Models a two-level list: data holds groups, each with a name and its TitleListBean entries,
 * whose id and name pair a title choice with its label.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getAllTitle: the job title groups, each with its titles.
 */
public class PostBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private List<TitleListBean> titleList;

        public String getName() {
            return name;
        }

        public List<TitleListBean> getTitleList() {
            return titleList;
        }

        public static class TitleListBean {

            /**
             * A missing id reads as 0, so a 0 cannot be told apart from an absent one.
             */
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
}
