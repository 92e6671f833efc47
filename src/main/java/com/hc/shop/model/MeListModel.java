/*
 * Mutable row pairing a text label with an int number, both set and read through plain accessors
 * with no checks.
 */
package com.hc.shop.model;

public class MeListModel {

    private String text;
    private int number;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
