package com.talterel.seekdoctor.bean;

/**
 * An entry of the home menu: its image resource and its name.
 */
public class MenuBean {

    private int menuImg;
    private String name;

    public MenuBean(int menuImg, String name) {
        this.menuImg = menuImg;
        this.name = name;
    }

    public int getMenuImg() {
        return menuImg;
    }

    public String getName() {
        return name;
    }
}
