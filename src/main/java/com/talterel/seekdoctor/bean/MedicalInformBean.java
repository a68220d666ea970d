/*
 * Model of the notice page answer: data.records holds notices with text content, an image, a title
 * and a createTime string. Records stay null when the key is missing, and an absent id reads as 0.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getGgNews: a page of notices.
 */
public class MedicalInformBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String contentStr;
            private String createTime;
            private int id;
            private String img;
            private String title;

            public String getContentStr() {
                return contentStr;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
