/*
 * Sizes a list without a null check at the call site: size returns 0 for null, and sizeOf and
 * getSize delegate to it.
 */
package com.hc.shop.utils;

import java.util.List;

public class ListUtils {

    /**
     * The size of the list, 0 for null.
     */
    public static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int sizeOf(List<?> list) {
        return size(list);
    }

    public static int getSize(List<?> list) {
        return size(list);
    }
}
