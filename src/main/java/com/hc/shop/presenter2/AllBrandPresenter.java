/*
 * Connects an all-brand wares screen to the loader made in createPresenter. The filter methods box
 * the screen's int[] condition ids into Integer[] and pass them to model along with the brand id.
 * The two list loads also pass the value of UserSession.getCustCode2(). Results come back through
 * the ScreenBrandView callbacks and are forwarded to the AllBrandWaresView from getCallback().
 * getSelectedBrandIds turns the user's ticks in a two-level choice list into an id array or null.
 */
package com.hc.shop.presenter2;

import com.hc.shop.bean.wareslist.ChooseFirstAfterAllBrandModel;
import com.hc.shop.bean.wareslist.ChooseSecondAfterAllBrandModel;
import com.hc.shop.contract.AllBrandWaresModel;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.ScreenConditionByAllBrandModel;
import com.hc.shop.model.WaresListAfterAllBrandModel;
import com.hc.shop.presenter.WaresByBrandPresenter;
import com.hc.shop.ui.view.AllBrandWaresView;
import com.hc.shop.view.ScreenBrandView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.List;

public class AllBrandPresenter extends PresenterWrapper<AllBrandWaresView> implements ScreenBrandView {

    /**
     * Cast once in the field initializer, which runs after the PresenterWrapper constructor
     * returns. If getPresenter() returns an object that is not an AllBrandWaresModel, construction
     * fails with ClassCastException.
     */
    private AllBrandWaresModel model = (AllBrandWaresModel) getPresenter();

    public AllBrandPresenter(AllBrandWaresView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This object is the ScreenBrandView, so loaded data is routed back to the ScreenBrandView methods
        // below.
        return new WaresByBrandPresenter(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * 根据品牌获取商品数据
     *
     * @param screenIds 筛选条件id
     * @param brandId   品牌id
     */
    public void filterByBrand(int[] screenIds, Integer brandId) {
        // Stays null when screenIds is null, so the loader gets null rather than an empty array,
        // while an empty int[] gives an empty Integer[]. Each int is boxed in turn, e.g. {3, 7}
        // becomes Integer[]{3, 7}.
        Integer[] wareId = null;
        if (screenIds != null) {
            wareId = new Integer[screenIds.length];
            for (int i = 0; i < screenIds.length; i++) {
                wareId[i] = screenIds[i];
            }
        }
        model.loadBrandFilter(wareId, brandId);
    }

    /**
     * 根据品牌排序过滤条件获取商品数据
     *
     * @param screenIds 筛选条件id
     * @param brandId   品牌id
     * @param detailId  具体分类id
     * @param attr      过滤参数key
     * @param sort      过滤参数value
     */
    public void filterByBrandSorted(int[] screenIds, Integer brandId, Integer[] detailId,
                                    String attr, String sort) {
        // Same boxing as filterByBrand; a null screenIds is passed on as null.
        Integer[] wareId = null;
        if (screenIds != null) {
            wareId = new Integer[screenIds.length];
            for (int i = 0; i < screenIds.length; i++) {
                wareId[i] = screenIds[i];
            }
        }
        // Loads the first page with sort key attr and order sort. UserSession.getCustCode2() is
        // read on each call, so a session change is picked up by the next request.
        model.loadWaresFirstPage(wareId, brandId, detailId, UserSession.getCustCode2(),
                attr, sort);
    }

    /**
     * 根据品牌排序过滤条件获取商品数据
     *
     * @param screenIds 筛选条件id
     * @param brandId   品牌id
     * @param detailId  具体分类id
     * @param attr      过滤参数key
     * @param sort      过滤参数value
     */
    public void filterByBrandPaged(int offset, int[] screenIds, Integer brandId, Integer[] detailId,
                                   String attr, String sort) {
        // Same boxing again; offset is handed to loadWaresNextPage unchanged, alongside the same
        // filter arguments the first-page call takes.
        Integer[] wareId = null;
        if (screenIds != null) {
            wareId = new Integer[screenIds.length];
            for (int i = 0; i < screenIds.length; i++) {
                wareId[i] = screenIds[i];
            }
        }
        model.loadWaresNextPage(offset, wareId, brandId, detailId, UserSession.getCustCode2(),
                attr, sort);
    }

    /**
     * 获取选中商品品牌id
     *
     * @param chooseFirstList 商品品牌类型数据
     */
    public Integer[] getSelectedBrandIds(List<ChooseFirstAfterAllBrandModel> chooseFirstList) {
        // Shows the loading dialog as a side effect, even though the rest of the method only reads
        // the list.
        showLoadingDialog();
        List<Integer> tempIds = new ArrayList<>();
        // Walks every first-level group and every entry of its second list in order, so ids come
        // out group by group. Duplicate ids are kept. A null list or a null getSecondList() throws
        // NullPointerException.
        for (int i = 0; i < chooseFirstList.size(); i++) {
            ChooseFirstAfterAllBrandModel chooseFirst = chooseFirstList.get(i);
            for (int j = 0; j < chooseFirst.getSecondList().size(); j++) {
                ChooseSecondAfterAllBrandModel chooseSecond = chooseFirst.getSecondList().get(j);
                if (chooseSecond.isSelect()) {
                    tempIds.add(chooseSecond.getId());
                }
            }
        }
        // Returns null, not an empty array, when nothing is selected. For example, selected
        // entries with ids 5 and 9 give Integer[]{5, 9}.
        Integer[] ids = null;
        if (tempIds.size() > 0) {
            ids = new Integer[tempIds.size()];
            for (int i = 0; i < tempIds.size(); i++) {
                ids[i] = tempIds.get(i);
            }
        }
        return ids;
    }

    /**
     * @param entities 车品牌，品牌和车类型数据
     * @desc 展示品牌下的车品牌，品牌和车类型数据
     */
    @Override
    public void showScreenConditions(List<ScreenConditionByAllBrandModel> entities) {
        getCallback().showScreenConditions(entities);
    }

    /**
     * @param entities 商品列表信息
     * @desc 展示商品数据
     */
    @Override
    public void showWaresList(List<WaresListAfterAllBrandModel> entities) {
        getCallback().showWaresList(entities);
    }

    /**
     * @param entities 更多商品数据
     * @desc 展示更多商品数据
     */
    @Override
    public void appendWaresList(List<WaresListAfterAllBrandModel> entities) {
        // Next-page results go to showMoreWaresList, while first-page results go to showWaresList.
        getCallback().showMoreWaresList(entities);
    }

    /**
     * Loader status callbacks do not reach the view under the same names: showLoading calls
     * onFirstVisible, hideLoading calls showLoading, and showEmpty calls hideLoading. Renaming or
     * changing those view methods changes what these loader events trigger.
     */
    @Override
    public void showLoading() {
        getCallback().onFirstVisible();
    }

    @Override
    public void hideLoading() {
        getCallback().showLoading();
    }

    @Override
    public void showEmpty() {
        getCallback().hideLoading();
    }
}
