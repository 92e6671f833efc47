/*
 * Ranks HotCarModel items by their sort-letter strings through a raw Comparator. Equal strings
 * compare as 0, "@" sorts first, "#" sorts last, and other strings follow String.compareTo order.
 */
package com.hc.shop.manager.widget.charparser;

import com.hc.shop.model.HotCarModel;

import java.util.Comparator;

public class HotCarComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {

        // The raw Comparator accepts any Object, so a non-HotCarModel argument fails this cast
        // with ClassCastException.
        HotCarModel a = (HotCarModel) o1;
        HotCarModel b = (HotCarModel) o2;
        return compareSortLetters(a, b);
    }

    /**
     * 为首字母排序
     *
     * @param a
     * @param b
     * @return
     */
    public int compareSortLetters(HotCarModel a, HotCarModel b) {
        // Example: "@" vs "#" returns -1 through the second branch, and "B" vs "B" returns 0 here.
        if(a.getSortLetters().equals(b.getSortLetters())){
            return 0;
        }else if(a.getSortLetters().equals("@") || b.getSortLetters().equals("#")){
            return -1;
        }else if(a.getSortLetters().equals("#") || b.getSortLetters().equals("@")){
            return 1;
        }else{
            return a.getSortLetters().compareTo(b.getSortLetters());
        }
    }
}
