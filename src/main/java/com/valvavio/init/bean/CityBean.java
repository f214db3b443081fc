package com.valvavio.init.bean;

/**
 * A region (province, city or district) from ApiService.regionListByParentCode; its code is the
 * parent code of the next level.
 */
public class CityBean {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Shown as the region name in the option pickers.
     */
    @Override
    public String toString() {
        return name;
    }
}
