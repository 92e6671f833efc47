/*
 * Callbacks for the home screen, one for each section: banners, main types, day-see items and
 * guess-you-like items. Each section arrives separately, and there are also hooks for an empty
 * state and the end of loading.
 */
package com.hc.shop.view;

import com.hc.shop.model.BannerModel;
import com.hc.shop.model.DaySeeModel;
import com.hc.shop.model.GuessYouLikeModel;
import com.hc.shop.model.MainTypeModel;
import com.library.base_mvp.mvp.view.MvpView;

import java.util.List;

public interface HomeView extends MvpView{

    void showBanners(List<BannerModel> bannerModels);

    void showMainTypes(List<MainTypeModel> mainTypeModels);

    void showDaySee(List<DaySeeModel> daySeeModels);

    void showGuessYouLike(List<GuessYouLikeModel> guessYouLikes);

    void showEmptyHome();
    void dismissLoading();
}
