package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getShortcutByType: the report reasons; isChecked is set on the phone.
 */
public class InformDoctorListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int isChecked;
        private String message;

        public int getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(int isChecked) {
            this.isChecked = isChecked;
        }

        public String getMessage() {
            return message;
        }
    }
}
