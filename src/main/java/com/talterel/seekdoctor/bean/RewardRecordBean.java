package com.talterel.seekdoctor.bean;

import java.util.List;

/**
 * Answer of /appInterface/getConAmountLog: the rewards given to a doctor.
 */
public class RewardRecordBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
