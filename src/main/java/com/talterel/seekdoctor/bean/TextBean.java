package com.talterel.seekdoctor.bean;

/**
 * A tab of the category bars; isChecked 1 marks the chosen one.
 */
public class TextBean {

    private String name;
    private int isChecked;

    public TextBean(String name, int isChecked) {
        this.name = name;
        this.isChecked = isChecked;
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
}
