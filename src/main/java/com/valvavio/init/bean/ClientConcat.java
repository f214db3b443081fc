package com.valvavio.init.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A contact person of a customer.
 */
public class ClientConcat implements Serializable {

    private Integer id;
    private int customerId;
    /**
     * Local id of a contact not yet saved on the server (negative, from the clock), 0 for saved
     * ones.
     */
    private long tempId;
    private String contactName;
    /**
     * 1 男, 2 女, 3 未知; 0 or null when not chosen.
     */
    private Integer gender;
    private String cellphone;
    private String telephone;
    private String email;
    private String qq;
    private String wechat;
    /**
     * True for the customer's default contact.
     */
    private Boolean isDefault;
    /**
     * Ticked in a contact picker.
     */
    private boolean checked;
    /**
     * The company's contact fields, set by the edit screen to know which must be filled in;
     * transient, so neither JSON bodies nor Intent extras carry it.
     */
    private transient List<CustomerContactFileds> customerContactFileds;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public long getTempId() {
        return tempId;
    }

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCustomerContactFileds(List<CustomerContactFileds> customerContactFileds) {
        this.customerContactFileds = customerContactFileds;
    }

    /**
     * Whether the field with the given key (compared ignoring case, for example "cellphone" against
     * "Cellphone") must be filled in, so that the edit screen marks it.
     */
    public boolean isShowWrite(String filedNameEN) {
        if (customerContactFileds == null) {
            return false;
        }
        for (CustomerContactFileds filed : customerContactFileds) {
            if (filed != null && filed.getIsWrite() && filedNameEN != null
                    && filedNameEN.equalsIgnoreCase(filed.getFiledNameEN())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Label of a gender code: 1 "男", 2 "女", 3 "未知", anything else "".
     */
    public String gender2Str(Integer gender) {
        if (gender == null) {
            return "";
        }
        switch (gender) {
            case 1:
                return "男";
            case 2:
                return "女";
            case 3:
                return "未知";
            default:
                return "";
        }
    }

    /**
     * Code of a gender label, the inverse of gender2Str; an unknown label gives 0 (not chosen).
     */
    public Integer updateGenderStr(String genderStr) {
        if ("男".equals(genderStr)) {
            return 1;
        } else if ("女".equals(genderStr)) {
            return 2;
        } else if ("未知".equals(genderStr)) {
            return 3;
        }
        return 0;
    }

    /**
     * The contact's filled-in ways of reaching them on one line, for example
     * "13800000000 | a@b.com | QQ 12345".
     */
    public String allInfoStr() {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(cellphone)) parts.add(cellphone);
        if (!TextUtils.isEmpty(telephone)) parts.add(telephone);
        if (!TextUtils.isEmpty(email)) parts.add(email);
        if (!TextUtils.isEmpty(qq)) parts.add("QQ " + qq);
        if (!TextUtils.isEmpty(wechat)) parts.add("微信 " + wechat);
        return TextUtils.join(" | ", parts);
    }
}
