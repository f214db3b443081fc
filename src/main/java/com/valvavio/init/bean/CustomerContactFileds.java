package com.valvavio.init.bean;

import java.io.Serializable;

/**
 * A contact field the company defines (ApiService.companyCustomerContactFileds), and whether it
 * must be filled in.
 */
public class CustomerContactFileds implements Serializable {

    /**
     * Field key, for example "ContactName", "Gender", "Cellphone", "Telephone", "QQ", "Wechat" or
     * "Email".
     */
    private String filedNameEN;
    private String filedNameCN;
    /**
     * True when the field must be filled in.
     */
    private boolean isWrite;

    public String getFiledNameEN() {
        return filedNameEN;
    }

    public void setFiledNameEN(String filedNameEN) {
        this.filedNameEN = filedNameEN;
    }

    public String getFiledNameCN() {
        return filedNameCN;
    }

    public void setFiledNameCN(String filedNameCN) {
        this.filedNameCN = filedNameCN;
    }

    public boolean getIsWrite() {
        return isWrite;
    }

    public void setIsWrite(boolean isWrite) {
        this.isWrite = isWrite;
    }
}
