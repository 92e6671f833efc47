package com.hc.shop.manager.widget.charparser;

/**
 * Plain holder pairing a text string with a hint string through getters and setters; both start as
 * null.
 */
public class SideBarItem {

    private String text;

    private String hint;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

}
