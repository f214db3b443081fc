package com.valvavio.init.utils;

import android.text.TextUtils;

import com.valvavio.init.bean.CompanyInfo;
import com.valvavio.init.bean.MenuTree;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.di.Constants;

import java.util.List;

/**
 * The logged-in session in memory: user, company and menu permissions, loaded from the server
 * after login (LoginViewModel.getUserInfo). Every set is also written to UserCache, and after a
 * restart the values are read back from there on first use.
 */
public class UserManager {

    private static volatile UserManager instance;

    private volatile UserInfoBean mUserInfo;
    private volatile CompanyInfo mCompanyInfo;
    private volatile List<MenuTree> mMenuTree;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Logged in means a user is known and a login token is stored.
     */
    public boolean isLogin() {
        return getUserInfo() != null && UserCache.getLoginInfoToken() != null;
    }

    /**
     * Forgets the session, in memory and in UserCache (token included).
     */
    public void clear() {
        mUserInfo = null;
        mCompanyInfo = null;
        mMenuTree = null;
        UserCache.delete();
    }

    /**
     * Null when nobody is logged in.
     */
    public UserInfoBean getUserInfo() {
        if (mUserInfo == null) {
            mUserInfo = UserCache.getUserInfo();
        }
        return mUserInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        mUserInfo = userInfo;
        UserCache.setUserInfo(userInfo);
    }

    public CompanyInfo getCompanyInfo() {
        if (mCompanyInfo == null) {
            mCompanyInfo = UserCache.getCompanyInfo();
        }
        return mCompanyInfo;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        mCompanyInfo = companyInfo;
        UserCache.setCompanyInfo(companyInfo);
    }

    /**
     * Top level of the menus the user may see; each node lists its sub-menus and buttons.
     */
    public List<MenuTree> getMenuTree() {
        if (mMenuTree == null) {
            mMenuTree = UserCache.getMenuTree();
        }
        return mMenuTree;
    }

    public void setMenuTree(List<MenuTree> menuTree) {
        mMenuTree = menuTree;
        UserCache.setMenuTree(menuTree);
    }

    /**
     * Whether the menu tree holds the given path of node keys (MenuTree url), each segment one
     * level down: "customerModule/customerDetailModule/editButton" needs a top-level
     * "customerModule" with a child "customerDetailModule" that has a child "editButton". False
     * without a menu tree.
     */
    public boolean isMenuShow(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        List<MenuTree> level = getMenuTree();
        for (String name : path.split("/")) {
            MenuTree found = null;
            if (level != null) {
                for (MenuTree node : level) {
                    if (node != null && name.equals(node.getUrl())) {
                        found = node;
                        break;
                    }
                }
            }
            if (found == null) {
                return false;
            }
            level = found.getChildren();
        }
        return true;
    }

    /**
     * Calls need the company's phone extensions switched on and an extension (SIP account)
     * assigned to the user.
     */
    public boolean isMakeCall() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null && userInfo.getCompanyIsOpenExtension()
                && !TextUtils.isEmpty(userInfo.getExtensionUserName());
    }

    /**
     * Whether the company uses online chat.
     */
    public boolean isShowChat() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null && userInfo.getIsOpenChat();
    }

    /**
     * Suffix that makes a person's id into a bare JID.
     */
    public String getPersonOpenfireDomain() {
        return Constants.PERSONAL;
    }

    /**
     * Suffix that makes a company id into its workgroup JID.
     */
    public String getRoomOpenfireDomain() {
        return Constants.ROOM;
    }
}
