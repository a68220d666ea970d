package com.talterel.seekdoctor.bean;

/**
 * A recharge tier of the recharge screen, built from RechargeBean: the price ("6.0元", shown as the amount to pay)
 * and the coins it buys ("6平安币"); isChecked 1 marks the chosen one.
 */
public class PayMoneyBean {

    private String payYuan;
    private String payMoney;
    private int isChecked;
    private double money;
    private int id;

    public PayMoneyBean(String payMoney, String payYuan, int isChecked, double money, int id) {
        this.payYuan = payYuan;
        this.payMoney = payMoney;
        this.isChecked = isChecked;
        this.money = money;
        this.id = id;
    }

    public String getPayYuan() {
        return payYuan;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public double getMoney() {
        return money;
    }

    public int getId() {
        return id;
    }
}
