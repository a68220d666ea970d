/*
 * Model of the area answer: data.areaList holds provinces, and each province holds its cityList.
 * Ids are ints that default to 0, and lists stay null when their keys are missing.
 */
package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getAllAreasNews: the provinces, each with its cities.
 */
public class CityBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AreaListBean> areaList;

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        /**
         * One province; cityList may be null, so loops over it need a check.
         */
        public static class AreaListBean {

            private int id;
            private String name;
            private List<CityListBean> cityList;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<CityListBean> getCityList() {
                return cityList;
            }

            /**
             * One city, with the same id and name shape as its province.
             */
            public static class CityListBean {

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
}
