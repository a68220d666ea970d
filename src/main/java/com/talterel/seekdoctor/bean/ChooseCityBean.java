package com.talterel.seekdoctor.bean;

/**
 * A city (or second-level department) row of the pickers; isChecked 1 marks the chosen one.
 */
public class ChooseCityBean {

    private String name;
    private int cid;
    private int isChecked;

    public ChooseCityBean(String name, int cid, int isChecked) {
        this.name = name;
        this.cid = cid;
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public int getCid() {
        return cid;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
