/*
 * Carries one of two states, logged in or logged out, and also defines public string constants
 * that this class itself never reads.
 */
package com.hc.shop.manager.event;

public class AuthEvent {

    public static final String RETURN_HOME ="return_home";
    public static final String RETURN_LOOK_UP ="return_look_up";
    public static final String SET_ALIAS ="setalais";
    public static final String REFRESH_WARES_QA ="refresh_wares_qa";
    public static final String AFTER_GNETPG_PAY ="after_gnetpg_pay";
    public static final String TO_PAY_SUCCESS_AND_SHUTDOWN_ACTIVITY ="to_pay_success_and_shutdown_activity";
    public static final String TO_COMMIT_SUCCESS_AND_SHUTDOWN_ACTIVITY ="to_commit_success_and_shutdown_activity";
    public static final String REFRESH_MY_ORDER ="refresh_my_order";
    public static final String REFRESH_ORDER_DETAIL ="refresh_order_detail";
    public static final String SETTING_DEFAULT_TAKE_ADDRESS ="setting_default_take_address";
    public static final String SETTING_TAKE_ADDRESS ="setting_take_address";
    private static final String LOGIN_SUCCESS = "login_success";
    private static final String QUIT = "quit";
    /**
     * Defaults to QUIT, so an event counts as logged out unless loggedIn() set it.
     */
    private String state = QUIT;

    /**
     * Private, so instances come only from loggedIn() and loggedOut().
     */
    private AuthEvent() {
    }

    public static AuthEvent loggedIn() {
        AuthEvent event = new AuthEvent();
        event.state = LOGIN_SUCCESS;
        return event;
    }

    public static AuthEvent loggedOut() {
        AuthEvent event = new AuthEvent();
        event.state = QUIT;
        return event;
    }

    /**
     * True only when state equals LOGIN_SUCCESS; every other state yields false.
     */
    public boolean isLoggedIn() {
        boolean isLoggIn = false;
        if (LOGIN_SUCCESS.equals(state)) {
            isLoggIn = true;
        } else if (QUIT.equals(state)) {
            isLoggIn = false;
        }
        return isLoggIn;
    }
}
