/*
 * Carries one page of articles: data holds records, and each RecordsBean exposes an article's
 * title, source, image path, view count and text through getters only.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getAllNews: a page of articles of one category.
 */
public class PopularizationKnowledgeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null if the answer omits records; an empty JSON array gives an empty list.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * The browse count arrives as text rather than a number, so it can be shown as it is
             * but must be parsed before any sum or comparison.
             */
            private String browseCount;
            private String contentStr;
            /**
             * Unlike the String createTime of the help-request beans, this one is numeric, and 0
             * when absent.
             */
            private long createTime;
            private int id;
            private String img;
            private String source;
            private String title;

            public String getBrowseCount() {
                return browseCount;
            }

            public String getContentStr() {
                return contentStr;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getSource() {
                return source;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
