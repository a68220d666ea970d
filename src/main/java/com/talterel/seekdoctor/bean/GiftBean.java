/*
 * One gift for a selection grid. Every field is set once in the constructor. Only isChecked can
 * change later, which lets an adapter move the selection from one gift to another.
 */
package com.talterel.seekdoctor.bean;

/**
 * A gift of the gift grids, built from SpeedinessHelpGiftBean; isChecked 1 marks the chosen one.
 */
public class GiftBean {

    private String giftIcon;
    private String giftName;
    /**
     * A double, so a price such as 0.5 keeps its fraction.
     */
    private double giftMoney;
    private int isChecked;
    private int giftId;

    /**
     * The arguments are order sensitive: icon, name, money, checked flag, then id.
     */
    public GiftBean(String giftIcon, String giftName, double giftMoney, int isChecked, int giftId) {
        this.giftIcon = giftIcon;
        this.giftName = giftName;
        this.giftMoney = giftMoney;
        this.isChecked = isChecked;
        this.giftId = giftId;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public double getGiftMoney() {
        return giftMoney;
    }

    public int getIsChecked() {
        return isChecked;
    }

    /**
     * Flipping this changes only the stored flag; the adapter must redraw to show it.
     */
    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public int getGiftId() {
        return giftId;
    }
}
