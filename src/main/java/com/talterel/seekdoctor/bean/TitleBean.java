package com.talterel.seekdoctor.bean;

/**
 * A title tab; its text is in the layout, isChecked 1 marks the chosen one.
 */
public class TitleBean {

    private String name;
    private int isChecked;

    public TitleBean(String name, int isChecked) {
        this.name = name;
        this.isChecked = isChecked;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
