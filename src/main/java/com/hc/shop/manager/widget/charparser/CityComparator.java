/*
 * Sorts CityModel items by sort-letter string through a raw Comparator. Identical strings tie, "@"
 * ranks before any other string and "#" after any other string, and anything else uses
 * String.compareTo.
 */
package com.hc.shop.manager.widget.charparser;

import com.hc.shop.model.CityModel;

import java.util.Comparator;

public class CityComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {

        // An argument of any other type throws ClassCastException here, since the raw interface
        // allows any Object.
        CityModel a = (CityModel) o1;
        CityModel b = (CityModel) o2;
        return compareSortLetters(a, b);
    }

    /**
     * 为首字母排序
     *
     * @param a
     * @param b
     * @return
     */
    public int compareSortLetters(CityModel a, CityModel b) {
        // Example: "#" vs "@" returns 1 through the third branch, and "C" vs "A" returns the
        // positive compareTo result.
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
