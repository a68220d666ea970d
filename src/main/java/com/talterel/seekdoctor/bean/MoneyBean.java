package com.talterel.seekdoctor.bean;

/**
 * An amount row of SDDMoneyAdapter; isChecked 1 marks the chosen one.
 */
public class MoneyBean {

    private int isChecked;
    private String name;

    public int getIsChecked() {
        return isChecked;
    }

    public String getName() {
        return name;
    }
}
