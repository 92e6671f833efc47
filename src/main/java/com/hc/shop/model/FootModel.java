/*
 * A section row for a list. One constructor makes a header with a title and an isMore flag. The
 * other wraps a FootPrint as an item row and leaves isMore false.
 */
package com.hc.shop.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FootModel extends SectionEntity<FootPrint> {
    private boolean isMore;
    public FootModel(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }
    public FootModel(FootPrint t) {
        super(t);
    }
    public boolean isMore() {
        return isMore;
    }
    public void setMore(boolean more) {
        isMore = more;
    }
}
