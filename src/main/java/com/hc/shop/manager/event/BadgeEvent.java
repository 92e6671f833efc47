package com.hc.shop.manager.event;

/**
 * Order count for one badge of the me tab. Type 1 to pay, 2 to deliver, 3 to receive, 4 to
 * comment.
 */
public class BadgeEvent {

    private int type;
    private int count;

    public BadgeEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
