package com.valvavio.init.bean;

import java.io.Serializable;

/**
 * A follow-up record of a customer: when the agent followed up, how (FllowPlainType), what was done
 * and when to follow up next.
 */
public class FllowPlanBean implements Serializable {

    private Integer id;
    private Integer customerId;
    /**
     * Id of a FllowPlainType.
     */
    private Integer followType;
    /**
     * "yyyy-MM-dd HH:mm".
     */
    private String followTime;
    /**
     * Empty when no next follow-up is planned.
     */
    private String nextFollowTime;
    private String content;
    /**
     * Agent who wrote the record.
     */
    private String realName;
    /**
     * Avatar of that agent.
     */
    private String headImg;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getFollowType() {
        return followType;
    }

    public void setFollowType(Integer followType) {
        this.followType = followType;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public String getNextFollowTime() {
        return nextFollowTime;
    }

    public void setNextFollowTime(String nextFollowTime) {
        this.nextFollowTime = nextFollowTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
}
