/*
 * Connects a hot-category wares screen to its loader. filterByCategory requests hot categories for
 * seven string filters. filterByCategorySorted and filterByCategoryPaged load the first and later
 * pages with an extra sort pair; all three put the value of UserSession.getCustCode2() first. Two
 * helpers split the user's ticks: getFirstCategorySelectedIds reads group 0 only and
 * getSelectedCategoryIds reads groups 1 onward, so together they cover every group once. Results
 * come back through the ScreenHotCategoryView callbacks to the HotCategoryWaresView.
 */
package com.hc.shop.presenter2;

import com.hc.shop.bean.wareslist.ChooseFirstAfterHotCategoryModel;
import com.hc.shop.bean.wareslist.ChooseSecondAfterHotCategoryModel;
import com.hc.shop.contract.HotCategoryWaresModel;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.ScreenConditionByHotCategoryModel2;
import com.hc.shop.model.WaresListAfterHotCategoryModel2;
import com.hc.shop.presenter.WaresHotCategoryPresenter;
import com.hc.shop.ui.view.HotCategoryWaresView;
import com.hc.shop.view.ScreenHotCategoryView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.List;

public class HotCategoryPresenter extends PresenterWrapper<HotCategoryWaresView> implements ScreenHotCategoryView {

    /**
     * Cast in the field initializer; a presenter that is not a HotCategoryWaresModel throws
     * ClassCastException at construction.
     */
    private HotCategoryWaresModel model = (HotCategoryWaresModel) getPresenter();

    public HotCategoryPresenter(HotCategoryWaresView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WaresHotCategoryPresenter(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * 获取分类下的热门分类
     */
    public void filterByCategory(String chooseFirst, String detialType, String chooseFirst0,
                                 String secondTmp0,
                                 String threeThird0,
                                 String filterOne0,
                                 String brand) {
        // The seven filter strings keep the order they were received in, after the session value.
        // Null or empty strings are not checked here.
        model.loadHotCategory(UserSession.getCustCode2(), chooseFirst, detialType, chooseFirst0,
                secondTmp0, threeThird0, filterOne0, brand);
    }

    /**
     * 获取过滤排序商品
     */
    public void filterByCategorySorted(String chooseFirst, String detialType, String chooseFirst0,
                                       String secondTmp0,
                                       String threeThird0,
                                       String filterOne0,
                                       String brand0,
                                       String attr0,
                                       String sort0) {
        // Same filters as filterByCategory plus attr0 and sort0, loading the first page sorted by
        // them.
        model.loadHotCategoryFirstPage(UserSession.getCustCode2(), chooseFirst, detialType, chooseFirst0,
                secondTmp0, threeThird0, filterOne0, brand0, attr0, sort0);
    }

    /**
     * 加载更多商品数据
     */
    public void filterByCategoryPaged(int offset, String chooseFirst, String detialType, String chooseFirst0,
                                      String secondTmp0,
                                      String threeThird0,
                                      String filterOne0,
                                      String brand0,
                                      String attr0,
                                      String sort0) {
        // offset comes first, then the same argument order as the first-page call.
        model.loadHotCategoryNextPage(offset, UserSession.getCustCode2(), chooseFirst, detialType, chooseFirst0,
                secondTmp0,
                threeThird0,
                filterOne0,
                brand0, attr0,
                sort0);
    }


    /**
     * @param chooseFirstList 商品参数
     * @desc 获取筛选的商品参数（从第二组开始）
     */
    public Integer[] getSelectedCategoryIds(List<ChooseFirstAfterHotCategoryModel> chooseFirstList) {
        // Shows the loading dialog as a side effect of reading the selection.
        showLoadingDialog();
        List<Integer> tempIds = new ArrayList<>();
        // Starts at index 1, so group 0 is skipped here and read by getFirstCategorySelectedIds
        // instead. With fewer than two groups the result is null.
        for (int i = 1; i < chooseFirstList.size(); i++) {
            ChooseFirstAfterHotCategoryModel chooseFirst = chooseFirstList.get(i);
            for (int j = 0; j < chooseFirst.getSecondList().size(); j++) {
                ChooseSecondAfterHotCategoryModel chooseSecond = chooseFirst.getSecondList().get(j);
                if (chooseSecond.isSelect()) {
                    // Ids keep group and entry order, and duplicates are kept.
                    tempIds.add(chooseSecond.getId());
                }
            }
        }
        // Null rather than an empty array when nothing is selected. For example, selected ids 2
        // and 11 in group 1 give Integer[]{2, 11}.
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
     * @param chooseFirstList 商品参数
     * @desc 获取第一组中选中的商品参数
     */
    public Integer[] getFirstCategorySelectedIds(List<ChooseFirstAfterHotCategoryModel> chooseFirstList) {
        // Shows the loading dialog as a side effect, like getSelectedCategoryIds.
        showLoadingDialog();
        List<Integer> tempIds = new ArrayList<>();
        // The size check lets an empty list return null instead of throwing, but a null
        // getSecondList() on group 0 still throws NullPointerException.
        if (chooseFirstList.size() > 0) {
            ChooseFirstAfterHotCategoryModel chooseFirst = chooseFirstList.get(0);
            for (int j = 0; j < chooseFirst.getSecondList().size(); j++) {
                ChooseSecondAfterHotCategoryModel chooseSecond = chooseFirst.getSecondList().get(j);
                if (chooseSecond.isSelect()) {
                    tempIds.add(chooseSecond.getId());
                }
            }
        }
        // For example, group 0 with entries 4 (selected), 6 (not selected) and 8 (selected) gives
        // Integer[]{4, 8}; no selection gives null.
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
     * @param entities 商品，品牌和车类型数据
     * @desc 展示商品品牌和车类型数据
     */
    @Override
    public void showScreenConditions(List<ScreenConditionByHotCategoryModel2> entities) {
        getCallback().showScreenConditions(entities);
    }

    /**
     * @param entities 商品列表信息
     * @desc 展示商品数据
     */
    @Override
    public void showWaresListByCategory(List<WaresListAfterHotCategoryModel2> entities, String title) {
        // The title delivered with the first page is forwarded with it through
        // showWaresListWithTitle.
        getCallback().showWaresListWithTitle(entities, title);
    }

    /**
     * @param entities 更多商品数据
     * @desc 加载更多商品数据
     */
    @Override
    public void appendWaresList(List<WaresListAfterHotCategoryModel2> entities) {
        getCallback().showMoreWaresList(entities);
    }

    /**
     * Status mapping: showLoading calls onFirstVisible, hideLoading calls showLoading, and
     * showEmpty calls hideLoading.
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
