/*
 * Carries the doctor's stored authentication record under data: place, hospital and title names as
 * text, two image paths, and numeric ids beside them, all read through getters.
 */
package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/getdoctorCheck: the doctor's saved authentication.
 */
public class RenZhengBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cityName;
        private String hospitalName;
        private int id;
        /**
         * imgOne and imgTwo are paths held as text; either is null when its key is absent.
         */
        private String imgOne;
        private String imgTwo;
        private String name;
        private String number;
        private String provinceName;
        /**
         * sid and stId are ids beside the names; missing keys leave them 0, the same as a sent 0.
         */
        private int sid;
        private int stId;
        private String titleName;

        public String getCityName() {
            return cityName;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public int getId() {
            return id;
        }

        public String getImgOne() {
            return imgOne;
        }

        public String getImgTwo() {
            return imgTwo;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getSid() {
            return sid;
        }

        public int getStId() {
            return stId;
        }

        public String getTitleName() {
            return titleName;
        }
    }
}
