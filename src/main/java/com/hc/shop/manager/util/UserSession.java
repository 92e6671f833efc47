/*
 * Keeps the signed-in user's state in app preferences: a login flag, the user and the default
 * address as Gson JSON, a has-default-address flag and a float integral value. Each getter reads
 * preferences again and each setter writes with apply(), so no state is held in memory. saveUser
 * both stores the user and marks the session as logged in, and setNickName goes through it.
 */
package com.hc.shop.manager.util;

import com.google.gson.Gson;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.model.User;
import com.library.base_mvp.prefs.AppPreferences;

public class UserSession {

    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_USER = "user";
    private static final String KEY_DEFAULT_ADDRESS = "default_address";
    private static final String KEY_HAS_DEFAULT_ADDRESS = "is_has_default_address";
    private static final String   KEY_INTEGRAL="integral";

    public static boolean isLogin() {
        return AppPreferences.getPrefs().getBoolean(KEY_IS_LOGIN, false);
    }

    /**
     * Defaults to "{}", which Gson turns into a User with unset fields, and a null result is
     * replaced by new User(), so callers get an object rather than null.
     */
    public static User getUser() {
        String json = AppPreferences.getPrefs().getString(KEY_USER, "{}");
        User user = new Gson().fromJson(json, User.class);
        if (user == null) {
            user = new User();
        }
        return user;
    }

    /**
     * Saving a user always sets the login flag to true; logging out needs a separate
     * setLogin(false).
     */
    public static void saveUser(User user) {
        String json = new Gson().toJson(user);
        AppPreferences.getPrefs().edit().putString(KEY_USER, json).apply();
        setLogin(true);
    }

    public static void setLogin(boolean isLogin) {
        AppPreferences.getPrefs().edit().putBoolean(KEY_IS_LOGIN,
                isLogin).apply();
    }

    /**
     * Returns "" when not logged in, so a stored user left behind after setLogin(false) does not
     * supply a code.
     */
    public static String getCustCode2() {
        if (isLogin() && getUser() != null) {
            return getUser().getCustCode();
        } else {
            return "";
        }
    }

    public static String getCustCode() {
        return getCustCode2();
    }

    /**
     * Read-modify-write through saveUser: the rest of the stored user is written back with the new
     * nickname, and the login flag is set to true as well.
     */
    public static void setNickName(String nickName) {
        User user = getUser();
        user.setNickName(nickName);
        saveUser(user);
    }

    /**
     * Account levels "1" and "2" give true; "3" to "5" and any other value give false.
     */
    public static boolean isLowLevelAccount() {
        boolean result = true;
        if (getUser() != null) {
            switch (getUser().getAccountLevel()) {
                case "1":
                case "2":
                    break;
                case "3":
                case "4":
                case "5":
                    result = false;
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    /**
     * Only "Y" gives true; "N" and any other value give false.
     */
    public static boolean isUnion() {
        boolean result = false;
        switch (getUser().getIsUnion()) {
            case "Y":
                result = true;
                break;
            case "N":
                result = false;
                break;
        }
        return result;
    }

    public static void saveDefaultAddress(MyAddressModel address) {
        AppPreferences.getPrefs().edit().putString(KEY_DEFAULT_ADDRESS, new Gson().toJson(address)).apply();
    }

    /**
     * Returns null if no address has been saved, since Gson gives null for the empty default.
     */
    public static MyAddressModel getDefaultAddress() {
        return new Gson().fromJson(AppPreferences.getPrefs().getString(KEY_DEFAULT_ADDRESS, ""), MyAddressModel.class);
    }

    public static void setHasDefaultAddress(boolean hasDefaultAddress) {
        AppPreferences.getPrefs().edit().putBoolean(KEY_HAS_DEFAULT_ADDRESS,
                hasDefaultAddress).apply();
    }

    public static boolean hasDefaultAddress() {
        return AppPreferences.getPrefs().getBoolean(KEY_HAS_DEFAULT_ADDRESS, false);
    }
    public static void setIntegral(float price) {
        AppPreferences.getPrefs().edit().putFloat(KEY_INTEGRAL,
                price).apply();
    }

    /**
     * Returns 0 when nothing has been stored; the float is boxed into a Float.
     */
    public static Float getIntegral() {
        return AppPreferences.getPrefs().getFloat(KEY_INTEGRAL, 0);
    }
}
