package com.valvavio.init.bean;

import java.util.List;

/**
 * Reply of ApiService.getUserInfo: the logged-in user, their company and the menu tree that decides
 * which screens and buttons they may use. It carries the same data as the Kotlin LoginBean
 * (userInfo, companyInfo, menuInfo), in the types the Java callers read.
 */
public class AccountInfoDto {

    private UserInfoBean userInfo;
    private CompanyInfo companyInfo;
    private List<MenuTree> menuTree;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public List<MenuTree> getMenuTree() {
        return menuTree;
    }

    public void setMenuTree(List<MenuTree> menuTree) {
        this.menuTree = menuTree;
    }
}
