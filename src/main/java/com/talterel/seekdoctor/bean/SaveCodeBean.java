package com.talterel.seekdoctor.bean;

/**
 * Answer of /appInterface/getPhoneCode; nothing of it is read.
 */
public class SaveCodeBean {
}
