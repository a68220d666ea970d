package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/getSefBank: the name of the card's bank.
 */
public class BankNameBean {

    private String data;

    public String getData() {
        return data;
    }
}
