package com.valvavio.init.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An extended field of a ticket template and the value entered for it
 * (WorkBench.getExtendInfomation() is a JSON array of these).
 */
public class ExtendInfomation implements Serializable {

    private String fieldName;
    /**
     * Input kind: 1 free text, 2 to 4 single choice, 5 date-time, 6 multi-line text, 7 multiple
     * choice.
     */
    private int fieldType;
    private boolean isRequired;
    private String defaultValue;
    /**
     * Choices of a choice field.
     */
    private List<String> fieldOptionList;
    private String value;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<String> getFieldOptionList() {
        return fieldOptionList;
    }

    public void setFieldOptionList(List<String> fieldOptionList) {
        this.fieldOptionList = fieldOptionList;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
