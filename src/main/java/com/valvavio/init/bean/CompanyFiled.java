package com.valvavio.init.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A customer field the company defines (ApiService.companyFiledListByCompanyId): built-in fields
 * and extended ones, with the value of the customer being edited.
 */
public class CompanyFiled implements Serializable {

    /**
     * Key of the field, for example "customerName" or an extended field key.
     */
    private String filedNameEN;
    /**
     * Label shown to the user.
     */
    private String filedNameCN;
    /**
     * Input kind of the field, for example text, number, date or a choice among option.
     */
    private String filedType;
    /**
     * Value of the customer being shown or edited.
     */
    private String filedValue;
    /**
     * Value preset for a new customer.
     */
    private String defultVale;
    /**
     * True for built-in fields, false for the company's extended fields.
     */
    private boolean isDefault;
    /**
     * True when the field must be filled in.
     */
    private boolean isWrite;
    /**
     * Choices of a choice field.
     */
    private List<String> option;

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

    public String getFiledType() {
        return filedType;
    }

    public void setFiledType(String filedType) {
        this.filedType = filedType;
    }

    public String getFiledValue() {
        return filedValue;
    }

    public void setFiledValue(String filedValue) {
        this.filedValue = filedValue;
    }

    public String getDefultVale() {
        return defultVale;
    }

    public void setDefultVale(String defultVale) {
        this.defultVale = defultVale;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean getIsWrite() {
        return isWrite;
    }

    public void setIsWrite(boolean isWrite) {
        this.isWrite = isWrite;
    }

    public List<String> getOption() {
        return option;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }
}
