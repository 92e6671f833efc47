/*
 * Mostly stateless helpers that shape server models for the shop screens. Name lists get an index
 * letter taken from the first letter of each name's spelling via CharacterParser. Nested order
 * models are flattened into header-plus-row lists for grouped views. Status, payment and logistics
 * codes map to display text, and product flags map to ShopConstants tag numbers. The one persisted
 * state is a single WaresDetailModel kept as JSON in AppPreferences, written by cacheWaresDetail
 * and read back by getCachedWaresDetail.
 */
package com.hc.shop.manager.util;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hc.shop.R;
import com.hc.shop.manager.widget.charparser.CharacterParser;
import com.hc.shop.model.AllBrandModel;
import com.hc.shop.model.CityModel;
import com.hc.shop.model.HotCarModel;
import com.hc.shop.model.OrderDetailChildModel;
import com.hc.shop.model.OrderDetailHeaderModel;
import com.hc.shop.model.OrderDetailModel2;
import com.hc.shop.model.UserOrderHeaderModel;
import com.hc.shop.model.UserOrderModel;
import com.hc.shop.model.WaresDetailModel;
import com.hc.shop.model.WaresListAfterAllBrandModel;
import com.hc.shop.model.WaresListAfterChooseCarModel;
import com.hc.shop.model.WaresListAfterHotBrandModel;
import com.hc.shop.model.WaresListAfterHotCategoryModel;
import com.hc.shop.model.WaresListModel;
import com.library.base_mvp.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class ShopUtils {

    /**
     * The letter is the first character of the name's spelling, uppercased, if it is A to Z,
     * otherwise "#". A spelling starting with "b" gives "B" and one starting with "3" gives "#";
     * an empty spelling makes substring(0, 1) throw. The passed model is changed and returned.
     */
    public static HotCarModel sortHotCarItem(HotCarModel hotCarModel, CharacterParser characterParser) {
        String sortString = characterParser.getSpelling(hotCarModel.getName()).substring(0, 1).toUpperCase();
        if (sortString.matches("[A-Z]")) {
            hotCarModel.setSortLetters(sortString.toUpperCase());
        } else {
            hotCarModel.setSortLetters("#");
        }
        return hotCarModel;
    }

    /**
     * Applies the sortHotCarItem letter rule to each item in place and returns a new list holding
     * the same objects in the same order; nothing is reordered.
     */
    public static List<HotCarModel> sortHotCarList(List<HotCarModel> hotCarModelList, CharacterParser characterParser) {
        List<HotCarModel> list = new ArrayList<>();
        for (HotCarModel hotCarModel : hotCarModelList) {
            String sortString = characterParser.getSpelling(hotCarModel.getName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                hotCarModel.setSortLetters(sortString.toUpperCase());
            } else {
                hotCarModel.setSortLetters("#");
            }
            list.add(hotCarModel);
        }
        return list;
    }

    /**
     * Unlike the other letter helpers, this builds new CityModel objects carrying only the city
     * name and the letter, so the input models are untouched and their other fields are not
     * copied.
     */
    public static List<CityModel> sortCityList(List<CityModel> cityModels, CharacterParser characterParser) {
        List<CityModel> list = new ArrayList<>();
        for (int i = 0; i < cityModels.size(); i++) {
            CityModel model = new CityModel();
            model.setCityName(cityModels.get(i).getCityName());
            String sortString = characterParser.getSpelling(model.getCityName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                model.setSortLetters(sortString.toUpperCase());
            } else {
                model.setSortLetters("#");
            }
            list.add(model);
        }
        return list;
    }

    /**
     * Same letter rule as sortHotCarItem, applied to brand names in place; order is kept.
     */
    public static List<AllBrandModel> sortAllBrandList(List<AllBrandModel> allBrandModels, CharacterParser characterParser) {
        List<AllBrandModel> list = new ArrayList<>();
        for (AllBrandModel brandModel : allBrandModels) {
            String sortString = characterParser.getSpelling(brandModel.getName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                brandModel.setSortLetters(sortString.toUpperCase());
            } else {
                brandModel.setSortLetters("#");
            }
            list.add(brandModel);
        }
        return list;
    }

    /**
     * Same in-place rule and kept order as sortHotCarList.
     */
    public static List<HotCarModel> sortHotCarRows(List<HotCarModel> hotCarRows, CharacterParser characterParser) {
        List<HotCarModel> list = new ArrayList<>();
        for (HotCarModel carRows : hotCarRows) {
            String sortString = characterParser.getSpelling(carRows.getName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                carRows.setSortLetters(sortString.toUpperCase());
            } else {
                carRows.setSortLetters("#");
            }
            list.add(carRows);
        }
        return list;
    }

    /**
     * A URL containing any ':' is taken as absolute and returned as is; anything else is appended
     * to BASE_URL, so "img/a.jpg" becomes BASE_URL + "img/a.jpg". Null or empty input gives "".
     */
    public static String toAbsoluteUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains(":")) {
                url = ShopConstants.BASE_URL + url;
                return url;
            } else {
                return url;
            }
        } else {
            return "";
        }
    }


    /**
     * @param lastTime 结束时间的时间戳,毫秒数
     * @return 剩余时间的天、时、分、秒,已过结束时间时为null
     */
    public static String[] formatCountdownParts(long lastTime) {
        // Returns null once lastTime is not after now, otherwise day, hour, minute and second
        // strings padded to at least two digits. With 90061000 ms left: 90061 s gives 1 day,
        // leaving 3661 s, then 1 hour, 1 minute and 1 second, so {"01","01","01","01"}. Days above
        // 99 keep all their digits, e.g. "120".
        String[] parts = null;

        // Read once so that every part comes from the same instant.
        long currentTime = TimeUtils.getCurrentTime();

        if (lastTime > currentTime) {
            parts = new String[4];
            // Integer division drops the sub-second part, so 1999 ms left shows as 1 second.
            long m = (lastTime - currentTime) / 1000;
            int day = (int) (m / (24 * 60 * 60));
            m -= day * 24 * 60 * 60;
            int hour = (int) (m / (60 * 60));
            m -= hour * 60 * 60;
            int minute = (int) (m / 60);
            m -= minute * 60;
            int seconds = (int) m;
            String dayStr = "" + day;
            if (dayStr.length() == 1) {
                dayStr = "0" + dayStr;
            }
            String hourStr = "" + hour;
            if (hourStr.length() == 1) {
                hourStr = "0" + hourStr;
            }
            String minuteStr = "" + minute;
            if (minuteStr.length() == 1) {
                minuteStr = "0" + minuteStr;
            }
            String secondStr = "" + seconds;
            if (secondStr.length() == 1) {
                secondStr = "0" + secondStr;
            }
            parts[0] = dayStr;
            parts[1] = hourStr;
            parts[2] = minuteStr;
            parts[3] = secondStr;

        }
        return parts;
    }

    /**
     * Returns 0 before the start, 1 from start to end inclusive and 2 after the end; both times
     * use the yyyy-MM-dd HH:mm:ss form.
     */
    public static int getPromotionStatus(String startTime, String endTime) {
        int status = 0;
        long start = TimeUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss");
        long end = TimeUtils.parseDate(endTime, "yyyy-MM-dd HH:mm:ss");
        long now = TimeUtils.getCurrentTime();
        if (now < start) {
            status = 0;
        } else if (start <= now && now <= end) {
            status = 1;
        } else {
            status = 2;
        }
        return status;
    }


    /**
     * 订单状态 FK:待付款, FH:待发货, SH:待收货, WC:已完成, PJ:待评价, TU:退换货, 空:全部
     */
    public static String getOrderStatusName(String type) {
        // Null or empty maps to the "all" label, and any code not listed maps to the "unknown"
        // label.
        String name = "未知";
        if (TextUtils.isEmpty(type)) {
            name = "全部";
        } else if ("FK".equals(type)) {
            name = "待付款";
        } else if ("FH".equals(type)) {
            name = "待发货";
        } else if ("SH".equals(type)) {
            name = "待收货";
        } else if ("WC".equals(type)) {
            name = "已完成";
        } else if ("PJ".equals(type)) {
            name = "待评价";
        } else if ("TU".equals(type)) {
            name = "退换货";
        }

        return name;
    }

    /**
     * Only the pending-payment code "FK" gives "N"; every other value, null included, gives "Y".
     */
    public static String getPayLaterFlag(String type) {
        String payLeterFlag = "Y";
        if ("FK".equals(type)) {
            payLeterFlag = "N";

        } else {
            payLeterFlag = "Y";
        }
        return payLeterFlag;
    }

    /**
     * Flattens orders into one list for a grouped view: each order adds a header row, then one row
     * per product, so an order with two products adds three entries. Input product models are
     * changed in place and wrapped, not copied.
     */
    public static List<UserOrderHeaderModel> toUserOrderHeaders(List<UserOrderModel> list) {
        List<UserOrderHeaderModel> userOrderHeaders = new ArrayList<>();
        for (UserOrderModel model : list) {
            UserOrderHeaderModel user = new UserOrderHeaderModel(true, model.getSubOItem(), true);
            user.setSubId(model.getSubId());
            user.setSubOFreight(model.getSubOFreight());
            user.setSubOIntegralUse(model.getSubOIntegralUse());
            user.setSubOItem(model.getSubOItem());
            // Amounts become strings through float concatenation, so 12 shows as "12.0".
            user.setSubOOriPrice("" + model.getSubODisPrice().floatValue());
            user.setSubOState(model.getSubOState());
            userOrderHeaders.add(user);
            int totalBuyNumber = 0;
            float totalMoney = 0f;
            for (int j = 0; j < model.getProdDetailList().size(); j++) {
                UserOrderModel.ProdDetailList model2 = model.getProdDetailList().get(j);
                totalBuyNumber += model2.getProdNum();
                totalMoney += model2.getProdNum() * model2.getProdOriPrice().floatValue();
                // Only the last product row carries the order summary: the item count summed over
                // all products, the order's discounted price and its freight.
                if (j == model.getProdDetailList().size() - 1) {//最后一项时
                    model2.setEnd(true);
                    model2.setTotalBuyNumber(totalBuyNumber);
                    model2.setTotalPrice("" + model.getSubODisPrice().floatValue());
                    model2.setYunfei(model.getSubOFreight());
                }
                // Every product row copies the order's state, buyer and refund fields, so each row
                // holds them without a link to its header.
                model2.setSubOState(model.getSubOState());
                model2.setSubOItem(model.getSubOItem());
                model2.setIsBuyer(model.getIsBuyer());
                model2.setIsApplyRefund(model.getIsApplyRefund());
                model2.setIsVerifyRefund(model.getIsVerifyRefund());
                model2.setRefundId(model.getRefundId());
                UserOrderHeaderModel model3 = new UserOrderHeaderModel(model2);
                userOrderHeaders.add(model3);
            }
        }
        return userOrderHeaders;
    }

    /**
     * Builds one order detail's grouped list: a header row per franchisee, keyed by nickname, then
     * a child row per product. Each child copies product fields plus franchisee and order-level
     * fields, and the last child of each group is marked as the end.
     */
    public static List<OrderDetailHeaderModel> toOrderDetailHeaders(OrderDetailModel2 orderDetailModel) {
        List<OrderDetailHeaderModel> orderDetailHeaderModels = new ArrayList<>();
        for (OrderDetailModel2.FranchiseeListBean model : orderDetailModel.getFranchiseeList()) {
            OrderDetailHeaderModel user = new OrderDetailHeaderModel(true, model.getNickName(), true);
            user.setSubId(String.valueOf(model.getSubId()));
            user.setNickName(model.getNickName());
            // The header is added before its products so that the group's rows follow it.
            orderDetailHeaderModels.add(user);
            float totalMoney = 0f;
            for (int i = 0; i < model.getProductList().size(); i++) {
                OrderDetailModel2.FranchiseeListBean.ProductListBean model2 = model.getProductList().get(i);
                OrderDetailChildModel model1 = new OrderDetailChildModel();

                model1.setProdDisPrice(model2.getProdDisPrice());
                model1.setProdOriPrice(model2.getProdOriPrice());
                model1.setProdId(model2.getProdId());
                model1.setItem(orderDetailModel.getItem());
                model1.setProdName(model2.getProdName());
                model1.setProdNum(model2.getProdNum());
                model1.setProdThumPath(model2.getProdThumPath());
                model1.setFranchiseeId(model.getFranchiseeId());
                model1.setSubOItem(model.getSubItem());
                model1.setIsSign(model.getIsSign());
                model1.setIsApplyExchange(model2.getCanApplyChange());
                model1.setIsApplyReturn(model2.getCanApplyReturn());
                model1.setExchangeId(model2.getExchangeId());
                model1.setRefundId(model2.getRefundId());
                // With no exchange id, the refund verification value goes into the exchange field;
                // otherwise the exchange verification value does.
                model1.setIsVerifyExchange(TextUtils.isEmpty(model2.getExchangeId()) ? model2.getIsVerifyRefund() : model2.getIsVerifyExchange());
                model1.setNickName(model.getNickName());
                model1.setSubId(String.valueOf(model.getSubId()));
                model1.setState(orderDetailModel.getState());
                model1.setIsBuyer(orderDetailModel.getIsBuyer());

                float prodNum = (float) model2.getProdNum();
                totalMoney += (model2.getProdDisPrice() * prodNum);

                if (i == model.getProductList().size() - 1) {//最后一项时
                    model1.setEnd(true);
                }

                // Wrapping the child in OrderDetailHeaderModel lets headers and children share one
                // list type.
                OrderDetailHeaderModel model3 = new OrderDetailHeaderModel(model1);
                orderDetailHeaderModels.add(model3);
            }
        }
        return orderDetailHeaderModels;
    }

    public static String getAccountLevelName(Activity mContext) {

        String evelStr;
        // This is a String switch, so a null level from UserSession.getUser() throws
        // NullPointerException, while an unlisted level falls back to the level-1 text.
        switch (UserSession.getUser().getAccountLevel()) {

            case ShopConstants.ACCOUNT_LEVEL_1:
                evelStr = mContext.getString(R.string.account_leve1);
                break;
            case ShopConstants.ACCOUNT_LEVEL_2:
                evelStr = mContext.getString(R.string.account_leve2);
                break;
            case ShopConstants.ACCOUNT_LEVEL_3:
                evelStr = mContext.getString(R.string.account_leve3);
                break;
            case ShopConstants.ACCOUNT_LEVEL_4:
                evelStr = mContext.getString(R.string.account_leve4);
                break;
            case ShopConstants.ACCOUNT_LEVEL_5:
                evelStr = mContext.getString(R.string.account_leve5);
                break;
            case ShopConstants.ACCOUNT_LEVEL_6:
                evelStr = mContext.getString(R.string.account_leve6);
                break;
            default:
                evelStr = mContext.getString(R.string.account_leve1);
                break;

        }
        return evelStr;
    }

    /**
     * 产品标记
     *
     * @return 7:秒杀，6：拼团,5.限时特卖 4.新品，3.热销，1.重点产品，0.默认产品
     */
    public static int getProductTagType(WaresListAfterAllBrandModel model) {
        // Flags are checked in a fixed order: new, hot, limit, seckill, major, group. A product
        // flagged both new and seckill therefore gets TAG_NEW (4). Each flag getter must return
        // non-null, since equals is called on it.
        return model.getIsNewProd().equals("Y") ? ShopConstants.TAG_NEW :
                model.getIsHotProd().equals("Y") ? ShopConstants.TAG_HOT :
                        model.getIsLimitProd().equals("Y") ? ShopConstants.TAG_LIMIT :
                                model.getIsSeckillProd().equals("Y") ? ShopConstants.TAG_SECKILL :
                                        model.getIsMajorProd().equals("Y") ? ShopConstants.TAG_MAJOR :
                                                model.getIsGroupProd().equals("Y") ? ShopConstants.TAG_GROUP :
                                                ShopConstants.TAG_NONE;
    }

    public static int getProductTagType(WaresListAfterHotBrandModel model) {
        // Same check order as the WaresListAfterAllBrandModel overload; the five overloads differ
        // only in model type.
        return model.getIsNewProd().equals("Y") ? ShopConstants.TAG_NEW :
                model.getIsHotProd().equals("Y") ? ShopConstants.TAG_HOT :
                        model.getIsLimitProd().equals("Y") ? ShopConstants.TAG_LIMIT :
                                model.getIsSeckillProd().equals("Y") ? ShopConstants.TAG_SECKILL :
                                        model.getIsMajorProd().equals("Y") ? ShopConstants.TAG_MAJOR :
                                                model.getIsGroupProd().equals("Y") ? ShopConstants.TAG_GROUP :
                                                ShopConstants.TAG_NONE;
    }

    public static int getProductTagType(WaresListAfterChooseCarModel model) {
        return model.getIsNewProd().equals("Y") ? ShopConstants.TAG_NEW :
                model.getIsHotProd().equals("Y") ? ShopConstants.TAG_HOT :
                        model.getIsLimitProd().equals("Y") ? ShopConstants.TAG_LIMIT :
                                model.getIsSeckillProd().equals("Y") ? ShopConstants.TAG_SECKILL :
                                        model.getIsMajorProd().equals("Y") ? ShopConstants.TAG_MAJOR :
                                                model.getIsGroupProd().equals("Y") ? ShopConstants.TAG_GROUP :
                                                ShopConstants.TAG_NONE;
    }

    public static int getProductTagType(WaresListAfterHotCategoryModel model) {
        return model.getIsNewProd().equals("Y") ? ShopConstants.TAG_NEW :
                model.getIsHotProd().equals("Y") ? ShopConstants.TAG_HOT :
                        model.getIsLimitProd().equals("Y") ? ShopConstants.TAG_LIMIT :
                                model.getIsSeckillProd().equals("Y") ? ShopConstants.TAG_SECKILL :
                                        model.getIsMajorProd().equals("Y") ? ShopConstants.TAG_MAJOR :
                                                model.getIsGroupProd().equals("Y") ? ShopConstants.TAG_GROUP :
                                                ShopConstants.TAG_NONE;
    }

    public static int getProductTagType(WaresListModel model) {
        return model.getIsNewProd().equals("Y") ? ShopConstants.TAG_NEW :
                model.getIsHotProd().equals("Y") ? ShopConstants.TAG_HOT :
                        model.getIsLimitProd().equals("Y") ? ShopConstants.TAG_LIMIT :
                                model.getIsSeckillProd().equals("Y") ? ShopConstants.TAG_SECKILL :
                                        model.getIsMajorProd().equals("Y") ? ShopConstants.TAG_MAJOR :
                                                model.getIsGroupProd().equals("Y") ? ShopConstants.TAG_GROUP :
                                                ShopConstants.TAG_NONE;
    }

    /**
     * 拼团价 > 秒杀价 > 特卖价，均无时返回null
     */
    public static String getEffectivePrice(WaresDetailModel model) {
        // Later assignments overwrite earlier ones, so the group price beats the seckill price,
        // which beats the limit price; a null or zero price counts as absent. With limit 9.9 and
        // group 8.0 the result is "8.0".
        String effectivePrice = (model.getLimitPrice() != null && model.getLimitPrice().floatValue() != 0.0F) ? "" + model.getLimitPrice().floatValue() : null;

        effectivePrice = (model.getSeckillPrice() != null && model.getSeckillPrice().floatValue() != 0.0F) ? "" + model.getSeckillPrice().floatValue() : effectivePrice;

        effectivePrice = (model.getGroupPrice() != null && model.getGroupPrice().floatValue() != 0.0F) ? "" + model.getGroupPrice().floatValue() : effectivePrice;

        return effectivePrice;
    }

    public static WaresDetailModel getCachedWaresDetail() {
        // Reads the single WaresDetailModel that cacheWaresDetail stored as JSON under the same
        // key; each cache call replaces the previous model.
        String wares = AppPreferences.getPrefs().getString("WaresDetailModel", "");
        WaresDetailModel waresDetailModel = new Gson().fromJson(wares, WaresDetailModel.class);
        return waresDetailModel;
    }

    public static void cacheWaresDetail(WaresDetailModel model) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getCachedWaresDetail sees the new value.
        AppPreferences.getPrefs().edit().putString("WaresDetailModel", new Gson().toJson(model)).apply();
    }

    /**
     * 物流状态： 0在途，1揽件，2疑难，3签收，4退签，5派件，6退回
     */
    public static String getLogisticsStatusName(String state) {

        String statusName = null;
        // Integer.valueOf throws NumberFormatException for null or non-numeric input; numeric
        // codes outside 0 to 6 give null.
        int type = Integer.valueOf(state);
        switch (type) {
            case 0:
                statusName = "在途";
                break;
            case 1:
                statusName = "揽件";
                break;
            case 2:
                statusName = "疑难";
                break;
            case 3:
                statusName = "签收";
                break;
            case 4:
                statusName = "退签";
                break;
            case 5:
                statusName = "派件";
                break;

            case 6:
                statusName = "退回";
                break;
        }
        return statusName;
    }

    /**
     * 物流查询状态： 1查询成功，2接口出现异常，0物流单暂无结果
     */
    public static String getLogisticsQueryMessage(String type) {

        String statusName = null;
        // Parses the same way as getLogisticsStatusName; codes other than 0, 1 and 2 give null.
        int state = Integer.valueOf(type);
        switch (state) {
            case 1:
                statusName = "查询成功";
                break;
            case 2:
                statusName = "接口出现异常";
                break;
            case 0:
                statusName = "物流单暂无结果";
                break;
        }
        return statusName;
    }

    /**
     * 支付方式 ZX: 在线支付  ZB: 支付宝 WX: 微信 YH: 银行转账 HD:货到付款 WA:微信支付A WB:微信支付B YE:余额支付
     */
    public static String getPayTypeName(String type) {
        // Matches the ShopConstants payment codes; null, an unknown code or a non-payment constant
        // such as SMS_NOTICE gives null.
        String payTypeName = null;
        if (ShopConstants.PAY_ONLINE.equals(type)) {
            payTypeName = "在线支付";
        } else if (ShopConstants.PAY_ALIPAY.equals(type)) {
            payTypeName = "支付宝支付";
        } else if (ShopConstants.PAY_WECHAT.equals(type)) {
            payTypeName = "微信支付";
        } else if (ShopConstants.PAY_BANK_TRANSFER.equals(type)) {
            payTypeName = "银行转账";
        } else if (ShopConstants.PAY_ON_DELIVERY.equals(type)) {
            payTypeName = "货到付款";
        } else if (ShopConstants.PAY_WECHAT_A.equals(type)) {
            payTypeName = "微信支付A";
        } else if (ShopConstants.PAY_WECHAT_B.equals(type)) {
            payTypeName = "微信支付B";
        } else if (ShopConstants.PAY_BALANCE.equals(type)) {
            payTypeName = "余额支付";
        }

        return payTypeName;
    }
}
