package com.valvavio.init.bean.message;

/**
 * Body of a template message: content is the template data.
 */
public class MessageTemplateBean extends MessageBean {

    /**
     * Id of the TempleChildren sent.
     */
    private Integer tempId;
    /**
     * Its type.
     */
    private Integer tempType;

    public Integer getTempId() {
        return tempId;
    }

    public void setTempId(Integer tempId) {
        this.tempId = tempId;
    }

    public Integer getTempType() {
        return tempType;
    }

    public void setTempType(Integer tempType) {
        this.tempType = tempType;
    }
}
