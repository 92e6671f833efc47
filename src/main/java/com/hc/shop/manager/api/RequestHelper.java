/*
 * Turns screen-level arguments into requests for the shop server and returns each one as a
 * RequestExecutor without running it. Most methods copy their arguments into a HashMap under the
 * parameter names the endpoint reads, and often add custCode from UserSession. Others pass
 * arguments by position, or as multipart parts for the two image uploads. The map or arguments
 * then go to a method on ApiClient.getAppApi(), or on ApiClient.getApi() for several payment and
 * raw-string calls. Each public method ends in wrapCall, which puts the Retrofit Call into a
 * RequestExecutor. Creating a Retrofit Call does not send it, so when and how it runs is decided
 * by RequestExecutor.
 */
package com.hc.shop.manager.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hc.shop.ShopApplication;
import com.hc.shop.bean.HasStockBean;
import com.hc.shop.manager.bean.MyAddress;
import com.hc.shop.manager.api2.ApiClient;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.AffiliateDetailModel;
import com.hc.shop.model.AffiliateDetailUserCommentModel;
import com.hc.shop.model.AfterSaleModel;
import com.hc.shop.model.AllBrandModel2;
import com.hc.shop.model.AllCarModel;
import com.hc.shop.model.AllCategoryModel;
import com.hc.shop.model.AllCategorySonModel;
import com.hc.shop.model.ApkVersionModel;
import com.hc.shop.model.ApplyAllianceModel;
import com.hc.shop.model.ApplyExchangeResultModel;
import com.hc.shop.model.ApplyUnionModel;
import com.hc.shop.model.ApplyUnionStateModel;
import com.hc.shop.model.AreasModel;
import com.hc.shop.model.BalanceModel;
import com.hc.shop.model.BankModel;
import com.hc.shop.model.BannerJumpCommodityModel;
import com.hc.shop.model.BannerModel;
import com.hc.shop.model.CalcAmountModel;
import com.hc.shop.model.CarSearchModel;
import com.hc.shop.model.CommitOrderModel;
import com.hc.shop.model.CommonProblemModel;
import com.hc.shop.model.CompletePayResultModel;
import com.hc.shop.model.ConfirmReceiptModel;
import com.hc.shop.model.DaySeeListModel;
import com.hc.shop.model.DaySeeModel;
import com.hc.shop.model.DeliveryModel;
import com.hc.shop.model.EvaluateModel;
import com.hc.shop.model.EvaluateUnionesModel;
import com.hc.shop.model.FootPrintModel;
import com.hc.shop.model.FullDownModel;
import com.hc.shop.model.GetVerifyProdDetialsModel;
import com.hc.shop.model.GroupProdModel;
import com.hc.shop.model.GuessYouLikeModel;
import com.hc.shop.model.HotCarModel;
import com.hc.shop.model.InformatioinModel;
import com.hc.shop.model.InformationCollectionModel;
import com.hc.shop.model.InformationCommentModel;
import com.hc.shop.model.IntegralModel;
import com.hc.shop.model.InvitationFriendModel;
import com.hc.shop.model.LogisticsModel;
import com.hc.shop.model.LookUpPopularCategoryModel;
import com.hc.shop.model.LookupPopularBrandModel;
import com.hc.shop.model.MainTypeModel;
import com.hc.shop.model.MessageLogisticsInfoModel;
import com.hc.shop.model.ModifyPhoneModel;
import com.hc.shop.model.ModifyPortraitModel;
import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.model.MyCollectionModel;
import com.hc.shop.model.MyProfitRankingModel;
import com.hc.shop.model.MyQAModel;
import com.hc.shop.model.MyShareModel;
import com.hc.shop.model.MyShareRedBagDetailModel;
import com.hc.shop.model.MyShareRedBagModel;
import com.hc.shop.model.MyStockDetailModel;
import com.hc.shop.model.MyStockListModel;
import com.hc.shop.model.MyTeamModel;
import com.hc.shop.model.NearByAffiliateModel;
import com.hc.shop.model.OrderDetailModel;
import com.hc.shop.model.OrderDetailModel2;
import com.hc.shop.model.OrderSumModel;
import com.hc.shop.model.PayPriceModel;
import com.hc.shop.model.PersCusModel;
import com.hc.shop.model.ProductDetailsModel;
import com.hc.shop.model.RecommendFriendModel;
import com.hc.shop.model.RefundAndReturnDetailsModel;
import com.hc.shop.model.RefundProdListModel;
import com.hc.shop.model.ScreenConditionByAllBrandModel;
import com.hc.shop.model.ScreenConditionByChooseCarModel;
import com.hc.shop.model.ScreenConditionByHotCategoryModel2;
import com.hc.shop.model.ScreenConditionBySearch;
import com.hc.shop.model.SelectCityBean;
import com.hc.shop.model.ShopCarOrWaresJumpToConfirmOrderModel;
import com.hc.shop.model.ShoppingCartModel;
import com.hc.shop.model.SubCarModel2;
import com.hc.shop.model.ThirdLoginModel;
import com.hc.shop.model.UploadProveImgModel;
import com.hc.shop.model.User;
import com.hc.shop.model.UserOrderModel;
import com.hc.shop.model.WaresDetailModel;
import com.hc.shop.model.WaresEvaluateModel;
import com.hc.shop.model.WaresGroupPurchaseModel;
import com.hc.shop.model.WaresListAfterAllBrandModel;
import com.hc.shop.model.WaresListAfterChooseCarModel;
import com.hc.shop.model.WaresListAfterHotBrandModel;
import com.hc.shop.model.WaresListAfterHotCategoryModel2;
import com.hc.shop.model.WaresListModel;
import com.hc.shop.model.WaresPromotionModel;
import com.hc.shop.model.WaresQADetailModel;
import com.hc.shop.model.WaresQAMoel;
import com.hc.shop.model.WaresSeckillModel;
import com.hc.shop.model.WebModel;
import com.hc.shop.model.WechatPayResultModel;
import com.hc.shop.model.WithdrawalsModel;
import com.library.base_mvp.net.RequestExecutor;
import com.library.base_mvp.model.BaseModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;

/**
 * 网络请求
 */

public class RequestHelper {
    /**
     * 接口域名
     */
    public static final String APP_BASE_URL = "https://www.shop-server.example/app/";
    /**
     * These three root constants hold the same string but are separate fields, so moving the
     * server means editing each of them and APP_BASE_URL.
     */
    public static final String BASE_URL = "https://www.shop-server.example/";
    public static final String WEB_BASE_URL = "https://www.shop-server.example/";
    public static final String SITE_BASE_URL = "https://www.shop-server.example/";
    /**
     * Written out in full instead of being built from APP_BASE_URL, so it does not follow a change
     * to that constant.
     */
    public static final String ABOUT_ME_URL = "https://www.shop-server.example/app/my/aboutMe.app";

    /**
     * Unlike the constants above, this is a public static field that is not final, so any code can
     * reassign it at runtime and later readers see the new value.
     */
    public static String thirdPartyBaseUrl = "http://partner-server.example/";

    /**
     * One Gson instance shared with the package; Gson keeps no per-call state, so sharing it
     * across threads is fine.
     */
    static Gson gson = new Gson();

    /**
     * 查询城市列表（市）
     */
    public static RequestExecutor<SelectCityBean> getSelectCities() {
        // Calls the same endpoint as getCityList further down, so the two methods return identical
        // data.
        return wrapCall(ApiClient.getAppApi().getCityList());
    }

    /**
     * 查询横幅广告
     */
    public static RequestExecutor<BannerModel> getBanners() {
        return wrapCall(ApiClient.getAppApi().getBanners());
    }

    /**
     * 横幅广告跳转商品
     */
    public static RequestExecutor<BannerJumpCommodityModel> getBannerJumpCommodities(String custCode, String jumpType) {
        // Map keys are the exact parameter names the endpoint reads, so renaming a key changes the
        // request, not just the code. The raw HashMap compiles with an unchecked warning, and
        // HashMap accepts null values, so a null argument is stored as a null entry rather than
        // rejected here.
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        map.put("jumpType", jumpType);
        return wrapCall(ApiClient.getAppApi().getBannerJump(map));
    }

    /**
     * 登录
     */
    public static RequestExecutor<User> login(String loginName, String pwd) {
        Map<String, Object> map = new HashMap();
        map.put("loginName", loginName);
        map.put("pwd", pwd);
        return wrapCall(ApiClient.getAppApi().login(map));
    }

    /**
     * 注册
     */
    public static RequestExecutor<BaseModel> register(String phone, String custCode,
                                                      String recommendPhone, String pwd, String rePwd) {
        // loginName is filled from phone, so the login name the server receives is the phone
        // number. type is fixed to the string "2" for every registration made here.
        Map<String, Object> map = new HashMap();
        map.put("phone", phone);
        map.put("custCode", custCode);
        map.put("recommendPhone", recommendPhone);
        map.put("pwd", pwd);
        map.put("loginName", phone);
        map.put("type", "2");
        return wrapCall(ApiClient.getAppApi().register(map));
    }

    /**
     * 重置密码。忘记密码时调用
     */
    public static RequestExecutor<BaseModel> resetPassword(String phone, String pwd, String validateCode) {
        // The new password goes under "newPwd", and custCode comes from the session rather than
        // from an argument, so the caller's session state decides which code is sent.
        Map<String, Object> map = new HashMap();
        map.put("phone", phone);
        map.put("newPwd", pwd);
        map.put("validateCode", validateCode);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().changePassword(map));
    }

    /**
     * 查询热门车型
     */
    public static RequestExecutor<HotCarModel> getHotCars() {
        return wrapCall(ApiClient.getAppApi().getPopularCarModels());
    }

    /**
     * 查询所有车型
     */
    public static RequestExecutor<AllCarModel> getAllCars() {
        return wrapCall(ApiClient.getAppApi().getCarBrandList());
    }

    // 查车子
    public static RequestExecutor<SubCarModel2> getSubCarModels(int parentDetailsId,
                                                                String carModelName) {
        // Builds the same two parameters and calls the same endpoint as getSubCars.
        Map<String, Object> map = new HashMap();
        map.put("parentDetailsId", parentDetailsId);
        map.put("carModelName", carModelName);
        return wrapCall(ApiClient.getAppApi().getCarDetails(map));
    }

    // 资讯列表
    public static RequestExecutor<InformatioinModel> getInformationList(int pageNum,
                                                                        int pageSize) {
        // pageNum and pageSize are autoboxed to Integer values in the map; no range check happens
        // here, so zero or negative pages reach the server unchanged.
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return wrapCall(ApiClient.getAppApi().getInformationList(map));
    }

    /**
     * 资讯详情
     */
    public static RequestExecutor<WebModel> getInformationDetail(String informationId, String custCode) {
        Map<String, Object> map = new HashMap();
        // informationId is sent as an Integer. On null or non-numeric input parseInt throws and
        // the catch swallows it, so the key is left out and only custCode is sent. For example,
        // "12" gives 12, while "abc" gives a request with no informationId.
        try {
            map.put("informationId", Integer.parseInt(informationId));
        } catch (Exception e) {
        }

        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getInformationDetail(map));
    }

    /**
     * 收藏资讯
     */
    public static RequestExecutor<BaseModel> collectInformation(String informationId, String custCode) {
        Map<String, Object> map = new HashMap();
        // Unlike getInformationDetail, the id is sent here as the raw String with no parsing, so a
        // non-numeric value still reaches the server.
        map.put("informationId", informationId);
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().collectInformation(map));
    }

    /**
     * 收藏列表
     */
    public static RequestExecutor<InformationCollectionModel> getInformationCollections(int pageNum,
                                                                                        int pageSize, String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getInformationCollections(map));
    }

    /**
     * 分享资讯
     */
    public static RequestExecutor<BaseModel> shareInformation(String informationId, String custCode, int shareType) {
        // shareType is autoboxed to Integer, while the two ids stay Strings.
        Map<String, Object> map = new HashMap();
        map.put("informationId", informationId);
        map.put("custCode", custCode);
        map.put("shareType", shareType);
        return wrapCall(ApiClient.getAppApi().shareInformation(map));
    }

    /**
     * 发送手机验证码
     */
    public static RequestExecutor<BaseModel> sendSmsCode(String phone) {
        Map<String, Object> map = new HashMap();
        map.put("phone", phone);
        return wrapCall(ApiClient.getAppApi().getVerificationCode(map));
    }

    /**
     * 查询一级分类
     */
    public static RequestExecutor<MainTypeModel> getMainTypes() {
        return wrapCall(ApiClient.getAppApi().getMainTypes());
    }

    /**
     * 每日必看
     */
    public static RequestExecutor<DaySeeModel> getDaySee() {
        // No custCode parameter: the code comes from UserSession.getCustCode2() at the moment this
        // method is called.
        Map<String, Object> map = new HashMap();
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getDaySeeProducts(map));
    }

    /**
     * 查看更多
     */
    public static RequestExecutor<DaySeeListModel> getDaySeeList(
            int jumptype, String custCode) {
        // The parameter jumptype is stored under the key "jumpType". This overload and the
        // no-argument getDaySeeList call different endpoints.
        Map<String, Object> map = new HashMap();
        map.put("jumpType", jumptype);
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getSeeProducts(map));
    }

    /**
     * 上新
     */
    public static RequestExecutor<DaySeeListModel> getRecentDaySeeList() {
        // Same endpoint as the no-argument getDaySeeList overload.
        return wrapCall(ApiClient.getAppApi().getNewProducts());
    }

    /**
     * 已售拾万+
     */
    public static RequestExecutor<DaySeeListModel> getDaySeeHistory() {
        // Same endpoint as getDaySeeFirstTab.
        return wrapCall(ApiClient.getAppApi().getSeeHotProducts());
    }

    /**
     * 促销
     */
    public static RequestExecutor<WaresPromotionModel> getPromotionWares() {
        return wrapCall(ApiClient.getAppApi().getLimitProducts());
    }

    /**
     * 拼团
     */
    public static RequestExecutor<WaresGroupPurchaseModel> getGroupPurchaseWares() {
        return wrapCall(ApiClient.getAppApi().getGroupProducts());
    }

    public static RequestExecutor<WaresSeckillModel> getSeckillWares() {
        return wrapCall(ApiClient.getAppApi().getSeckillProducts());
    }

    /**
     * Same endpoint as getDaySeeSecondTab.
     */
    public static RequestExecutor<DaySeeListModel> getDaySeeTrending() {
        return wrapCall(ApiClient.getAppApi().getSeeFullRedProducts());
    }

    /**
     * Same endpoint as getDaySeeThirdTab.
     */
    public static RequestExecutor<DaySeeListModel> getDaySeeRecommended() {
        return wrapCall(ApiClient.getAppApi().getSeeBuyGiftsProducts());
    }

    /**
     * Same endpoint as getDaySeeFourthTab.
     */
    public static RequestExecutor<DaySeeListModel> getDaySeeFeatured() {
        return wrapCall(ApiClient.getAppApi().getPreSaleProducts());
    }

    /**
     * 查询热门分类
     */
    public static RequestExecutor<LookUpPopularCategoryModel> getPopularCategories() {
        return wrapCall(ApiClient.getAppApi().getPopularCategories());
    }

    /**
     * 查询所有分类
     */
    public static RequestExecutor<AllCategoryModel> getAllCategories() {
        return wrapCall(ApiClient.getAppApi().getAllCategories());
    }

    public static RequestExecutor<AllCategorySonModel> getSubCategories(int parentId) {
        Map<String, Object> map = new HashMap();
        map.put("parentId", parentId);
        return wrapCall(ApiClient.getAppApi().getCategoryLevel(map));
    }

    /**
     * 品牌市场（所有品牌）
     */
    public static RequestExecutor<AllBrandModel2> getAllBrands() {
        // getAllBrands and getAllBrandsForFilter both call queryAllBrands, so they return the same
        // data.
        return wrapCall(ApiClient.getAppApi().queryAllBrands());
    }

    /**
     * 查看更多商品的品牌筛选条件
     */
    public static RequestExecutor<AllBrandModel2> getAllBrandsForFilter() {
        return wrapCall(ApiClient.getAppApi().queryAllBrands());
    }

    /**
     * 查看热门品牌
     */
    public static RequestExecutor<LookupPopularBrandModel> getPopularBrands(int type) {
        Map<String, Object> map = new HashMap();
        map.put("type", type);
        return wrapCall(ApiClient.getAppApi().getPopularBrands(map));
    }

    // 购物车
    public static RequestExecutor<ShoppingCartModel> getShoppingCart(String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getCartList(map));
    }

    /**
     * 预计算购物车商品金额
     */
    public static RequestExecutor<CalcAmountModel> calcCartAmount(String shopCarJson) {
        // The cart contents arrive already serialized in shopCarJson and are sent as one string;
        // building that JSON is the caller's job.
        Map<String, Object> map = new HashMap();
        map.put("custCode", UserSession.getCustCode2());
        map.put("shopCarJson", shopCarJson);
        return wrapCall(ApiClient.getAppApi().calcAmount(map));
    }
    /**
     * 判断购物车商品库存
     */
    public static RequestExecutor<HasStockBean> checkStock(String shopCarJson) {
        // Takes the same kind of cart JSON as calcCartAmount but sends it under "jsonStr" instead
        // of "shopCarJson".
        Map<String, Object> map = new HashMap();
        map.put("custCode", UserSession.getCustCode2());
        map.put("jsonStr", shopCarJson);
        return wrapCall(ApiClient.getAppApi().checkStock(map));
    }

    /**
     * 查询用户订单
     *
     * @param prodName 为空时传空字符串
     */
    public static RequestExecutor<UserOrderModel> getUserOrders(String custCode, String state,
                                                                String prodName, int pageNum, int pageSize, String type) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        map.put("state", state);
        // A null or empty prodName is replaced by "", so the key is always present with a non-null
        // value. For example, null becomes "" and "tyre" stays "tyre".
        if (TextUtils.isEmpty(prodName)) {
            map.put("prodName", "");
        } else {
            map.put("prodName", prodName);
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The type argument is sent under the key "purchase".
        map.put("purchase", type);
        return wrapCall(ApiClient.getAppApi().getUserOrders(map));
    }

    /**
     * 验证码登录
     */
    public static RequestExecutor<User> loginByValidateCode(String phone, String verifyCode) {
        Map<String, Object> map = new HashMap();
        map.put("phone", phone);
        // The code goes under "validateCode" here, while bindThirdPartyLogin sends its code under
        // "verifyCode".
        map.put("validateCode", verifyCode);
        return wrapCall(ApiClient.getAppApi().loginByPhone(map));
    }

    /**
     * 第三方登录
     *
     * @param iconUrl   头像
     * @param thirdUId  第三方id
     * @param name      昵称
     * @param loginType 登录类型
     */
    public static RequestExecutor<ThirdLoginModel> thirdPartyLogin(String iconUrl, String thirdUId, String name, String loginType) {
        Map<String, Object> map = new HashMap();
        map.put("iconUrl", iconUrl);
        map.put("thirdUId", thirdUId);
        map.put("name", name);
        // sourceType is the Integer 2 on every third-party login built here.
        map.put("sourceType", 2);
        map.put("loginType", loginType);
        // The device id is read through the application instance, so this method needs no Activity
        // context but does need ShopApplication to be initialised.
        map.put("uuid", ScreenUtils.getDeviceUuid(ShopApplication.getInstance()));
        return wrapCall(ApiClient.getAppApi().thirdLogin(map));
    }

    /**
     * 绑定手机号
     *
     * @param loginType 登录类型
     */
    public static RequestExecutor<ThirdLoginModel> bindThirdPartyLogin(String thirdUId, String phone, String verifyCode, String loginType) {
        Map<String, Object> map = new HashMap();
        map.put("thirdUId", thirdUId);
        map.put("phone", phone);
        // This endpoint reads the SMS code from "verifyCode", unlike the login and reset calls,
        // which use "validateCode".
        map.put("verifyCode", verifyCode);
        map.put("loginType", loginType);
        map.put("uuid", ScreenUtils.getDeviceUuid(ShopApplication.getInstance()));
        return wrapCall(ApiClient.getAppApi().bindPhone(map));
    }

    /**
     * 修改手机号
     */
    public static RequestExecutor<ModifyPhoneModel> modifyPhone(String custCode, String phone, String validateCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        // The new number goes under "newPhone", not "phone".
        map.put("newPhone", phone);
        map.put("validateCode", validateCode);
        return wrapCall(ApiClient.getAppApi().changePhone(map));
    }

    /**
     * 查看用户信息
     */
    public static RequestExecutor<PersCusModel> getPersonalCustomer(String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getPersonalCustomer(map));
    }

    /**
     * 查看资讯评论列表
     */
    public static RequestExecutor<InformationCommentModel> getInformationComments(int pageNum, int pageSize, String informationId, String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("informationId", informationId);
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getInformationComments(map));
    }

    /**
     * 写评论
     */
    public static RequestExecutor<BaseModel> addInformationComment(String informationId, String custCode, String evaluateContent) {
        Map<String, Object> map = new HashMap();
        map.put("informationId", informationId);
        map.put("custCode", custCode);
        map.put("evaluateContent", evaluateContent);
        return wrapCall(ApiClient.getAppApi().evaluateInformation(map));
    }

    /**
     * 查询系统配置
     */
    public static RequestExecutor<BaseModel> getSystemConfig(String configKey, String configValue) {
        // Passes the two strings by position, so their order must match the parameters of the API
        // method.
        return wrapCall(ApiClient.getAppApi().cancelInformationCollection(configKey, configValue));
    }

    /**
     * 根据车型查询商品，品牌和分类为空时不传
     */
    public static RequestExecutor<WaresListModel> getWaresByCarModel(String carDetailsId,
                                                                     String[] brandIds, String typeSecId, String custCode, int pageNum, int pageSize,
                                                                     String sortName, String sortOrder) {
        Map<String, Object> map = new HashMap();
        map.put("carDetailsId", carDetailsId);
        // A null or zero-length brandIds array leaves the key out. Otherwise the array object
        // itself becomes the map value, and its encoding is left to the API method.
        if (brandIds == null || brandIds.length == 0) {
            // 品牌不符合时
        } else {
            map.put("brandIds", brandIds);
        }
        // 分类不符合时
        if (typeSecId != null) {
            map.put("typeSecId", typeSecId);
        }
        map.put("custCode", custCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("sortName", sortName);
        map.put("sortOrder", sortOrder);
        return wrapCall(ApiClient.getAppApi().getCarDetailProducts(map));
    }

    /**
     * 搜索商品，品牌和分类为空时不传
     */
    public static RequestExecutor<WaresListModel> searchWares(String searchName, Integer brandId, Integer typeSecId,
                                                              String custCode, int pageNum, int pageSize, String sortName, String sortOrder) {
        Map<String, Object> map = new HashMap();
        map.put("searchName", searchName);
        // 品牌不符合时
        if (brandId != null) {
            map.put("brandId", brandId);
        }
        // 分类不符合时
        if (typeSecId != null) {
            map.put("typeSecId", typeSecId);
        }
        map.put("custCode", custCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("sortName", sortName);
        map.put("sortOrder", sortOrder);
        return wrapCall(ApiClient.getAppApi().getCarListProducts(map));
    }

    /**
     * 查看商品详情
     */
    public static RequestExecutor<WaresDetailModel> getWaresDetail(int id, int franchiseeId, String uuid) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", UserSession.getCustCode2());
        map.put("id", id);
        map.put("franchiseeId", franchiseeId);
        // The device id goes under "uuId" with a capital I, which differs from the "uuid" key used
        // by the login calls.
        map.put("uuId", uuid);
        return wrapCall(ApiClient.getAppApi().getProductDetail(map));
    }

    /**
     * 查看满赠列表
     */
    public static RequestExecutor<FullDownModel> getFullDownList() {
        Map<String, Object> map = new HashMap();
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getFullDownProducts(map));
    }

    /**
     * 查看商品详细介绍
     */
    public static RequestExecutor<ProductDetailsModel> getProductDetails(int id, int type) {
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("type", type);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getProductDetails(map));
    }

    /**
     * 查看商品详细介绍（原始字符串）
     */
    public static RequestExecutor<String> getProductDetailsJson(int id, int type) {
        // Builds the same three parameters as getProductDetails, so the two requests differ only
        // in the API object and endpoint that receive them.
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("type", type);
        map.put("custCode", UserSession.getCustCode2());
        // This call uses getProductDetailsHtml, so switching it to getProductDetails changes
        // the result type.
        return wrapCall(ApiClient.getApi().getProductDetailsHtml(map));
    }

    /**
     * 查看商品评论 prodId=商品ID（id），pageSize=每页显示个数，pageNum=第几页
     */
    public static RequestExecutor<WaresEvaluateModel> getWaresEvaluates(String pordId, int pageNum,
                                                                        int pageSize) {
        Map<String, Object> map = new HashMap();
        // The argument named pordId is sent under the key "prodId".
        map.put("prodId", pordId);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getProductComments(map));
    }

    /**
     * 查看商品问答列表
     */
    public static RequestExecutor<WaresQAMoel> getWaresQA(int id) {
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getProductQuestions(map));
    }

    /**
     * 查看商品问答详情
     */
    public static RequestExecutor<WaresQADetailModel> getWaresQADetail(int pageNum, int pageSize, int questionId) {
        Map<String, Object> map = new HashMap();
        // custCode comes from the session, while questionId and paging come from the caller.
        map.put("questionId", questionId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getProductAsk(map));
    }

    /**
     * 回复商品提问
     */
    public static RequestExecutor<BaseModel> replyWaresQA(int id, String custCode, int prodId, String content) {
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("custCode", custCode);
        map.put("prodId", prodId);
        map.put("content", content);
        return wrapCall(ApiClient.getAppApi().answerQuestion(map));
    }

    /**
     * 提出问题
     */
    public static RequestExecutor<BaseModel> addWaresQuestion(String custCode, String content, int prodId) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        map.put("content", content);
        map.put("prodId", prodId);
        return wrapCall(ApiClient.getAppApi().askQuestion(map));
    }

    /**
     * 添加商品购物车
     */
    public static RequestExecutor<BaseModel> addToCart(String prodId, String prodNum, String custCode, int franchiseeId) {
        Map<String, Object> map = new HashMap();
        // prodId and prodNum go in as Strings while franchiseeId is an Integer, so the map mixes
        // value types; updateCartItem sends prodNum as an int.
        map.put("prodId", prodId);
        map.put("prodNum", prodNum);
        map.put("custCode", custCode);
        map.put("franchiseeId", franchiseeId);
        return wrapCall(ApiClient.getAppApi().addToCart(map));
    }

    /**
     * 查看附近加盟店，城市为空或为"null"时不传
     */
    public static RequestExecutor<NearByAffiliateModel> getNearByAffiliates(String log, String lat, String cityId, String cityName, String pageNum, String pageSize) {
        Map<String, Object> map = new HashMap();
        map.put("log", log);
        map.put("lat", lat);
        // cityId and cityName are left out when they are null, empty, or the literal text "null",
        // which String.valueOf(null) produces. For example, "null" is dropped and "0" is sent. log
        // and lat have no such check.
        if (!TextUtils.isEmpty(cityId) && !"null".equals(cityId)) {
            map.put("cityId", cityId);
        }
        if (!TextUtils.isEmpty(cityName) && !"null".equals(cityName)) {
            map.put("cityName", cityName);
        }
        // Paging values are Strings here, unlike most paged calls in this class, which take ints.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getNearbyAffiliates(map));
    }

    /**
     * 查看加盟详情 id=加盟商id
     */
    public static RequestExecutor<AffiliateDetailModel> getAffiliateDetail(int id, String log, String lat) {
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("log", log);
        map.put("lat", lat);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getAffiliateDetail(map));
    }

    /**
     * 查看加盟商用户评价 id=加盟商id（franchiseeId的值）
     */
    public static RequestExecutor<AffiliateDetailUserCommentModel> getAffiliateUserComments(
            int id, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap();
        // The parameter id is sent as "franchiseeId", so callers pass the franchisee id and not a
        // comment id.
        map.put("franchiseeId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getAffiliateComments(map));
    }

    /**
     * 我的分享
     */
    public static RequestExecutor<MyShareModel> getMyShare(String custCode) {
        // Writes custCode to the device log at info level. The "" + concatenation turns a null
        // code into the text "null" instead of throwing.
        Log.i("requesthelper", "" + custCode);
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getMyShares(map));
    }

    /**
     * 分享提交
     */
    public static RequestExecutor<BaseModel> submitShare(int orderId, String custCode, int shareType) {
        // This request takes separate arguments instead of a map; their order must match
        // shareProduct on the API interface.
        return wrapCall(ApiClient.getAppApi().shareProduct(orderId, custCode, shareType));
    }

    /**
     * 我的足迹(历史)
     */
    public static RequestExecutor<FootPrintModel> getFootPrints(String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getFootprints(map));
    }

    /**
     * 删除我的足迹记录
     */
    public static RequestExecutor<BaseModel> deleteFootPrint(String id) {
        // Identical request to clearFootPrints: one footprint id plus the session custCode.
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().deleteFootprint(map));
    }

    /**
     * 我的评价
     */
    public static RequestExecutor<EvaluateModel> getEvaluates(String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getMyProductComments(map));
    }

    // 团队加盟待评论列表
    public static RequestExecutor<EvaluateUnionesModel> getUnionEvaluates(
            String custCode, int nums, int pageNum) {
        // The argument nums is sent as "pageSize".
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", nums);
        return wrapCall(ApiClient.getAppApi().getMyAffiliateContent(map));
    }

    /**
     * 我的收货地址
     */
    public static RequestExecutor<MyAddressModel> getAddresses(String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getMyAddresses(map));
    }

    /**
     * 新增收货地址
     */
    public static RequestExecutor<BaseModel> addAddress(String custCode, MyAddress myAddress) {
        // Reads seven fields from myAddress, so a null myAddress throws a NullPointerException
        // here. No addressId is sent, which is the difference from updateAddress besides the
        // endpoint.
        Map<String, Object> map = new HashMap();
        map.put("contactName", myAddress.getContactName());
        map.put("phone", myAddress.getPhone());
        map.put("provinceId", myAddress.getProvinceId());
        map.put("cityId", myAddress.getCityId());
        map.put("areaId", myAddress.getAreaId());
        map.put("detailedAddress", myAddress.getDetailedAddress());
        map.put("isDefault", myAddress.getIsDefault());

        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().addAddress(map));
    }

    /**
     * 修改用户收货地址
     */
    public static RequestExecutor<BaseModel> updateAddress(String custCode,
                                                           MyAddress myAddress) {
        Map<String, Object> map = new HashMap();
        // addressId identifies the record to change; the other fields are the same as in
        // addAddress and replace the stored values.
        map.put("addressId", myAddress.getAddressId());
        map.put("contactName", myAddress.getContactName());
        map.put("phone", myAddress.getPhone());
        map.put("provinceId", myAddress.getProvinceId());
        map.put("cityId", myAddress.getCityId());
        map.put("areaId", myAddress.getAreaId());
        map.put("detailedAddress", myAddress.getDetailedAddress());
        map.put("isDefault", myAddress.getIsDefault());
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().editAddress(map));
    }

    /**
     * 删除收货地址
     */
    public static RequestExecutor<BaseModel> deleteAddress(String addressId) {
        Map<String, Object> map = new HashMap();
        // custCode comes from the session, not from an argument.
        map.put("addressId", addressId);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().deleteAddress(map));
    }

    /**
     * 根据搜索关键词查询筛选条件
     */
    public static RequestExecutor<ScreenConditionBySearch> getSearchConditions(String searchName) {
        Map<String, Object> map = new HashMap();
        map.put("searchName", searchName);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().filterBySearchName(map));
    }

    /**
     * 根据搜索关键词查询车型
     */
    public static RequestExecutor<CarSearchModel> searchCars(String searchName) {
        Map<String, Object> map = new HashMap();
        map.put("searchName", searchName);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().searchCar(map));
    }

    /**
     * 我的银行卡列表
     */
    public static RequestExecutor<BankModel> getBanks(String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getBankCards(map));
    }

    /**
     * 添加银行卡
     *
     * @param custCode
     * @param name
     * @param bankName
     * @param cardId
     * @param phone
     * @param verifyCode
     */
    public static RequestExecutor<BaseModel> addBankCard(String custCode, String name, String bankName,
                                                         String cardId, String phone, String verifyCode) {
        // HashMap ignores insertion order, so the order of these puts does not affect the request.
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        map.put("name", name);
        map.put("cardId", cardId);
        map.put("phone", phone);
        // bankName goes under "bank" and verifyCode under "validateCode", so the Java parameter
        // names differ from the wire names.
        map.put("bank", bankName);
        map.put("validateCode", verifyCode);
        return wrapCall(ApiClient.getAppApi().bindCard(map));
    }

    /**
     * 删除银行卡
     */
    public static RequestExecutor<BaseModel> deleteBankCard(String custCode, String id) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        map.put("id", id);
        return wrapCall(ApiClient.getAppApi().unbindCard(map));
    }

    /**
     * 钱包
     */
    public static RequestExecutor<MoneyScoreModel> getMoneyScore(String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getMoneyScoreSum(map));
    }

    /**
     * 我的收藏列表
     */
    public static RequestExecutor<MyCollectionModel> getMyCollections(String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getCollectionList(map));
    }

    /**
     * 新增收藏
     */
    public static RequestExecutor<BaseModel> addCollection(String custCode, String prodId) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        map.put("prodId", prodId);
        return wrapCall(ApiClient.getAppApi().deleteCollection(map));
    }

    /**
     * 猜你喜欢
     */
    public static RequestExecutor<GuessYouLikeModel> getGuessYouLike(String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().getGuessYouLike(map));
    }

    /**
     * 根据品牌 id 查询筛选条件
     */
    public static RequestExecutor<ScreenConditionBySearch> getScreenConditionByBrand(int brandId) {
        // Returns the same result type as getSearchConditions but calls a different endpoint,
        // getTypesFilter.
        Map<String, Object> map = new HashMap();
        map.put("brandId", brandId);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getTypesFilter(map));
    }

    /**
     * 品牌市场中查看商品列表，品牌和分类为空时不传
     */
    public static RequestExecutor<WaresListAfterHotBrandModel> getWaresListAfterHotBrand(Integer brandId,
                                                                                         Integer typeSecId, String custCode, int pageNum, int pageSize, String sortName, String sortOrder) {
        Map<String, Object> map = new HashMap();
        // 品牌不符合时
        if (brandId != null) {
            map.put("brandId", brandId);
        }
        // 分类不符合时
        if (typeSecId != null) {
            map.put("typeSecId", typeSecId);
        }
        map.put("custCode", custCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("sortName", sortName);
        map.put("sortOrder", sortOrder);
        return wrapCall(ApiClient.getAppApi().listWaresByHotBrand(map));
    }

    /**
     * 品牌市场中查看商品列表获取筛选条件
     */
    public static RequestExecutor<ScreenConditionByAllBrandModel> getScreenConditionByAllBrand(
            Integer[] brandId, Integer typeSecId) {
        // The array and the single id are passed by position; how a null array or id is encoded
        // depends on the API method's declaration.
        return wrapCall(ApiClient.getAppApi().getParamValues(brandId, typeSecId));
    }

    /**
     * 品牌市场查看商品列表
     */
    public static RequestExecutor<WaresListAfterAllBrandModel> getWaresListAfterAllBrand(
            Integer[] brandIds, Integer typeSecId, Integer[] typeSecIds, String custCode, int pageNum,
            int pageSize, String sortName, String sortOrder) {
        // Eight arguments passed by position: a single typeSecId and an array typeSecIds both
        // reach listWaresByBrand, so their order must match its declaration.
        return wrapCall(ApiClient.getAppApi().listWaresByBrand(brandIds, typeSecId, typeSecIds, custCode,
                pageNum, pageSize, sortName, sortOrder));
    }

    /**
     * 热门分类下查询筛选条件
     */
    public static RequestExecutor<ScreenConditionByHotCategoryModel2> getScreenConditionByHotCategory(String typeFirstId,
                                                                                                      String typeSecId, String brandIds,
                                                                                                      String attrs,
                                                                                                      String priceStart,
                                                                                                      String priceEnd, String custCode,
                                                                                                      String keyword) {
        // All eight filters are Strings passed by position; here brandIds is one string, not an
        // array.
        return wrapCall(ApiClient.getAppApi().getSearchExamples(typeFirstId, typeSecId, brandIds, attrs,
                priceStart, priceEnd, custCode, keyword));
    }

    /**
     * 热门分类下查询商品列表
     */
    public static RequestExecutor<WaresListAfterHotCategoryModel2> getWaresListAfterHotCategory(
            String typeFirstId, int pageNum, int pageSize, String typeSecId, String brandIds, String attrs,
            String saleSort, String priceSort, String priceStart, String priceEnd, String custCode,
            String keyword) {
        // Logs a fixed message at error level and none of the arguments.
        Log.e("info", "RequestHelper:-> ");
        // Twelve positional arguments, with the two int paging values in second and third place;
        // swapping any two Strings still compiles but moves values between fields.
        return wrapCall(ApiClient.getAppApi().searchWares(typeFirstId, pageNum, pageSize, typeSecId, brandIds,
                attrs, saleSort, priceSort, priceStart, priceEnd, custCode, keyword));
    }

    /**
     * 根据车型 id 查询筛选条件
     */
    public static RequestExecutor<ScreenConditionByChooseCarModel> getScreenConditionByChooseCar(int carModelsDetailId) {
        Map<String, Object> map = new HashMap();
        map.put("carModelsDetailId", carModelsDetailId);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().filterByCar(map));
    }

    /**
     * 选车中按车型查看商品（条件查找商品列表）
     */
    public static RequestExecutor<WaresListAfterChooseCarModel> getWaresListAfterChooseCar(Integer carModelId,
                                                                                           Integer[] brandId, Integer typeSecId, String custCode, int pageNum,
                                                                                           int pageSize, String sortName, String sortOrder) {
        // Positional, like getWaresListAfterAllBrand, but it takes a carModelId and has no
        // typeSecIds array.
        return wrapCall(ApiClient.getAppApi().listWaresByCar(carModelId, brandId, typeSecId, custCode,
                pageNum, pageSize, sortName, sortOrder));
    }

    /**
     * 查询所有省市信息
     */
    public static RequestExecutor<AreasModel> getAreas() {
        return wrapCall(ApiClient.getAppApi().getAreas());
    }

    /**
     * 上传个人中心头像
     */
    public static RequestExecutor<ModifyPortraitModel> uploadPortrait(String custCode, File imgFile) {
        // OkHttp reads the file only when the request body is written, so a missing or unreadable
        // file fails at send time, not here.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), imgFile);
        // A null custCode makes this body creation throw here, before any request exists.
        RequestBody rb = RequestBody.create(MediaType.parse("text/plain"), custCode);
        // The null file name makes this an ordinary form field instead of a file part.
        MultipartBody.Part part1 = MultipartBody.Part.createFormData("custCode", null, rb);
        // The server sees the local file name from imgFile.getName() as the uploaded file name.
        MultipartBody.Part part2 = MultipartBody.Part.createFormData("file", imgFile.getName(), requestBody);
        return wrapCall(ApiClient.getAppApi().uploadPortrait(part1, part2));
    }

    /**
     * 修改邮箱
     */
    public static RequestExecutor<BaseModel> changeEmail(String custCode, String email) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        map.put("email", email);
        return wrapCall(ApiClient.getAppApi().modifyEmail(map));
    }

    /**
     * 设置默认地址
     */
    public static RequestExecutor<BaseModel> setDefaultAddress(String id, String isDefault) {
        // Sends the key "id" to setDefaultCard, while updateAddressDefault sends "addressId" and
        // custCode to setDefaultAddress; pick the method by the endpoint you need.
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("isDefault", isDefault);
        return wrapCall(ApiClient.getAppApi().setDefaultCard(map));
    }

    /**
     * 我的团队
     */
    public static RequestExecutor<MyTeamModel> getMyTeam(String custCode) {
        // The custCode is the only argument and is passed by position, not in a map.
        return wrapCall(ApiClient.getAppApi().getTeamGroup(custCode));
    }

    /**
     * 获取我的邀请好友列表
     */
    public static RequestExecutor<InvitationFriendModel> getInvitationFriends(String custCode) {
        return wrapCall(ApiClient.getAppApi().getMonthCustomers(custCode));
    }

    /**
     * 获取我的被邀请好友列表
     */
    public static RequestExecutor<InvitationFriendModel> getInvitedFriends(String custCode) {
        return wrapCall(ApiClient.getAppApi().getTotalCustomers(custCode));
    }

    /**
     * 获取我的盈利排行数据
     */
    public static RequestExecutor<MyProfitRankingModel> getMyProfitRanking(String custCode) {
        return wrapCall(ApiClient.getAppApi().getEarningsRanking(custCode));
    }

    /**
     * 获取常见问题
     */
    public static RequestExecutor<CommonProblemModel> getCommonProblems() {
        return wrapCall(ApiClient.getAppApi().getCommonProblems());
    }

    /**
     * 拼团商品详情页
     */
    public static RequestExecutor<GroupProdModel> getGroupProduct(int prodId, int franchiseeId) {
        // custCode comes from the session, while the product and franchisee ids come from the
        // caller.
        Map<String, Object> map = new HashMap();
        map.put("custCode", UserSession.getCustCode2());
        map.put("prodId", prodId);
        map.put("franchiseeId", franchiseeId);
        return wrapCall(ApiClient.getAppApi().findGroupProducts(map));
    }

    /**
     * 积分明细
     *
     * @param detailsType 积分明细类型
     */
    public static RequestExecutor<IntegralModel> getIntegralDetails(String custCode, int pageNum,
                                                                    int pageSize, int detailsType) {
        // getIntegralDetails and getBalanceDetails build the same four keys and differ only in the
        // endpoint.
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("custCode", custCode);
        map.put("pageSize", pageSize);
        map.put("detailsType", detailsType);
        return wrapCall(ApiClient.getAppApi().getIntegralDetails(map));
    }

    /**
     * 余额明细
     *
     * @param detailsType 余额明细类型
     */
    public static RequestExecutor<BalanceModel> getBalanceDetails(String custCode, int pageNum,
                                                                  int pageSize, int detailsType) {
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("custCode", custCode);
        map.put("pageSize", pageSize);
        map.put("detailsType", detailsType);
        return wrapCall(ApiClient.getAppApi().getBalance(map));
    }

    /**
     * 提交订单
     */
    public static RequestExecutor<CommitOrderModel> commitOrder(String custCode,
                                                                String params) {
        // params is one prebuilt string, passed by position after custCode.
        return wrapCall(ApiClient.getAppApi().generateRechargeOrder(custCode, params));
    }

    /**
     * Updates one cart line: id is the cart entry, and prodNum is sent as an int, unlike
     * addToCart, which sends it as a String.
     */
    public static RequestExecutor<BaseModel> updateCartItem(int id, int prodId, int prodNum,
                                                            String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("prodId", prodId);
        map.put("prodNum", prodNum);
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().modifyCart(map));
    }

    /**
     * 删除购物车
     *
     * @param id       购物车id
     * @param custCode
     */
    public static RequestExecutor<BaseModel> deleteCartItem(int id, String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().deleteCartItem(map));
    }

    /**
     * The int id is sent under "addressId" together with custCode.
     */
    public static RequestExecutor<BaseModel> updateAddressDefault(int id, String isDefault,
                                                                  String custCode) {
        Map<String, Object> map = new HashMap();
        map.put("addressId", id);
        map.put("isDefault", isDefault);
        map.put("custCode", custCode);
        return wrapCall(ApiClient.getAppApi().setDefaultAddress(map));
    }

    /**
     * 提现
     *
     * @param validateCode 短信验证码
     */
    public static RequestExecutor<BaseModel> withdraw(String custCode, String bankId,
                                                      String money, String validateCode) {
        Map<String, Object> map = new HashMap();
        map.put("custCode", custCode);
        map.put("bankId", bankId);
        // money is sent as the caller's string with no parsing or rounding, so the decimal format
        // is the caller's choice. The SMS code goes under "smsCode".
        map.put("money", money);
        map.put("smsCode", validateCode);
        return wrapCall(ApiClient.getAppApi().applyWithdrawals(map));
    }

    /**
     * 提现记录
     */
    public static RequestExecutor<WithdrawalsModel> getWithdrawals() {
        Map<String, Object> map = new HashMap();
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().getWithdrawals(map));
    }

    /**
     * 购物车商品订单确认（下单）跳转
     */
    public static RequestExecutor<ShopCarOrWaresJumpToConfirmOrderModel> getCartOrderToConfirm(
            String custCode, String prodMax) {
        // prodMax is passed through unchanged; getOrderSummary and commitCartOrder take the same
        // pair of strings.
        return wrapCall(ApiClient.getAppApi().getProductOrderDetail(custCode, prodMax));
    }

    /**
     * 返回订单总金额以及各商品总额
     */
    public static RequestExecutor<OrderSumModel> getOrderSummary(String custCode, String prodMax) {
        return wrapCall(ApiClient.getAppApi().getOrderStateCount(custCode, prodMax));
    }

    /**
     * 购物车下单提交
     */
    public static RequestExecutor<CommitOrderModel> commitCartOrder(String custCode,
                                                                    String prodMax) {
        return wrapCall(ApiClient.getAppApi().addOrder(custCode, prodMax));
    }

    /**
     * 按订单ID提交订单
     */
    public static RequestExecutor<CommitOrderModel> commitOrderByIds(String order_ids) {
        return wrapCall(ApiClient.getAppApi().addGroupOrder(order_ids));
    }

    /**
     * 取消订单
     */
    public static RequestExecutor<BaseModel> cancelOrder(int orderId, String custCode) {
        return wrapCall(ApiClient.getAppApi().collectProduct(orderId, custCode));
    }

    /**
     * 获取订单的物流信息
     */
    public static RequestExecutor<MessageLogisticsInfoModel> getLogisticsMessages(
            int orderId, int logisticsType, String custCode, String mobile) {
        // getLogisticsMessages and getLogisticsMessageInfo make identical calls.
        return wrapCall(ApiClient.getAppApi().queryLogisticsMessages(orderId, logisticsType, custCode, mobile));
    }

    /**
     * 获取订单的物流信息
     */
    public static RequestExecutor<MessageLogisticsInfoModel> getLogisticsMessageInfo(int orderId,
                                                                                     int logisticsType, String custCode, String mobile) {
        return wrapCall(ApiClient.getAppApi().queryLogisticsMessages(orderId, logisticsType, custCode, mobile));
    }

    /**
     * 支付订单
     */
    public static RequestExecutor<BaseModel> payOrder(String orderId, String custCode) {
        return wrapCall(ApiClient.getAppApi().cancelOrder(orderId, custCode));
    }


    /**
     * 确认下单
     */
    public static RequestExecutor<ShopCarOrWaresJumpToConfirmOrderModel> confirmOrder(
            String custCode, int addressId, int franchiseeId, int isUseIntegration) {
        // Each argument is written to the log on its own line, at error level, under the tag
        // "info".
        Log.e("info", "RequestHelper:-> " + addressId);
        Log.e("info", "RequestHelper:-> " + franchiseeId);
        Log.e("info", "RequestHelper:-> " + isUseIntegration);
        // getConfirmOrder calls the same getGroupOrderDetail with custCode, groupId, num and
        // unionesId. The values travel by position, so the server reads both calls' second to
        // fourth arguments under the same parameter names.
        return wrapCall(ApiClient.getAppApi().getGroupOrderDetail(custCode, addressId, franchiseeId,
                isUseIntegration));
    }

    /**
     * 查询用户订单
     */
    public static RequestExecutor<UserOrderModel> getUserOrdersByState(
            String custCode, String state, int pageNum, int pageSize) {
        return wrapCall(ApiClient.getAppApi().listPurchaseOrders(custCode, state, pageNum, pageSize));
    }

    // 订单详情
    public static RequestExecutor<OrderDetailModel2> getOrderDetailV2(
            String orderId, String billCode, String custCode) {
        // Same endpoint and argument order as getDeliveryOrderDetail.
        return wrapCall(ApiClient.getAppApi().getOrderDetailWithPay(orderId, billCode, custCode));
    }

    /**
     * 订单详情
     */
    public static RequestExecutor<OrderDetailModel> getOrderDetail(final String orderId,
                                                                   final String billCode, final String custCode) {
        // billCode is logged under the label "isPay", together with the order id and custCode.
        Log.e("info", "RequestHelper:-> item=" + orderId + " isPay=" + billCode + " custcode=" + custCode);
        return wrapCall(ApiClient.getAppApi().getOrderDetail(orderId, billCode, custCode));
    }

    /**
     * 确认收货
     */
    public static RequestExecutor<ConfirmReceiptModel> confirmReceipt(String orderId,
                                                                      String custCode, String isDone) {
        return wrapCall(ApiClient.getAppApi().confirmReceipt(orderId, custCode, isDone));
    }

    /**
     * 根据订单ID获取物流数据
     */
    public static RequestExecutor<LogisticsModel> getLogistics(String orderId) {
        return wrapCall(ApiClient.getAppApi().checkLogistics(orderId));
    }

    /**
     * 申请发货
     */
    public static RequestExecutor<BaseModel> confirmDelivery(String orderId) {
        // operateOrder passes its comment JSON to the same addComment method, so both calls send
        // one string in the same position.
        return wrapCall(ApiClient.getAppApi().addComment(orderId));
    }

    /**
     * 获取apk版本信息
     */
    public static RequestExecutor<ApkVersionModel> getApkVersion(int appType,
                                                                 String versions) {
        return wrapCall(ApiClient.getAppApi().checkNewVersion(appType, versions));
    }

    /**
     * 退货列表
     */
    public static RequestExecutor<RefundProdListModel> getRefundProductList(
            String custCode, String status, String startTime) {
        // Logs custCode, status and startTime at error level, one line each.
        Log.e("info", "RequestHelper:-> " + custCode);
        Log.e("info", "RequestHelper:-> " + status);
        Log.e("info", "RequestHelper:-> " + startTime);
        return wrapCall(ApiClient.getAppApi().getExchangeProductDetails(custCode, status, startTime));
    }

    /**
     * 申请换货
     */
    public static RequestExecutor<ApplyExchangeResultModel> applyForExchange(
            String orderId, String prodId) {
        return wrapCall(ApiClient.getAppApi().applyExchange(orderId, prodId));
    }

    /**
     * 退货商品详情
     */
    public static RequestExecutor<GetVerifyProdDetialsModel> getVerifyProductDetails(
            String custCode, String prodId) {
        return wrapCall(ApiClient.getAppApi().getVerifyProductDetails(custCode, prodId));
    }

    /**
     * 申请退货
     */
    public static RequestExecutor<BaseModel> submitRefundRequest(String custCode,
                                                                 String prodId, String pic, String remark) {
        return wrapCall(ApiClient.getAppApi().verifyExchange(custCode, prodId, pic, remark));
    }

    /**
     * 申请售后
     */
    public static RequestExecutor<BaseModel> submitAfterSaleApply(
            String orderId, String prodId, int quantity, String refundRes, String explain) {
        // quantity is the only int here; the reason and explanation go as free text.
        return wrapCall(ApiClient.getAppApi().deliverOrder(orderId, prodId, quantity, refundRes,
                explain));
    }

    /**
     * 上传凭证
     */
    public static RequestExecutor<UploadProveImgModel> uploadProveImage(String custCode, File imgFile) {
        // Built the same way as uploadPortrait; only the endpoint and result type differ.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), imgFile);
        RequestBody rb = RequestBody.create(MediaType.parse("text/plain"), custCode);
        MultipartBody.Part part1 = MultipartBody.Part.createFormData("custCode", null, rb);
        MultipartBody.Part part2 = MultipartBody.Part.createFormData("file", imgFile.getName(), requestBody);
        return wrapCall(ApiClient.getAppApi().uploadProveImage(part1, part2));
    }

    /**
     * 获取支付内容
     */
    public static RequestExecutor<String> getPaymentString(String orderId, String payType) {
        // Uses getApi() instead of getAppApi() and returns the raw response string; getPayMessage
        // makes the identical call.
        return wrapCall(ApiClient.getApi().payWithAlipay(orderId, payType));
    }

    /**
     * 获取支付宝支付内容
     */
    public static RequestExecutor<String> getAlipayString(String orderId, String custCode, String payType) {
        // Also on getApi() with a String result, but it sends custCode between orderId and
        // payType.
        return wrapCall(ApiClient.getApi().payWithBalance(orderId, custCode, payType));
    }

    /**
     * 获取银联参数
     */
    public static RequestExecutor<String> getUnionPayParams(String orderId,
                                                            String payType) {
        return wrapCall(ApiClient.getApi().payWithGnetpg(orderId, payType));
    }

    /**
     * 微信支付结果查询
     */
    public static RequestExecutor<WechatPayResultModel> getWechatPayResult(String orderId,
                                                                           String payType) {
        // submitWechatPay makes the identical call.
        return wrapCall(ApiClient.getApi().payWithWechat(orderId, payType));
    }

    /**
     * 支付结果查询
     */
    public static RequestExecutor<CompletePayResultModel> getCompletePayResult(String orderId,
                                                                               String payType) {
        // completePay makes the identical call.
        return wrapCall(ApiClient.getAppApi().completePay(orderId, payType));
    }

    /**
     * 我的分享红包列表
     */
    public static RequestExecutor<MyShareRedBagModel> getRedBagList(
            String custCode, int pageNum,
            int pageSize) {
        return wrapCall(ApiClient.getAppApi().getRedBags(custCode, pageNum, pageSize));
    }

    // 售后列表
    public static RequestExecutor<AfterSaleModel> getAfterSales(String custCode, String type,
                                                                String userId, int pageNum, int pageSize) {
        // Five positional arguments, with userId between type and the paging ints.
        return wrapCall(ApiClient.getAppApi().listExchanges(custCode, type, userId, pageNum, pageSize));
    }

    // 问答
    public static RequestExecutor<MyQAModel> getMyQA(
            @Field("custCode") String custCode,
            @Field("type") String type,
            @Field("pageSize") int pageNum,
            @Field("pageNum") int pageSize) {
        // Retrofit reads parameter annotations only on interface methods, so the @Field
        // annotations on this helper have no effect. The values reach getMyQnaList by position alone,
        // so argument order decides which value lands in which field.
        return wrapCall(ApiClient.getAppApi().getMyQnaList(custCode, type, pageNum, pageSize));
    }


    /**
     * 申请团队加盟
     *
     * @param uname     注册手机号
     * @param field     所在地
     * @param custname  代理人姓名
     * @param certiNum  身份证
     * @param teamImgId 照片
     */
    public static RequestExecutor<ApplyUnionModel> applyUnion(String uname,
                                                              String field, String custname,
                                                              String certiNum, String teamImgId) {
        // applyUnion and applyAlliance take the same five strings in the same order but call
        // different endpoints.
        return wrapCall(ApiClient.getAppApi().applyUnion(uname, field, custname,
                certiNum, teamImgId));
    }

    /**
     * 团队加盟是否申请
     */
    public static RequestExecutor<ApplyUnionStateModel> getApplyUnionState(
            String custCode) {
        return wrapCall(ApiClient.getAppApi().getJoinState(custCode));
    }

    /**
     * 申请代理加盟
     */
    public static RequestExecutor<ApplyAllianceModel> applyAlliance(
            String uname, String field, String custname, String certiNum,
            String teamImgId) {
        return wrapCall(ApiClient.getAppApi().applyJoin(uname, field, custname,
                certiNum, teamImgId));
    }

    /**
     * 推荐好友列表
     */
    public static RequestExecutor<RecommendFriendModel> getRecommendFriends(
            String custCode) {
        return wrapCall(ApiClient.getAppApi().getRecommendFriends(custCode));
    }

    /**
     * 我的入账列表
     */
    public static RequestExecutor<MyStockListModel> getMyStockList(
            String custCode, String defaultType, int pageNum, int pageSize) {
        // defaultType sits between custCode and paging in positional order.
        return wrapCall(ApiClient.getAppApi().getStockProducts(custCode, defaultType, pageNum, pageSize));
    }

    /**
     * nums takes the second position after custCode, with pageNum and type after it.
     */
    public static RequestExecutor<MyStockDetailModel> getMyStockDetail(
            String custCode, int nums, int pageNum, int type) {
        return wrapCall(ApiClient.getAppApi().getStockProductDetail(custCode, nums, pageNum, type));
    }

    /**
     * Every public method returns through here. The executor's type T is inferred from the Call,
     * so each public return type must match the Call type the API method declares, and changing
     * how the executor is built changes every request.
     */
    private static <T> RequestExecutor<T> wrapCall(Call<T> call) {
        return new RequestExecutor<>(call);
    }

    /**
     * 红包详情
     */
    public static RequestExecutor<MyShareRedBagDetailModel> getRedBagDetail(
            String custCode, String id, int nums, int pageNum) {
        // Both this method and getShareRedBagDetail call getRedBagDetail, but here the third and
        // fourth positions get nums then pageNum, and there they get pageNum then pageSize.
        return wrapCall(ApiClient.getAppApi().getRedBagDetail(custCode, id, nums, pageNum));
    }

    /**
     * 退货详情
     */
    public static RequestExecutor<RefundAndReturnDetailsModel> getRefundReturnDetails(
            String orderId, String prodMax) {
        // getRefundDetails below sends custCode and exchangeId in these same two positions, so the
        // server reads those values under the same names as orderId and prodMax here.
        return wrapCall(ApiClient.getAppApi().getRefundDetails(orderId, prodMax));
    }

    /**
     * 确认退货
     */
    public static RequestExecutor<BaseModel> updateRefundStatus(String orderId,
                                                                String packageId) {
        return wrapCall(ApiClient.getAppApi().modifyNickName(orderId, packageId));
    }

    /**
     * 提交评论内容
     */
    public static RequestExecutor<BaseModel> addEvaluate(String custCode, String prodId,
                                                         String orderId, String evaluateContent, String star, String imgArr) {
        // submitDelivery calls the same six-string method, so in both callers position decides
        // which server field gets each value.
        return wrapCall(ApiClient.getAppApi().deliverOrderWithString(custCode, prodId, orderId, evaluateContent,
                star, imgArr));
    }

    /**
     * 查询物流方案
     */
    public static RequestExecutor<DeliveryModel> getDeliveryList() {
        // Same endpoint as getDeliveries.
        return wrapCall(ApiClient.getAppApi().getExpresses());
    }

    /**
     * 请求支付
     */
    public static RequestExecutor<BaseModel> requestPayment(String orderId, String custCode,
                                                            String payType, String returnUrl) {

        // Goes through getApi() with four positional strings, ending with returnUrl.
        return wrapCall(ApiClient.getApi().checkRealGoods(orderId, custCode, payType, returnUrl));
    }

    public static RequestExecutor<PayPriceModel> getPayPrice(String orderId, String custCode){
         // orderId is passed first and custCode second.
         return wrapCall(ApiClient.getAppApi().payOrder(orderId, custCode));
    }

    /**
     * 查询城市列表
     */
    public static RequestExecutor<SelectCityBean> getCityList() {
        // Same endpoint as getSelectCities.
        return wrapCall(ApiClient.getAppApi().getCityList());
    }

    // 查车子
    public static RequestExecutor<SubCarModel2> getSubCars(int parentDetailsId, String carModelName) {
        // Duplicate of getSubCarModels.
        Map<String, Object> map = new HashMap();
        map.put("parentDetailsId", parentDetailsId);
        map.put("carModelName", carModelName);
        return wrapCall(ApiClient.getAppApi().getCarDetails(map));
    }

    /**
     * 红包详情
     */
    public static RequestExecutor<MyShareRedBagDetailModel> getShareRedBagDetail(
            String custCode, String packetId, int pageNum, int pageSize) {
        // Here the positions carry pageNum and pageSize, with packetId in second place.
        return wrapCall(ApiClient.getAppApi().getRedBagDetail(custCode, packetId, pageNum, pageSize));
    }

    /**
     * 退货退款详情
     */
    public static RequestExecutor<RefundAndReturnDetailsModel> getRefundDetails(String custCode, String exchangeId) {
        return wrapCall(ApiClient.getAppApi().getRefundDetails(custCode, exchangeId));
    }

    /**
     * 快递列表
     */
    public static RequestExecutor<DeliveryModel> getDeliveries() {
        return wrapCall(ApiClient.getAppApi().getExpresses());
    }

    /**
     * 删除一条足迹（id 为足迹的 id）
     */
    public static RequestExecutor<BaseModel> clearFootPrints(String id) {
        // Despite the plural name, this removes the single footprint whose id is given, exactly
        // like deleteFootPrint.
        Map<String, Object> map = new HashMap();
        map.put("id", id);
        map.put("custCode", UserSession.getCustCode2());
        return wrapCall(ApiClient.getAppApi().deleteFootprint(map));
    }

    /**
     * 团购下单确认
     */
    public static RequestExecutor<ShopCarOrWaresJumpToConfirmOrderModel> getConfirmOrder(
            String custCode, int groupId, int num, int unionesId) {
        // Shares getGroupOrderDetail with confirmOrder; see the note there about position.
        return wrapCall(ApiClient.getAppApi().getGroupOrderDetail(custCode, groupId, num, unionesId));
    }

    /**
     * 支付结果查询
     */
    public static RequestExecutor<CompletePayResultModel> completePay(String orderItem, String payType) {
        return wrapCall(ApiClient.getAppApi().completePay(orderItem, payType));
    }

    /**
     * 微信支付下单；custCode 不随请求发送
     */
    public static RequestExecutor<WechatPayResultModel> submitWechatPay(String orderItem, String type, String custCode) {
        return wrapCall(ApiClient.getApi().payWithWechat(orderItem, type));
    }

    /**
     * 支付宝支付内容
     */
    public static RequestExecutor<String> getPayMessage(String orderItem, String type) {
        return wrapCall(ApiClient.getApi().payWithAlipay(orderItem, type));
    }

    /**
     * 应付金额
     */
    public static RequestExecutor<PayPriceModel> getPayValue(String orderItem, String type) {
        // Reads the code with UserSession.getCustCode() rather than getCustCode2(), which most
        // session-based methods here use, and passes it first with orderItem second.
        return wrapCall(ApiClient.getAppApi().payOrder(UserSession.getCustCode(), orderItem));
    }

    /**
     * 上新
     */
    public static RequestExecutor<DaySeeListModel> getDaySeeList() {
        // The no-argument overload; it calls the same endpoint as getRecentDaySeeList.
        return wrapCall(ApiClient.getAppApi().getNewProducts());
    }

    /**
     * 热销
     */
    public static RequestExecutor<DaySeeListModel> getDaySeeFirstTab() {
        // Same endpoint as getDaySeeHistory.
        return wrapCall(ApiClient.getAppApi().getSeeHotProducts());
    }

    /**
     * 满减
     */
    public static RequestExecutor<DaySeeListModel> getDaySeeSecondTab() {
        return wrapCall(ApiClient.getAppApi().getSeeFullRedProducts());
    }

    /**
     * 满赠
     */
    public static RequestExecutor<DaySeeListModel> getDaySeeThirdTab() {
        return wrapCall(ApiClient.getAppApi().getSeeBuyGiftsProducts());
    }

    /**
     * 预售
     */
    public static RequestExecutor<DaySeeListModel> getDaySeeFourthTab() {
        return wrapCall(ApiClient.getAppApi().getPreSaleProducts());
    }

    /**
     * 提交评论（commentJson）
     */
    public static RequestExecutor<BaseModel> operateOrder(String commentJson) {
        // Sends the whole comment as one JSON string by position.
        return wrapCall(ApiClient.getAppApi().addComment(commentJson));
    }

    /**
     * 发货用的订单详情
     */
    public static RequestExecutor<OrderDetailModel2> getDeliveryOrderDetail(String item, String isPay, String custCode) {
        // Same endpoint as getOrderDetailV2; isPay fills the slot that method calls billCode.
        return wrapCall(ApiClient.getAppApi().getOrderDetailWithPay(item, isPay, custCode));
    }

    /**
     * 订单发货
     */
    public static RequestExecutor<BaseModel> submitDelivery(String subItem, String deliveryWay, String deliverWayString,
                                                            String logisticsId, String waybillNumber, String remark) {
        // Six strings passed by position to the method addEvaluate also uses; the delivery way is
        // sent both as deliveryWay and as deliverWayString.
        return wrapCall(ApiClient.getAppApi().deliverOrderWithString(subItem, deliveryWay, deliverWayString,
                logisticsId, waybillNumber, remark));
    }
}
