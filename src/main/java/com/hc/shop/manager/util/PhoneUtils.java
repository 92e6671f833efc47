package com.hc.shop.manager.util;

import android.text.TextUtils;

public class PhoneUtils {

    /**
     * A mainland mobile number: 11 digits starting 13 to 19.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * Hides the middle four digits: "13812345678" gives "138****5678". Other text is kept as it is.
     */
    public static String maskPhone(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * The masked phone, or 未绑定 when there is none.
     */
    public static String formatPhone(String phone) {
        return TextUtils.isEmpty(phone) ? "未绑定" : maskPhone(phone);
    }

    /**
     * Keeps the first letter and the domain: "abcd@qq.com" gives "a***@qq.com"; 未绑定 when empty.
     */
    public static String formatEmail(String email) {
        return TextUtils.isEmpty(email) ? "未绑定" : email.replaceAll("^(.)[^@]*(@.*)$", "$1***$2");
    }
}
