/*
 * Extends DataView with three void calls that take only Strings, apart from the int size that
 * loadNextPage takes first. None of them returns a value.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 评论Interactor
 */
public interface InformationCommentInteractor extends DataView {
    void loadNextPage(int size, String totalCount, String previousMonthCount);
    void loadFirstPage(String currentMonthIncomeAmount, String cumulativeIncome);
    void submitComment(String todayIncomeAmount, String availableBalance, String evaluationSubmissionCount);
}
