package com.hc.shop.bean;

import java.util.List;

public class ChooseFirst {

    private String name;
    private List<ChooseSecond> secondList;

    public String getName() {
        return name;
    }

    public List<ChooseSecond> getSecondList() {
        return secondList;
    }
}
