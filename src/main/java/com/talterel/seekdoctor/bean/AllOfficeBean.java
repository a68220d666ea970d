/*
 * Model of the department answer: data is a top-level list of departments, each with its own list
 * of second-level ones. Gson sets the private fields by JSON key, and keys that are absent leave
 * ids at 0 and lists null.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getAllSection: the departments, each with its second-level ones.
 */
public class AllOfficeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One first-level department; sectionTwoList may be null when the key is missing.
     */
    public static class DataBean {

        private int id;
        private String name;
        private List<SectionTwoListBean> sectionTwoList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SectionTwoListBean> getSectionTwoList() {
            return sectionTwoList;
        }

        /**
         * One second-level department, with the same id and name shape as its parent.
         */
        public static class SectionTwoListBean {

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
