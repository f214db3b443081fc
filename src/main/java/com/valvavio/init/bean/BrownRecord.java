package com.valvavio.init.bean;

import java.io.Serializable;

/**
 * One page a visitor or customer browsed (browse records of a customer, trajectory of a visitor).
 */
public class BrownRecord implements Serializable {

    private String pageTitle;
    private String pageUrl;
    /**
     * When the page was opened, "yyyy-MM-dd HH:mm:ss".
     */
    private String createTime;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
