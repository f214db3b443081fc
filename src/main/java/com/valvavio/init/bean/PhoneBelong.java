/*
 * Four strings describing where a phone number is registered, filled through setters and read
 * through getters with no checks or defaults of their own.
 */
package com.valvavio.init.bean;

/**
 * Where a phone number is registered, from ApiService.placeOwnership.
 */
public class PhoneBelong {

    private String phone;
    private String province;
    /**
     * Province and city are separate fields; joining them for display is left to the caller.
     */
    private String city;
    /**
     * Carrier of the number.
     */
    private String operator;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
