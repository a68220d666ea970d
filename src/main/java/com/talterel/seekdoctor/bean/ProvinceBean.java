package com.talterel.seekdoctor.bean;

/**
 * A province (or department) row of the pickers; isChecked 1 marks the chosen one.
 */
public class ProvinceBean {

    private String name;
    private int isChecked;
    private int pid;

    public ProvinceBean(String name, int isChecked, int pid) {
        this.name = name;
        this.isChecked = isChecked;
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getPid() {
        return pid;
    }
}
