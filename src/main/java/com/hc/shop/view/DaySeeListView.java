/*
 * Callbacks for a day-see list: showDaySeeList for the first load and showMoreDaySee for a further
 * page.
 */
package com.hc.shop.view;

import com.hc.shop.model.DaySeeListModel;
import com.library.base_mvp.mvp.view.MvpView;

public interface DaySeeListView extends MvpView{

    void showDaySeeList(DaySeeListModel list);

    void showMoreDaySee(DaySeeListModel list);
}
