package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/invitationCodeImg: the path of the invitation image.
 */
public class YaoQingBean {

    private String data;

    public String getData() {
        return data;
    }
}
