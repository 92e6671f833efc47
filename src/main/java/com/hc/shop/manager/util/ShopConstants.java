/*
 * Shared constants: the server base URL, the codes used for payment types, after-sale kinds and
 * message types, sort fields and page sizes, product tag numbers, price colours and account
 * levels. selectedValue and selectedIndex are the only mutable members, a process-wide pair of
 * statics that nothing in this class sets.
 */
package com.hc.shop.manager.util;

import android.graphics.Color;

public class ShopConstants {

   /**
    * The shop server's base URL (ends in '/'): ApiClient, the web pages and the image URLs are
    * built from it. The system property shop.baseUrl replaces the default, e.g.
    * -Dshop.baseUrl=http://127.0.0.1:8080/; it is read once, when this class is loaded.
    */
   public static final String BASE_URL = System.getProperty("shop.baseUrl", "https://www.mall.example/");


	/** 支付方式 */
   public static final String SMS_NOTICE = "DXTZ";
   /**
    * Payment codes that ShopUtils.getPayTypeName matches against server values; a code it does not
    * match gives null there.
    */
   public static final String PAY_ON_DELIVERY = "HD";
   public static final String PAY_ONLINE = "ZX";
   public static final String PAY_ALIPAY = "ZB";
   public static final String PAY_WECHAT = "WX";
   public static final String PAY_WECHAT_A = "WA";
   public static final String PAY_WECHAT_B = "WB";
   public static final String PAY_BANK_TRANSFER = "YH";
   public static final String PAY_BALANCE = "YE";
   //售后服务
   public static final String AFTER_SALE_REFUND = "TK";
   public static final String AFTER_SALE_RETURN = "TH";
   public static final String AFTER_SALE_EXCHANGE = "HH";
   /**
    * Plain mutable statics shared by every class that reads or writes them.
    */
   public static String selectedValue;
   public static int selectedIndex;

   /** 产品搜索排序类型 */
   public static final int  SORT_DEFAULT = 0;
   public static final int  PAGE_LIMIT = 60;
   public static final String SORT_SALES_VOLUME = "sales_volume";
   public static final String SORT_PRICE = "price";
   public static final String SORT_ATTENTION_COUNT = "attention_Count";
   public static final String SORT_ASC = "asc";
   public static final String SORT_DESC = "desc";
   public static final int PAGE_SIZE = 10;


	/** 产品标签 */
   public static final int TAG_NEW = 4;
   /**
    * Tag numbers returned by ShopUtils.getProductTagType; when several flags are set, the winner
    * follows that method's check order, not these values.
    */
   public static final int TAG_HOT = 3;
   public static final int TAG_LIMIT = 5;
   public static final int TAG_SECKILL = 7;
   public static final int TAG_MAJOR = 1;
   public static final int TAG_GROUP = 6;

   public static final int TAG_NONE = 0;



	/** 各种不同价格颜色 */
   public static final int PRICE_COLOR = Color.parseColor("#F42220");
   /**
    * Colour ints are parsed once, when the class loads.
    */
   public static final int TEXT_COLOR_BLACK = Color.parseColor("#000000");


   /** 帐号等级 */

   public static final String ACCOUNT_LEVEL_1 = "1";
   /**
    * These must stay compile-time String constants because ShopUtils.getAccountLevelName uses them
    * as switch case labels.
    */
   public static final String ACCOUNT_LEVEL_2 = "2";
   public static final String ACCOUNT_LEVEL_3 = "3";
   public static final String ACCOUNT_LEVEL_4 = "4";
   public static final String ACCOUNT_LEVEL_5 = "5";
   public static final String ACCOUNT_LEVEL_6 = "6";


    /* 公共消息类型 */

   public static final String SYSTEM_NOTICE = "XTTZ";
   public static final String LOGISTICS_NOTICE = "WLDJ";
   public static final String ACTIVITY_NOTICE = "HDXX";


}
