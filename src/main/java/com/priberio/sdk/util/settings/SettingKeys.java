/*
 * Holds preference key strings as public fields of one lazily created instance, reached through
 * getInstance. SdkCheckManager reads cameraAutoFocusTime from it as the key for the auto-focus
 * setting. The fields are not final, so assigning one changes the key for every caller sharing the
 * instance. Editing a string leaves values stored under the old key unread.
 */
package com.priberio.sdk.util.settings;

public class SettingKeys {

    public String groupName = "settings_message_audio";

    // 接收新消息通知的 key.
    public String newMsgNotionCheckbox = "Recevier_New_Msg_Notion_Checkbox_Boolean";

    // 接收新的通知的声音
    public String soundNotionCheckbox = "Sound_Notion_Checkbox_Boolean";
    public String vibrationNotionCheckbox = "Vibration_Notion_Checkbox_Boolean";
    public String friendDycCheckbox = "Friend_Dyc_Checkbox_Boolean";

    // 消息免打扰.
    public String notDisturbModeCheckbox = "not_disturb_model_checkbox_Boolean";
    /**
     * Start and end of a time span, each stored as separate hour and minute keys.
     */
    public String startTimeHour = "start_time_hour";
    public String startTimeMinute = "start_time_minute";
    public String endTimeHour = "end_time_hour";
    public String endTimeMinute = "end_time_minute";

    // 加好友验证
    public String needVerifyCheckbox = "need_verify_checkbox_boolean";

    // 黑名单.
    public String privateBlacklistCheckbox = "private_blacklist_checkbox_boolean";

    // 可搜索性
    public String needAccountSearchCheckbox = "need_account_search_checkbox_boolean";
    public String needMailSearchCheckbox = "need_mail_search_checkbox_boolean";

    // 好友动态更新的网络
    public String networkOfFriendDycUpdate = "network_of_friend_dyc_updata";

    // 是否有最新的好友动态?
    public String newestFriendsDynamicFlag = "newestFriendsDynamicFlag";

    // 是否有展示过新手导入?
    public String guideShowFlag = "isGuideShowFlag";

    // 是否绑定手机号?
    public String baundTelPhone = "isBaundTelPhone";
    public String baundTelPhoneFlag = "isBaundTelPhoneFlag";

    // 手机联系人列表标记.
    public String telPhoneListFlag = "isTelPhoneListFlag";


    // 相机的自动对焦的时间.
    public String cameraAutoFocusTime = "cameraAutoFocusTime";

    // 浮球位置.
    public String floatBallPosition = "floatBallPosition";

    // 未读的新朋友数目.
    public String newFriendsUnreadNum = "newFriendsUnreadNum";

    /**
     * Private, so getInstance gives the only instance.
     */
    private SettingKeys() {
    }

    public static SettingKeys getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Loaded on the first call to getInstance, which creates the instance once.
     */
    private static class InstanceHolder {
        public static SettingKeys instance = new SettingKeys();

    }

}
