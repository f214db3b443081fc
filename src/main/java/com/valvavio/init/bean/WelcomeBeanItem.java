package com.valvavio.init.bean;

/**
 * The agent's welcome text for one website.
 */
public class WelcomeBeanItem {

    private Integer websiteId;
    private String websiteName;
    private String welcomes;

    public Integer getWebsiteId() {
        return websiteId;
    }

    public void setWebsiteId(Integer websiteId) {
        this.websiteId = websiteId;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    public String getWelcomes() {
        return welcomes;
    }

    public void setWelcomes(String welcomes) {
        this.welcomes = welcomes;
    }

    /**
     * Shown as the website name in the option picker.
     */
    @Override
    public String toString() {
        return websiteName;
    }
}
