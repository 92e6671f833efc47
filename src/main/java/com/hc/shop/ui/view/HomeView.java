/*
 * Feeds an implementing screen through five independent callbacks: a message string and banner,
 * main-type, day-see and guess-you-like model lists, in no order fixed here.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.BannerModel;
import com.hc.shop.model.DaySeeModel;
import com.hc.shop.model.GuessYouLikeModel;
import com.hc.shop.model.MainTypeModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface HomeView extends FragmentLifecycleView {
    void showMessage8(String message);

    void showBanners(List<BannerModel> banners);

    void showMainTypes(List<MainTypeModel> mainTypes);

    void showDaySee(List<DaySeeModel> daySees);

    void showGuessYouLike(List<GuessYouLikeModel> guessYouLikes);
}
