package com.talterel.seekdoctor.bean;

/**
 * Answer of /upload/uploadFile, and each entry of /upload/uploadFiles: the stored path.
 */
public class UpLoadImageBean {

    private String path;

    public String getPath() {
        return path;
    }
}
