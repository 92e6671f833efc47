/*
 * Extends DataView with showSearch, which takes an int offsetX and then four Strings, and
 * showSuggest, which takes four Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 搜索Interactor
 */
public interface SearchInteractor extends DataView{
    void showSearch(int offsetX, String startstopX, String successResult, String mobile, String mobileCode);
    void showSuggest(String str, String startstopX, String successResult, String mobile);
}
