/*
 * Model of the home page answer: data holds notice rows and picture news rows, along with a read
 * status and a red flag. Gson fills the fields by their JSON names, lists stay null when absent,
 * and the int and boolean fields default to 0 and false.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getInitIndex: notices and news of the home page.
 */
public class HomeInitBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<NoticeListBean> noticeList;
        /**
         * A plain int code; a missing key reads as 0.
         */
        private int readStatus;
        private List<SixNewsListBean> sixNewsList;
        /**
         * Gson matches this field to the JSON key isGoRed. The getter is named isIsGoRed, and a
         * missing key reads as false.
         */
        private boolean isGoRed;

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public List<SixNewsListBean> getSixNewsList() {
            return sixNewsList;
        }

        public boolean isIsGoRed() {
            return isGoRed;
        }

        /**
         * One notice; contentStr and createTime stay strings as sent.
         */
        public static class NoticeListBean {

            private String contentStr;
            private String createTime;
            private int id;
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

            public String getTitle() {
                return title;
            }
        }

        /**
         * One news item with an image address and a title.
         */
        public static class SixNewsListBean {

            private int id;
            private String img;
            private String title;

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
