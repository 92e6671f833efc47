/*
 * Pairs an int code with a text label for a flash-sale state; the three string constants are
 * preset label texts, but nothing here ties a constant to a code.
 */
package com.hc.shop.manager.event;

public class FlashSaleState {

    public int code;
    public String label;

    public static final String STATE_FIRST = "即将开始";
    public static final String STATE_SECOND = "秒杀中";
    public static final String STATE_THIRD = "已结束";

    public FlashSaleState(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


}
