/*
 * Model of the help request page answer: data.records holds requests with content, names and ids.
 * Unlike the other page answers here, createTime is a long number instead of text, so the JSON
 * must send it as a number for parsing to succeed.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getConListThird: a page of help requests.
 */
public class MyHelpBean {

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

            /**
             * activeId and yzCid are strings, so they keep whatever form the JSON gives, with no
             * number conversion.
             */
            private String activeId;
            private String activeName;
            private String content;
            /**
             * A long, so large numeric times fit without overflow; a missing key reads as 0.
             */
            private long createTime;
            private int id;
            private String thirdName;
            private String yzCid;

            public String getActiveId() {
                return activeId;
            }

            public String getActiveName() {
                return activeName;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getThirdName() {
                return thirdName;
            }

            public String getYzCid() {
                return yzCid;
            }
        }
    }
}
