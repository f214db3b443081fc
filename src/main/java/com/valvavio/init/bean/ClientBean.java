/*
 * Mutable Serializable record of one customer: name, default contact, ways to reach, region,
 * address, tags and owning agent. It has no logic; each getter returns its field unchanged and
 * each setter overwrites it.
 */
package com.valvavio.init.bean;

import java.io.Serializable;

/**
 * A customer, as listed by ApiService.customerList / publicClientList and passed between the
 * customer screens.
 */
public class ClientBean implements Serializable {

    /**
     * Integer, so it is null until set and must not be unboxed before a null check.
     */
    private Integer id;
    private String customerName;
    /**
     * Id of the customer's default contact.
     */
    private String contactId;
    private String contactName;
    private String cellphone;
    private String email;
    private String qq;
    private String wechat;
    /**
     * Province, city and area are three free strings; nothing here checks that they nest, so
     * changing a higher level leaves the lower ones untouched.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Tag names of the customer, comma-separated.
     */
    private String tag;
    /**
     * Name of the agent the customer belongs to.
     */
    private String realName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * contactId is a String while ClientConcat ids are Integer, so matching the default contact
     * needs a conversion, e.g. String.valueOf(12) equals "12".
     */
    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Splitting on "," gives one entry per tag, e.g. "a,b" gives a and b; an empty string still
     * gives one empty entry, which callers must drop.
     */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
