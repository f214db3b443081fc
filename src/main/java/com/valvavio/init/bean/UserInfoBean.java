/*
 * Holds the agent profile as plain fields, each with a getter and setter and no logic of its own,
 * so any value the JSON lacks stays at its Java default: null for the Strings and the list, 0 for
 * the two int statuses, false for the booleans. Being Serializable lets the whole profile be
 * written out in one piece, which works only while the websiteIds list object put into it is
 * itself serializable.
 */
package com.valvavio.init.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user (agent). It carries the fields of the Kotlin UserInfo, as a mutable bean that
 * fastjson fills and the account screen edits; ids are Strings here because the callers compare
 * them as text.
 */
public class UserInfoBean implements Serializable {

    /**
     * Kept as text, so comparing it with an id read elsewhere as a number needs a conversion
     * first; 12 and "12" are not equal.
     */
    private String id;
    private String companyId;
    /**
     * "3" for a company administrator.
     */
    private String roleId;
    /**
     * Login account (the phone number).
     */
    private String accountName;
    /**
     * The profile fields from here through slogan are free text; an empty or missing value is not
     * replaced here, so readers get null for a missing one.
     */
    private String nickName;
    private String realName;
    private String headImg;
    private String jobNumber;
    private String telePhone;
    private String qq;
    private String wechat;
    private String introduction;
    private String slogan;
    /**
     * Password of the user's XMPP account.
     */
    private String imPassword;
    /**
     * Most chats the agent takes at once.
     */
    private String upperLimit;
    /**
     * When the company's service ends.
     */
    private String expirationTime;
    /**
     * A primitive, so an absent value reads as 0 and cannot be told apart from a 0 that was
     * actually sent.
     */
    private int status;
    /**
     * Whether the company uses online chat.
     */
    private boolean isOpenChat;
    /**
     * Whether the company uses phone extensions.
     */
    private boolean companyIsOpenExtension;
    /**
     * SIP account of the user's phone extension.
     */
    private String extensionUserName;
    /**
     * Pairs with extensionUserName as the SIP login; both are stored as given, and nothing here
     * checks that either is set.
     */
    private String extensionPassword;
    /**
     * Like status, a missing value becomes 0.
     */
    private int extensionStatus;
    /**
     * SIP server of the extension.
     */
    private String voiceService;
    /**
     * Whether phone numbers are shown masked.
     */
    private boolean isDesensitization;
    /**
     * Websites the agent serves.
     */
    private List<Integer> websiteIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getImPassword() {
        return imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public String getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(String upperLimit) {
        this.upperLimit = upperLimit;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The getter and setter keep the Is of the field name, so the bean property they form is
     * isOpenChat, matching the field; a standard boolean getter isOpenChat() would instead name
     * the property openChat.
     */
    public boolean getIsOpenChat() {
        return isOpenChat;
    }

    public void setIsOpenChat(boolean isOpenChat) {
        this.isOpenChat = isOpenChat;
    }

    /**
     * A plain getter with the field's own spelling, so the property stays companyIsOpenExtension.
     */
    public boolean getCompanyIsOpenExtension() {
        return companyIsOpenExtension;
    }

    public void setCompanyIsOpenExtension(boolean companyIsOpenExtension) {
        this.companyIsOpenExtension = companyIsOpenExtension;
    }

    public String getExtensionUserName() {
        return extensionUserName;
    }

    public void setExtensionUserName(String extensionUserName) {
        this.extensionUserName = extensionUserName;
    }

    public String getExtensionPassword() {
        return extensionPassword;
    }

    public void setExtensionPassword(String extensionPassword) {
        this.extensionPassword = extensionPassword;
    }

    public int getExtensionStatus() {
        return extensionStatus;
    }

    public void setExtensionStatus(int extensionStatus) {
        this.extensionStatus = extensionStatus;
    }

    public String getVoiceService() {
        return voiceService;
    }

    public void setVoiceService(String voiceService) {
        this.voiceService = voiceService;
    }

    /**
     * Named the same way as getIsOpenChat, so the property stays isDesensitization; when the field
     * is absent it keeps the default false, meaning not masked.
     */
    public boolean getIsDesensitization() {
        return isDesensitization;
    }

    public void setIsDesensitization(boolean isDesensitization) {
        this.isDesensitization = isDesensitization;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes ids changes this bean; it
     * is null until set.
     */
    public List<Integer> getWebsiteIds() {
        return websiteIds;
    }

    public void setWebsiteIds(List<Integer> websiteIds) {
        this.websiteIds = websiteIds;
    }
}
