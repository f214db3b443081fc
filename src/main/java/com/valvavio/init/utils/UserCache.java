package com.valvavio.init.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valvavio.init.bean.CompanyInfo;
import com.valvavio.init.bean.LoginInfo;
import com.valvavio.init.bean.MenuTree;
import com.valvavio.init.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * Values that must survive a restart, kept in MMKV through BaseMMKV. The login token and the
 * logged-in user's data belong to the session and are removed by delete(); the phone of the last
 * login, the protocol agreement and the device settings stay.
 */
public class UserCache {

    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_COMPANY_INFO = "company_info";
    private static final String KEY_MENU_TREE = "menu_tree";
    private static final String KEY_USER_STATE = "user_state";
    private static final String KEY_AGENT_STATE = "agent_state";
    private static final String KEY_PHONE = "user_phone";
    private static final String KEY_AGREE_PROTOCOL = "agree_protocol";
    private static final String KEY_DISABLE_PUSH = "disable_push";
    private static final String KEY_NOT_UPDATE_VERSION = "not_update_version";
    private static final String KEY_MONITOR_TO_TOP = "monitor_to_top";

    /**
     * Ends the stored session: token, user, company, menu and the chosen XMPP and SIP states.
     */
    public static void delete() {
        BaseMMKV.INSTANCE.removeKey(KEY_LOGIN_INFO);
        BaseMMKV.INSTANCE.removeKey(KEY_USER_INFO);
        BaseMMKV.INSTANCE.removeKey(KEY_COMPANY_INFO);
        BaseMMKV.INSTANCE.removeKey(KEY_MENU_TREE);
        BaseMMKV.INSTANCE.removeKey(KEY_USER_STATE);
        BaseMMKV.INSTANCE.removeKey(KEY_AGENT_STATE);
    }

    /**
     * Token returned by login; the REST client sends it with every request.
     */
    public static void setLoginToekn(LoginInfo loginInfo) {
        if (loginInfo == null) {
            BaseMMKV.INSTANCE.removeKey(KEY_LOGIN_INFO);
        } else {
            BaseMMKV.INSTANCE.encode(KEY_LOGIN_INFO, loginInfo);
        }
    }

    /**
     * Null when nobody is logged in.
     */
    public static LoginInfo getLoginInfoToken() {
        return BaseMMKV.INSTANCE.decodeParcelable(KEY_LOGIN_INFO, LoginInfo.class);
    }

    public static void setUserInfo(UserInfoBean userInfo) {
        putJson(KEY_USER_INFO, userInfo);
    }

    public static UserInfoBean getUserInfo() {
        String json = BaseMMKV.INSTANCE.decodeString(KEY_USER_INFO);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, UserInfoBean.class);
    }

    public static void setCompanyInfo(CompanyInfo companyInfo) {
        putJson(KEY_COMPANY_INFO, companyInfo);
    }

    /**
     * Company of the logged-in user, null when none is stored.
     */
    public static CompanyInfo getCompanyInfo() {
        String json = BaseMMKV.INSTANCE.decodeString(KEY_COMPANY_INFO);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, CompanyInfo.class);
    }

    public static void setMenuTree(List<MenuTree> menuTree) {
        putJson(KEY_MENU_TREE, menuTree);
    }

    public static List<MenuTree> getMenuTree() {
        String json = BaseMMKV.INSTANCE.decodeString(KEY_MENU_TREE);
        return TextUtils.isEmpty(json) ? null : JSON.parseArray(json, MenuTree.class);
    }

    /**
     * The agent's chosen XMPP mode, a Presence.Mode name (see PresenceMode).
     */
    public static void setUserstate(String state) {
        BaseMMKV.INSTANCE.encode(KEY_USER_STATE, state);
    }

    /**
     * "" when no mode was chosen.
     */
    public static String getUserstate() {
        return BaseMMKV.INSTANCE.decodeString(KEY_USER_STATE);
    }

    /**
     * The agent's phone line state ("Available", "Offline", "Logged Out").
     */
    public static void setAgentState(String state) {
        BaseMMKV.INSTANCE.encode(KEY_AGENT_STATE, state);
    }

    public static String getAgentState() {
        return BaseMMKV.INSTANCE.decodeString(KEY_AGENT_STATE);
    }

    /**
     * Account name of the last successful login, offered again on the login screen.
     */
    public static void setPhone(String phone) {
        BaseMMKV.INSTANCE.encode(KEY_PHONE, phone);
    }

    public static String getUserPhone() {
        return BaseMMKV.INSTANCE.decodeString(KEY_PHONE);
    }

    public static void setIsAgreeProtocol(boolean agree) {
        BaseMMKV.INSTANCE.encode(KEY_AGREE_PROTOCOL, agree);
    }

    /**
     * Whether the user accepted the service agreement and privacy policy; false until then.
     */
    public static boolean getIsAgreeProtocol() {
        return Boolean.TRUE.equals(BaseMMKV.INSTANCE.decodeBoolean(KEY_AGREE_PROTOCOL));
    }

    public static void setDisablePush(boolean disable) {
        BaseMMKV.INSTANCE.encode(KEY_DISABLE_PUSH, disable);
    }

    /**
     * Push notifications are on unless the user turned them off in the settings.
     */
    public static boolean isDisablePush() {
        return Boolean.TRUE.equals(BaseMMKV.INSTANCE.decodeBoolean(KEY_DISABLE_PUSH));
    }

    /**
     * App version whose optional update the user declined, so it is not offered again.
     */
    public static void setNotUpdateVersion(String version) {
        BaseMMKV.INSTANCE.encode(KEY_NOT_UPDATE_VERSION, version);
    }

    public static String getNotUpdateVersion() {
        return BaseMMKV.INSTANCE.decodeString(KEY_NOT_UPDATE_VERSION);
    }

    /**
     * Pinned monitored conversations: jid to pin order.
     */
    public static void setMonitorToTopList(HashMap<String, Integer> map) {
        putJson(KEY_MONITOR_TO_TOP, map);
    }

    /**
     * Never null: an empty map when nothing is pinned.
     */
    public static HashMap<String, Integer> getMonitorToTopList() {
        String json = BaseMMKV.INSTANCE.decodeString(KEY_MONITOR_TO_TOP);
        HashMap<String, Integer> map = TextUtils.isEmpty(json) ? null
                : JSON.parseObject(json, new TypeReference<HashMap<String, Integer>>() {
                });
        return map == null ? new HashMap<>() : map;
    }

    /**
     * A null value removes the key.
     */
    private static void putJson(String key, Object value) {
        if (value == null) {
            BaseMMKV.INSTANCE.removeKey(key);
        } else {
            BaseMMKV.INSTANCE.encode(key, JSON.toJSONString(value));
        }
    }
}
