/*
 * One period of a repayment schedule, held as strings ready for display, so all number formatting
 * happens before the bean is built.
 */
package com.velvator.calculator.bean;

/**
 * 还款明细的一期
 */
public class HouseItemBean {
    private boolean isTitle;
    /**
     * Period label: a year-month followed by the period number in brackets.
     */
    private String data;  //期数
    private String monthPay;  //本期还款
    private String principal;  //本期本金
    private String interest;  //本期利息

    public HouseItemBean(boolean isTitle, String data, String monthPay, String principal, String interest) {
        this.isTitle = isTitle;
        this.data = data;
        this.monthPay = monthPay;
        this.principal = principal;
        this.interest = interest;
    }

    public String getData() {
        return data;
    }

    public String getMonthPay() {
        return monthPay;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getInterest() {
        return interest;
    }
}
