/*
 * Carries one page of the ranking under data.records; each RecordsBean gives a doctor's picture,
 * name, title, count and total through getters.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getNewStartList: the doctors' ranking.
 */
public class StarWorkBean {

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

            private String headPortrait;
            private int id;
            private String name;
            /**
             * num is text, so numeric ordering needs parsing.
             */
            private String num;
            /**
             * An int status, 0 when the answer leaves it out.
             */
            private int qualificationsStatus;
            private String titleName;
            /**
             * A boxed Double, unlike the primitives elsewhere: it stays null when the key is
             * absent, and unboxing it into a double then throws NullPointerException.
             */
            private Double totalAmount;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public int getQualificationsStatus() {
                return qualificationsStatus;
            }

            public String getTitleName() {
                return titleName;
            }

            public Double getTotalAmount() {
                return totalAmount;
            }
        }
    }
}
