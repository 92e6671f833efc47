/*
 * Static lookups that turn after-sale and delivery status codes into Chinese display labels. Each
 * method compares the code against a fixed set of cases and returns a label, or a fallback for any
 * other code.
 */
package com.hc.shop.utils;

/**
 * 获取相关状态描述text
 *
 */
public class OrderTextUtils {
    /**
     * 获取售后申请审核状态
     */
    public static String auditStatusText(String auditStatus) {
        String text = "";
        // The code must not be null, because a switch on a null String throws
        // NullPointerException. Any unlisted code, such as "X", returns the empty string.
        switch (auditStatus) {
            case "Y":
                text = "通过";
                break;
            case "N":
                text = "拒绝";
                break;
            case "A":
                text = "未审核";
                break;
        }
        return text;
    }

    /**
     * 获取售后类型
     */
    public static String refundTypeText(String refundType) {
        String text = "";
        // Codes are case-sensitive: "tk" matches no case and yields "".
        switch (refundType) {
            case "TK":
                text = "退款";
                break;
            case "TH":
                text = "退货";
                break;
            case "HH":
                text = "换货";
                break;
        }
        return text;
    }

    /**
     * 获取售后申请状态的描述
     */
    public static String applyStatusText(String applyStatus) {
        String text = "";
        // "A" and "Y" here give different labels from the same codes in auditStatusText.
        switch (applyStatus) {
            case "U":
                text = "可申请";
                break;
            case "A":
                text = "审核中";
                break;
            case "Y":
                text = "已通过";
                break;
            case "N":
                text = "被拒绝";
                break;
        }
        return text;
    }

    /**
     * 获取配送服务标识的描述
     */
    public static String deliveryTypeText(String serviceType) {
        // The fallback equals the "KD" label, so unknown service codes display as
        // logistics/courier rather than blank.
        String text = "物流/快递";
        switch (serviceType) {
            case "KD":
                text = "物流/快递";
                break;
            case "XC":
                text = "现场安装";
                break;
            case "ZT":
                text = "自提";
                break;
        }
        return text;
    }
}
