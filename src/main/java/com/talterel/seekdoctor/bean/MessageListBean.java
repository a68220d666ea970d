/*
 * Model of the message page answer: data.records holds messages with content, a createTime string
 * and an int id. Each level can be null when its key is absent.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getMyMessage: a page of messages.
 */
public class MessageListBean {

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

            private String content;
            private String createTime;
            private int id;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }
        }
    }
}
