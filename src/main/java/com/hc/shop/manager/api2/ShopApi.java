/*
 * Declares the shop client's HTTP endpoints as a Retrofit interface; Retrofit generates the
 * implementation, and each method turns its arguments into a request against a path relative to
 * the configured base URL. Each method returns an unexecuted Call, which the caller must execute
 * or enqueue before anything is sent, and a given Call object can be run only once. Most endpoints
 * are form-encoded POSTs that take either a free-form @FieldMap, whose keys must match what the
 * server expects, or named @Field parameters. A few are GETs or multipart uploads. Some server
 * paths are bound by more than one method with different response types, such as
 * prodOrder/orderDetail.app and exchange/queryMyExchangeList.app, so the choice of method decides
 * how the same response is parsed.
 */
package com.hc.shop.manager.api2;

import com.hc.shop.bean.HasStockBean;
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
import com.library.base_mvp.model.BaseModel;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 商城网络接口
 */
public interface ShopApi {

    //获取我看过的商品
    @FormUrlEncoded
    @POST("product/seeProducts.app")
    Call<DaySeeListModel> getSeeProducts(@FieldMap Map<String, Object> map);

    //下单的时候-选好车型各品牌继续搜索
    @FormUrlEncoded
    @POST("product/listFromCarDetails.app")
    Call<WaresListModel> getCarListProducts(@FieldMap Map<String, Object> hashMap);

    @FormUrlEncoded
    @POST("product/product.app")
    Call<WaresDetailModel> getProductDetail(@FieldMap Map<String, Object> map);

    //车型页面，点确定  搜索商品
    @FormUrlEncoded
    @POST("product/listFromCarDetails.app")
    Call<WaresListModel> getCarDetailProducts(@FieldMap Map<String, Object> map);


    //--------------推荐页面预购下---------------
    //获取预购下数据
    @FormUrlEncoded
    @POST("product/findFullDown.app")
    Call<FullDownModel> getFullDownProducts(@FieldMap Map<String, Object> map);

    //商品属性
    @FormUrlEncoded
    @POST("product/productDetails.app")
    Call<ProductDetailsModel> getProductDetails(@FieldMap Map<String, Object> map);

    //其他用户评论列表
    @FormUrlEncoded
    @POST("product/productComments.app")
    Call<WaresEvaluateModel> getProductComments(@FieldMap Map<String, Object> map);

    //问答列表
    @FormUrlEncoded
    @POST("product/productQuestion.app")
    Call<WaresQAMoel> getProductQuestions(@FieldMap Map<String, Object> map);
    //根据问题id，获取问题详情
    @FormUrlEncoded
    @POST("product/productAsk.app")
    Call<WaresQADetailModel> getProductAsk(@FieldMap Map<String, Object> map);

    //回答提问
    @FormUrlEncoded
    @POST("product/answerQuestion.app")
    Call<BaseModel> answerQuestion(@FieldMap Map<String, Object> map);

    //提问
    @FormUrlEncoded
    @POST("product/askQuestion.app")
    Call<BaseModel> askQuestion(@FieldMap Map<String, Object> map);

    //加入购物车
    @FormUrlEncoded
    @POST("shoppingCar/add.app")
    Call<BaseModel> addToCart(@FieldMap Map<String, Object> map);

    //---------------联盟--------------------------------

    //附近联盟，联盟首页
    @FormUrlEncoded
    @POST("uniones/getUniones.app")
    Call<NearByAffiliateModel> getNearbyAffiliates(@FieldMap Map<String, Object> map);

    //联盟详情
    @FormUrlEncoded
    @POST("uniones/unionesDetails.app")
    Call<AffiliateDetailModel> getAffiliateDetail(@FieldMap Map<String, Object> map);

    //联盟评论列表
    @FormUrlEncoded
    @POST("uniones/getUnionesComment.app")
    Call<AffiliateDetailUserCommentModel> getAffiliateComments(@FieldMap Map<String, Object> map);

    //-----------------------我的-----------------------
    // 我的分享
    @FormUrlEncoded
    @POST("my/getShares.app")
    Call<MyShareModel> getMyShares(@FieldMap Map<String, Object> map);

    //我的足迹
    @FormUrlEncoded
    @POST("foot/getFootprint.app")
    Call<FootPrintModel> getFootprints(@FieldMap Map<String, Object> map);

    /**
     * Deletes entries from the list returned by getFootprints. The reply is only a BaseModel with
     * no footprint data, so the caller has to reload the list or update it locally after a
     * successful delete. Which entries go is decided entirely by the keys the caller puts in the
     * map.
     */
    @FormUrlEncoded
    @POST("foot/delFootprint.app")
    Call<BaseModel> deleteFootprint(@FieldMap Map<String, Object> map);

    //我的产品评论
    @FormUrlEncoded
    @POST("my/getMyProdComment.app")
    Call<EvaluateModel> getMyProductComments(@FieldMap Map<String, Object> map);


    //对联盟的评价
    @FormUrlEncoded
    @POST("uniones/findMyUnionesContent.app")
    Call<EvaluateUnionesModel> getMyAffiliateContent(@FieldMap Map<String, Object> map);

    //---------------------------下单--------------------------

    //获取我的收货地址
    @FormUrlEncoded
    @POST("my/getMyAddress.app")
    Call<MyAddressModel> getMyAddresses(@FieldMap Map<String, Object> map);

    //添加地址
    @FormUrlEncoded
    @POST("my/addAddress.app")
    Call<BaseModel> addAddress(@FieldMap Map<String, Object> map);

    //修改地址
    @FormUrlEncoded
    @POST("my/editAddress.app")
    Call<BaseModel> editAddress(@FieldMap Map<String, Object> map);

    //删除地址
    @FormUrlEncoded
    @POST("my/delAddress.app")
    Call<BaseModel> deleteAddress(@FieldMap Map<String, Object> map);
    ///------------------------搜索-----------------------------
    /**
     *  通过名字搜索
     */
    @FormUrlEncoded
    @POST("product/filtrateBySearchName.app")
    Call<ScreenConditionBySearch> filterBySearchName(@FieldMap Map<String, Object> map);

    //通过车型搜索
    @FormUrlEncoded
    @POST("carBrand/searchCar.app")
    Call<CarSearchModel> searchCar(@FieldMap Map<String, Object> map);

    //--------------------共同----------------------
    //首页banner图片
    @POST("img/homepage.app")
    Call<BannerModel> getBanners();

    //获取自提和物流信息
    @FormUrlEncoded
    @POST("my/findMessage.app")
    Call<MessageLogisticsInfoModel> queryLogisticsMessages(@Field("pageNum") int PAGENUM,
                                                         @Field("pageSize") int PAGESIZE,
                                                         @Field("custCode") String custCode,
                                                         @Field("type") String type);

    //产品页面栏  收藏该商品
    @FormUrlEncoded
    @POST("product/collection.app")
    Call<BaseModel> collectProduct(@Field("prodId") int prodId,
                                   @Field("custCode") String custCode);

    //产品页面栏  分享该商品 0:首页,1:朋友圈
    @FormUrlEncoded
    @POST("product/share.app")
    Call<BaseModel> shareProduct(@Field("prodId") int prodId,
                                 @Field("custCode") String custCode,
                                 @Field("shareType") int shareType);

    /**
     * 商品列表页面  从首页进入时
     *
     * @param carModelsDetailId 车型各品牌id
     * @param brandIds          品牌id
     * @param typeSecId         二级分类id
     * @param custCode          客户id
     * @return
     */
    @FormUrlEncoded
    @POST("product/listFromCarDetails.app")
    Call<WaresListAfterChooseCarModel> listWaresByCar(@Field("carModelsDetailId") Integer carModelsDetailId,
                                                      @Field("brandIds") Integer[] brandIds,
                                                      @Field("typeSecId") Integer typeSecId,
                                                      @Field("custCode") String custCode,
                                                      @Field("pageNum") int pageNum,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("sortName") String sortName,
                                                      @Field("sortOrder") String sortOrder);

    //团队首页
    @FormUrlEncoded
    @POST("myteam/group.app")
    Call<MyTeamModel> getTeamGroup(@Field("custCode") String custCode);

    //我的分享红包
    @FormUrlEncoded
    @POST("packet/mypacket.app")
    Call<MyShareRedBagModel> getRedBags(@Field("custCode") String custCode,
                                        @Field("pageNum") int pageNum,
                                        @Field("pageSize") int pageSize);

    //团购下单
    @FormUrlEncoded
    @POST("prodOrder/getOrderDetalByGroup.app")
    Call<ShopCarOrWaresJumpToConfirmOrderModel> getGroupOrderDetail(@Field("custCode") String custCode,
                                                                    @Field("groupId") int groupId,
                                                                    @Field("num") int num,
                                                                    @Field("unionesId") int unionesId);

    //根据搜索栏搜索商品
    @FormUrlEncoded
    @POST("search/searchProd.app")
    Call<WaresListAfterHotCategoryModel2> searchWares(@Field("custCode") String custCode,
                                                      @Field("pageNum") int pageNum,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("sortName") String sortName,
                                                      @Field("sortOrder") String sortOrder,
                                                      @Field("prodTypeId") String prodTypeId,
                                                      @Field("keyword") String keyword,
                                                      @Field("prodTypeSecIds") String prodTypeSecIds,
                                                      @Field("speciValueIds") String speciValueIds,
                                                      @Field("prodBrandIds") String prodBrandIds,
                                                      @Field("carBrandId") String carBrandId,
                                                      @Field("carModelsId") String carModelsId);

    //取消收藏资讯
    @FormUrlEncoded
    @POST("information/cancelCollection.app")
    Call<BaseModel> cancelInformationCollection(@Field("informationId") String informationId,
                                                @Field("custCode") String custCode);

    /**
     * 获取我的订单
     *
     * @param custCode 客户编号
     * @param state    0待付款 ；1待发货；2待收货；3已完成；4待评价
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("prodOrder/queryMyPurchaseDetailsList.app")
    Call<UserOrderModel> listPurchaseOrders(@Field("custCode") String custCode,
                                            @Field("state") String state,
                                            @Field("pageNum") int pageNum,
                                            @Field("pageSize") int pageSize);

    /**
     * 订单发货
     *
     * @param subItem
     * @param deliveryWay
     * @param logisticsId
     * @param waybillNumber
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST("prodOrder/orderdeliver.app")
    Call<BaseModel> deliverOrder(@Field("subItem") String subItem,
                                 @Field("deliveryWay") String deliveryWay,
                                 @Field("logisticsId") int logisticsId,
                                 @Field("waybillNumber") String waybillNumber,
                                 @Field("remark") String remark);

    /**
     * 新的订单详情
     *
     * @param item    订单编号（多个以“，”分隔）
     * @param isPay   1支付，　0不支付
     * @param custCode
     * @return
     */
    @FormUrlEncoded
    @POST("prodOrder/orderDetail.app")
    Call<OrderDetailModel2> getOrderDetailWithPay(@Field("item") String item,
                                                  @Field("isPay") String isPay,
                                                  @Field("custCode") String custCode);

    /**
     * 获取售后申请列表
     *
     * @param custCode
     * @param isBuyer  0买家  1 商家
     * @param subItem  订单编号
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("exchange/queryMyExchangeList.app")
    Call<AfterSaleModel> listExchanges(@Field("custCode") String custCode,
                                       @Field("isBuyer") String isBuyer,
                                       @Field("subItem") String subItem,
                                       @Field("pageNum") int pageNum,
                                       @Field("pageSize") int pageSize);

    /**
     * 审核退换货
     *
     * @param custCode
     * @param exchangeId  退换货的id
     * @param replyContent   回复内容
     * @param isPass 是否通过  1通过  0拒绝
     * @return
     */
    @FormUrlEncoded
    @POST("exchange/verifyExchange.app")
    Call<BaseModel> verifyExchange(@Field("custCode") String custCode,
                                   @Field("exchangeId") String exchangeId,
                                   @Field("replyContent") String replyContent,
                                   @Field("isPass") String isPass);

    @FormUrlEncoded
    @POST("myjoin/applyunion.app")
    Call<ApplyUnionModel> applyUnion(@Field("custCode") String custCode,
                                     @Field("legalName") String legalName,
                                     @Field("unionPhone") String unionPhone,
                                     @Field("email") String email,
                                     @Field("agentAddress") String agentAddress);

    //订单发货
    @FormUrlEncoded
    @POST("prodOrder/orderdeliver.app")
    Call<BaseModel> deliverOrderWithString(@Field("subItem") String subItem,
                                           @Field("deliveryWay") String deliveryWay,
                                           @Field("deliverWayString") String deliverWayString,
                                           @Field("logisticsId") String logisticsId,
                                           @Field("waybillNumber") String waybillNumber,
                                           @Field("remark") String remark);


    /**
     * Takes the same filter fields as searchWares, without paging or sorting, and posts them to
     * search/getExample.app, which returns a ScreenConditionByHotCategoryModel2 of filter
     * conditions rather than products. Keep the two calls' filter values in step, so the
     * conditions shown match the list being searched. All ids are sent as Strings; a caller that
     * passes several ids in one String, such as prodTypeSecIds, must format them itself. A null
     * argument is left out of the request; for example, with only custCode and keyword set, the
     * body carries just those two fields.
     */
    @FormUrlEncoded
    @POST("search/getExample.app")
    Call<ScreenConditionByHotCategoryModel2> getSearchExamples(@Field("custCode") String custCode,
                                                               @Field("prodTypeId") String prodTypeId,
                                                               @Field("keyword") String keyword,
                                                               @Field("prodTypeSecIds") String prodTypeSecIds,
                                                               @Field("speciValueIds") String speciValueIds,
                                                               @Field("prodBrandIds") String prodBrandIds,
                                                               @Field("carBrandId") String carBrandId,
                                                               @Field("carModelsId") String carModelsId);

    //轮播图跳转至产品页面
    @FormUrlEncoded
    @POST("img/jump.app")
    Call<BannerJumpCommodityModel> getBannerJump(@FieldMap Map<String, Object> map);

    //上传头像
    @Multipart
    @POST("my/modifyPortrait.app")
    Call<ModifyPortraitModel> uploadPortrait(@Part MultipartBody.Part custCode,
                                             @Part MultipartBody.Part portrait);

    //----------获取热门品牌所用筛选条件------ (brand)---------------
    @FormUrlEncoded
    @POST("prodType/getParamsValues.app")
    Call<ScreenConditionByAllBrandModel> getParamValues(@Field("typeSecIds") Integer[] typeSecIds,
                                                        @Field("brandId") Integer brandId);

    /**
     * 品牌页搜索商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST("product/list.app")
    Call<WaresListAfterAllBrandModel> listWaresByBrand(@Field("typeSecIds") Integer[] typeSecIds,
                                                       @Field("brandId") Integer brandId,
                                                       @Field("vId") Integer[] vId,
                                                       @Field("custCode") String custCode,
                                                       @Field("pageNum") int pageNum,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("sortName") String sortName,
                                                       @Field("sortOrder") String sortOrder);

    //卡列表
    @FormUrlEncoded
    @POST("my/cardList.app")
    Call<BankModel> getBankCards(@FieldMap Map<String, Object> map);

    //绑定卡
    @FormUrlEncoded
    @POST("my/bindCard.app")
    Call<BaseModel> bindCard(@FieldMap Map<String, Object> map);

    //解绑卡
    @FormUrlEncoded
    @POST("my/unbindCard.app")
    Call<BaseModel> unbindCard(@FieldMap Map<String, Object> map);

    //获得出售资产数值
    @FormUrlEncoded
    @POST("my/getMoneyScoreSum.app")
    Call<MoneyScoreModel> getMoneyScoreSum(@FieldMap Map<String, Object> map);

    //获得商品收藏列表
    @FormUrlEncoded
    @POST("my/getProdCollectionList.app")
    Call<MyCollectionModel> getCollectionList(@FieldMap Map<String, Object> map);

    //删除商品收藏
    @FormUrlEncoded
    @POST("my/delProdCollection.app")
    Call<BaseModel> deleteCollection(@FieldMap Map<String, Object> map);

    // 猜你喜欢
    @FormUrlEncoded
    @POST("product/guessYouLike.app")
    Call<GuessYouLikeModel> getGuessYouLike(@FieldMap Map<String, Object> map);

    //让产品页面直接拿到html代码
    @FormUrlEncoded
    @POST("product/toProductDetails.app")
    Call<String> getProductDetailsHtml(@FieldMap Map<String, Object> map);

    // 获取筛选条件
    @FormUrlEncoded
    @POST("prodType/getTypesFilter.app")
    Call<ScreenConditionBySearch> getTypesFilter(@FieldMap Map<String, Object> map);

    //字母索引页根据品牌获取商品列表
    @FormUrlEncoded
    @POST("product/list.app")
    Call<WaresListAfterHotBrandModel> listWaresByHotBrand(@FieldMap Map<String, Object> map);

    //选择车型设置筛选
    @FormUrlEncoded
    @POST("product/filtrate.app")
    Call<ScreenConditionByChooseCarModel> filterByCar(@FieldMap Map<String, Object> map);

    //修改邮箱
    @FormUrlEncoded
    @POST("my/modifyEmail.app")
    Call<BaseModel> modifyEmail(@FieldMap Map<String, Object> map);

    //设置默认卡
    @FormUrlEncoded
    @POST("my/setDefaultCard.app")
    Call<BaseModel> setDefaultCard(@FieldMap Map<String, Object> map);

    //推荐页面，团购
    @FormUrlEncoded
    @POST("product/findGroupProd.app")
    Call<GroupProdModel> findGroupProducts(@FieldMap Map<String, Object> map);

    //获取积分账户明细
    @FormUrlEncoded
    @POST("my/finIntegralDetails.app")
    Call<IntegralModel> getIntegralDetails(@FieldMap Map<String, Object> map);

    //获取积分账户余额
    @FormUrlEncoded
    @POST("my/getBalance.app")
    Call<BalanceModel> getBalance(@FieldMap Map<String, Object> map);

    // 编辑购物车商品数量
    @FormUrlEncoded
    @POST("shoppingCar/modify.app")
    Call<BaseModel> modifyCart(@FieldMap Map<String, Object> map);

    //删除购物车商品
    @FormUrlEncoded
    @POST("shoppingCar/del.app")
    Call<BaseModel> deleteCartItem(@FieldMap Map<String, Object> map);

    //地址设置为默认地址
    @FormUrlEncoded
    @POST("my/setDefaultAddress.app")
    Call<BaseModel> setDefaultAddress(@FieldMap Map<String, Object> map);

    //获取提现订单列表
    @FormUrlEncoded
    @POST("mycash/getWithdrawals.app")
    Call<WithdrawalsModel> getWithdrawals(@FieldMap Map<String, Object> map);

    //申请提现
    @FormUrlEncoded
    @POST("mycash/applyWithdrawals.app")
    Call<BaseModel> applyWithdrawals(@FieldMap Map<String, Object> map);

    //获取城市列表
    @POST("city/cityList.app")
    Call<SelectCityBean> getCityList();

    //检查app新版本
    @FormUrlEncoded
    @POST("verupdate/findNewVersion.app")
    Call<ApkVersionModel> checkNewVersion(@Field("type") int type, @Field("appVersion") String appVersion);

    // 客户总人数
    @FormUrlEncoded
    @POST("myteam/totalCust.app")
    Call<InvitationFriendModel> getTotalCustomers(@Field("custCode") String custCode);

    //首页获取 库存商品详细列表
    @FormUrlEncoded
    @POST("mystock/prodDetails.app")
    Call<MyStockDetailModel> getStockProductDetail(@Field("custCode") String custCode,
                                                   @Field("prodId") int prodId,
                                                   @Field("pageNum") int pageNum,
                                                   @Field("pageSize") int pageSize);

    //新的下单
    @FormUrlEncoded
    @POST("prodOrder/add.app")
    Call<CommitOrderModel> addOrder(@Field("orderJson") String orderJson,
                                    @Field("hasStock") String hasStock);

    // 获取我的问答列表
    @FormUrlEncoded
    @POST("qna/getMyQnAList.app")
    Call<MyQAModel> getMyQnaList(@Field("custCode") String custCode,
                                 @Field("type") String type,
                                 @Field("pageSize") int pageSize,
                                 @Field("pageNum") int pageNum);

    //获取订单详情
    @FormUrlEncoded
    @POST("prodOrder/orderDetail.app")
    Call<OrderDetailModel> getOrderDetail(@Field("item") String item,
                                          @Field("isPay") String isPay,
                                          @Field("custCode") String custCode);

    //请求退换货列表
    @FormUrlEncoded
    @POST("exchange/queryMyExchangeList.app")
    Call<String> getExchangeList(@Field("custCode") String custCode,
                                 @Field("isBuyer") String isBuyer,
                                 @Field("subItem") String subItem,
                                 @Field("pageNum") int pageNum,
                                 @Field("pageSize") int pageSize);

    //现场确认
    @FormUrlEncoded
    @POST("pda/stock/checkRealGoods.app")
    Call<BaseModel> checkRealGoods(@Field("custCode") String custCode,
                                   @Field("latitude") String latitude,
                                   @Field("lontitude") String lontitude,
                                   @Field("fnum") String fnum);

    //申请联盟
    @FormUrlEncoded
    @POST("myjoin/applyjoin.app")
    Call<ApplyAllianceModel> applyJoin(@Field("custCode") String custCode,
                                       @Field("legalName") String legalName,
                                       @Field("unionPhone") String unionPhone,
                                       @Field("email") String email,
                                       @Field("agentAddress") String agentAddress);

    //获取日光商品
    @FormUrlEncoded
    @POST("product/daySee.app")
    Call<DaySeeModel> getDaySeeProducts(@FieldMap Map<String, Object> map);

    //上传退换货凭证图片
    @Multipart
    @POST("exchange/uploadProveImg.app")
    Call<UploadProveImgModel> uploadProveImage(@Part MultipartBody.Part custCode,
                                               @Part MultipartBody.Part exchange);

    //获取最热车型
    @POST("carBrand/popularModels.app")
    Call<HotCarModel> getPopularCarModels();

    //获取月新增客户
    @FormUrlEncoded
    @POST("myteam/monthCust.app")
    Call<InvitationFriendModel> getMonthCustomers(@Field("custCode") String custCode);

    //获取订单数量 waitCvg 待收货，waitAppCom 待评价 ，waitPay待支付 ，waitShip待发货，heedDealRefund 售后
    @FormUrlEncoded
    @POST("my/getOrderStateNum.app")
    Call<OrderSumModel> getOrderStateCount(@Field("custCode") String custCode,
                                           @Field("purchase") String purchase);

    //获取库存商品列表
    @FormUrlEncoded
    @POST("mystock/prodList.app")
    Call<MyStockListModel> getStockProducts(@Field("custCode") String custCode,
                                            @Field("prodName") String prodName,
                                            @Field("pageNum") int pageNum,
                                            @Field("pageSize") int pageSize);

    //确认收货
    @FormUrlEncoded
    @POST("prodOrder/confirmReceipt.app")
    Call<ConfirmReceiptModel> confirmReceipt(@Field("custCode") String custCode,
                                             @Field("item") String item,
                                             @Field("appType") String appType);

    //retrofit进行登陆
    @FormUrlEncoded
    @POST("user/login.app")
    Call<User> login(@FieldMap Map<String, Object> map);

    //获取车型列表
    @POST("carBrand/list.app")
    Call<AllCarModel> getCarBrandList();

    //业绩排行榜
    @FormUrlEncoded
    @POST("myteam/myEarningsOrder.app")
    Call<MyProfitRankingModel> getEarningsRanking(@Field("custCode") String custCode);

    //生成充值订单
    @FormUrlEncoded
    @POST("my/generateRechargeOrder.app")
    Call<CommitOrderModel> generateRechargeOrder(@Field("custCode") String custCode,
                                                 @Field("rechargeMoney") String rechargeMoney);

    //分享详情
    @FormUrlEncoded
    @POST("packet/packetdetail.app")
    Call<MyShareRedBagDetailModel> getRedBagDetail(@Field("custCode") String custCode,
                                                   @Field("packetId") String packetId,
                                                   @Field("pageNum") int pageNum,
                                                   @Field("pageSize") int pageSize);

    /**
     * 获取售后产品详情
     *
     * @param subItem
     * @param custCode
     * @param prodId
     * @return
     */
    @FormUrlEncoded
    @POST("exchange/getExchangeProdDetails.app")
    Call<RefundProdListModel> getExchangeProductDetails(@Field("subItem") String subItem,
                                                        @Field("custCode") String custCode,
                                                        @Field("prodId") String prodId);

    //注册的方法
    @FormUrlEncoded
    @POST("user/register.app")
    Call<BaseModel> register(@FieldMap Map<String, Object> map);

    //获取商品一级分类
    @POST("prodType/mainType.app")
    Call<MainTypeModel> getMainTypes();

    //提交团购下单
    @FormUrlEncoded
    @POST("prodOrder/addGroupOrder.app")
    Call<CommitOrderModel> addGroupOrder(@Field("orderJson") String orderJson);

    //商品下单到确认订单界面
    @FormUrlEncoded
    @POST("prodOrder/getOrderDetalByProd.app")
    Call<ShopCarOrWaresJumpToConfirmOrderModel> getProductOrderDetail(@Field("jsonStr") String jsonStr,
                                                                      @Field("hasStock") String hasStock);

    //余额支付
    @FormUrlEncoded
    @POST("pay/balancePay/to.app")
    Call<String> payWithBalance(@Field("orderItem") String orderItem,
                                @Field("type") String type,
                                @Field("custCode") String custCode);

    //修改登陆密码
    @FormUrlEncoded
    @POST("user/changePwd.app")
    Call<BaseModel> changePassword(@FieldMap Map<String, Object> map);

    //获取热门品类
    @POST("prodType/popular.app")
    Call<LookUpPopularCategoryModel> getPopularCategories();

    /**
     * 根据快递单号获取快递信息
     *
     * @param item 快递单号
     * @return
     */
    @FormUrlEncoded
    @POST("logistics/checkLogistics.app")
    Call<LogisticsModel> checkLogistics(@Field("item") String item);

    //取消订单
    @FormUrlEncoded
    @POST("prodOrder/ordercancel.app")
    Call<BaseModel> cancelOrder(@Field("orderItem") String orderItem,
                                @Field("deleteReason") String deleteReason);

    /**
     * 选择车型接口
     *
     * @param map 车型参数
     * @return
     */
    @FormUrlEncoded
    @POST("carBrand/carDetails.app")
    Call<SubCarModel2> getCarDetails(@FieldMap Map<String, Object> map);

    //获取全部商品分类
    @POST("prodType/list.app")
    Call<AllCategoryModel> getAllCategories();

    //添加评论
    @FormUrlEncoded
    @POST("prodOrder/addComment.app")
    Call<BaseModel> addComment(@Field("commentJson") String commentJson);

    //申请退换货
    @FormUrlEncoded
    @POST("exchange/applyExchange.app")
    Call<ApplyExchangeResultModel> applyExchange(@Field("exchangeJson") String exchangeJson,
                                                 @Field("custCode") String custCode);

    //资讯首页列表
    @FormUrlEncoded
    @POST("information/list.app")
    Call<InformatioinModel> getInformationList(@FieldMap Map<String, Object> map);

    //返回所有品牌
    @POST("prodBrand/list.app")
    Call<AllBrandModel2> queryAllBrands();

    /**
     * 获取加入联盟/申请联盟 的进度
     * @param custCode
     * @return
     */
    @FormUrlEncoded
    @POST("myjoin/myjoin.app")
    Call<ApplyUnionStateModel> getJoinState(@Field("custCode") String custCode);

    //获取退换货产品详情接口
    @FormUrlEncoded
    @POST("exchange/getVerifyProdDetials.app")
    Call<GetVerifyProdDetialsModel> getVerifyProductDetails(@Field("custCode") String custCode,
                                                            @Field("exchangeId") String exchangeId);

    //资讯分享
    @FormUrlEncoded
    @POST("information/share.app")
    Call<BaseModel> shareInformation(@FieldMap Map<String, Object> map);

    //热销商品列表
    @POST("product/seeHotProducts.app")
    Call<DaySeeListModel> getSeeHotProducts();

    //获取推荐好友数量和列表
    @FormUrlEncoded
    @POST("my/recommend.app")
    Call<RecommendFriendModel> getRecommendFriends(@Field("custCode") String custCode);

    //支付宝支付
    @FormUrlEncoded
    @POST("pay/aliPay/to.app")
    Call<String> payWithAlipay(@Field("orderItem") String orderItem,
                               @Field("type") String type);

    //获取资讯详情界面数据
    @FormUrlEncoded
    @POST("information/detail.app")
    Call<WebModel> getInformationDetail(@FieldMap Map<String, Object> map);

    //推荐页面，满赠
    @POST("product/seeFullRedProducts.app")
    Call<DaySeeListModel> getSeeFullRedProducts();

    //gnetpg支付
    @FormUrlEncoded
    @POST("pay/gnetpgPay/to.app")
    Call<String> payWithGnetpg(@Field("orderItem") String orderItem,
                               @Field("type") String type);

    //资讯点赞收藏接口
    @FormUrlEncoded
    @POST("information/collection.app")
    Call<BaseModel> collectInformation(@FieldMap Map<String, Object> map);

    //推荐页面，滿买赠
    @POST("product/seeBuyGiftsProducts.app")
    Call<DaySeeListModel> getSeeBuyGiftsProducts();

    // 微信支付
    @FormUrlEncoded
    @POST("pay/wechat/to.app")
    Call<WechatPayResultModel> payWithWechat(@Field("orderItem") String orderItem,
                                             @Field("type") String type);

    //资讯点赞收藏列表接口
    @FormUrlEncoded
    @POST("information/collectionList.app")
    Call<InformationCollectionModel> getInformationCollections(@FieldMap Map<String, Object> map);

    //推荐页面，预售
    @POST("product/queryPreSaleList.app")
    Call<DaySeeListModel> getPreSaleProducts();

    //订单支付完成后，获取付款结果
    @FormUrlEncoded
    @POST("prodOrder/completePay.app")
    Call<CompletePayResultModel> completePay(@Field("orderItem") String orderItem,
                                             @Field("payType") String payType);

    //获取验证码
    @FormUrlEncoded
    @POST("user/verCode.app")
    Call<BaseModel> getVerificationCode(@FieldMap Map<String, Object> map);

    //推荐页面，最新
    @POST("product/seeNewProducts.app")
    Call<DaySeeListModel> getNewProducts();

    //获取退货退款详情接口
    @FormUrlEncoded
    @POST("exchange/getVerifyProdDetials.app")
    Call<RefundAndReturnDetailsModel> getRefundDetails(@Field("custCode") String custCode,
                                                       @Field("exchangeId") String exchangeId);

    /**
     * 根据分类层级获取商品分类的接口
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("prodType/level.app")
    Call<AllCategorySonModel> getCategoryLevel(@FieldMap Map<String, Object> map);

    //推荐页面，限购
    @POST("product/seeLimitProducts.app")
    Call<WaresPromotionModel> getLimitProducts();

    //修改昵称
    @FormUrlEncoded
    @POST("my/modifyNickName.app")
    Call<BaseModel> modifyNickName(@Field("custCode") String custCode,
                                   @Field("nickName") String nickName);

    //购物车接口
    @FormUrlEncoded
    @POST("shoppingCar/list.app")
    Call<ShoppingCartModel> getCartList(@FieldMap Map<String, Object> map);

    //团购商品页面
    @POST("product/seeGroupProducts.app")
    Call<WaresGroupPurchaseModel> getGroupProducts();

    //更新订单状态
    @FormUrlEncoded
    @POST("prodOrder/orderpay.app")
    Call<PayPriceModel> payOrder(@Field("custCode") String custCode,
                                 @Field("orderItem") String orderItem);

    /**
     * 计算总金额
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shoppingCar/calcAmount.app")
    Call<CalcAmountModel> calcAmount(@FieldMap Map<String, Object> map);

    //推荐页面，秒杀
    @POST("product/seeSeckillProducts.app")
    Call<WaresSeckillModel> getSeckillProducts();

    /**
     * 库存检查
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("prodOrder/hasStock.app")
    Call<HasStockBean> checkStock(@FieldMap Map<String, Object> map);

    /**
     * 获取所有的省市区
     *
     * @return
     */
    @GET("my/getAreas.app")
    Call<AreasModel> getAreas();

    //获取热门品牌
    @FormUrlEncoded
    @POST("prodBrand/popular.app")
    Call<LookupPopularBrandModel> getPopularBrands(@FieldMap Map<String, Object> map);


    //获取常见问题列表
    @GET("myteam/getCommonProblem.app")
    Call<CommonProblemModel> getCommonProblems();


    ////我的订单
    @FormUrlEncoded
    @POST("prodOrder/list.app")
    Call<UserOrderModel> getUserOrders(@FieldMap Map<String, Object> map);

    /**
     * 获取快递列表
     * @return
     */
    @POST("logistics/getExpresses.app")
    Call<DeliveryModel> getExpresses();

    /**
     * 手机登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/loginByPhone.app")
    Call<User> loginByPhone(@FieldMap Map<String, Object> map);

    /**
     * 第三方登录即绑定手机号
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/bindingPhone.app")
    Call<ThirdLoginModel> bindPhone(@FieldMap Map<String, Object> map);

    /**
     * 修改手机号
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/changePhone.mvc")
    Call<ModifyPhoneModel> changePhone(@FieldMap Map<String, Object> map);

    /**
     * 第三方登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/thirdLogin.app")
    Call<ThirdLoginModel> thirdLogin(@FieldMap Map<String, Object> map);

    /**
     * 获取个人客户详情
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("cus/persCus.app")
    Call<PersCusModel> getPersonalCustomer(@FieldMap Map<String, Object> map);

    /**
     * 返回资讯详情网页
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("information/detail.app")
    Call<String> getInformationHtml(@FieldMap Map<String, Object> map);

    /**
     * 资讯评论列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("information/evaluateList.app")
    Call<InformationCommentModel> getInformationComments(@FieldMap Map<String, Object> map);

    /**
     * 资讯评价
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("information/evaluate.app")
    Call<BaseModel> evaluateInformation(@FieldMap Map<String, Object> map);

}
