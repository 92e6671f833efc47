/*
 * Checks mobile numbers by delegating straight to PhoneUtils.isValidPhone.
 */
package com.hc.shop.utils;

import com.hc.shop.manager.util.PhoneUtils;

public class ValidateUtils {

    public static boolean isMobileNumber(String phone) {
        return PhoneUtils.isValidPhone(phone);
    }
}
