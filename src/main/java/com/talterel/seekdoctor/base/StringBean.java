package com.talterel.seekdoctor.base;

/**
 * A comment line of a post: name is who wrote it, name1 whom it answers ("" for a plain comment).
 */
public class StringBean {

    private String name;
    private String name1;

    public StringBean(String name, String name1) {
        this.name = name;
        this.name1 = name1;
    }

    public String getName() {
        return name;
    }

    public String getName1() {
        return name1;
    }
}
