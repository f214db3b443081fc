package com.valvavio.init.bean;

import java.io.Serializable;

/**
 * What is known of a chat visitor when the session starts (JSON of the session list and monitor
 * stanzas).
 */
public class GuestInfo implements Serializable {

    private String websiteName;
    /**
     * Where the visitor is, for example "广东 深圳".
     */
    private String cityRegion;
    /**
     * Device of the visitor, for example "PC" or "手机".
     */
    private String equipmentType;
    private LandingAndChatPageDTO landingAndChatPage;

    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    public String getCityRegion() {
        return cityRegion;
    }

    public void setCityRegion(String cityRegion) {
        this.cityRegion = cityRegion;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public LandingAndChatPageDTO getLandingAndChatPage() {
        return landingAndChatPage;
    }

    public void setLandingAndChatPage(LandingAndChatPageDTO landingAndChatPage) {
        this.landingAndChatPage = landingAndChatPage;
    }

    /**
     * The page the visitor entered the website on and the page they opened the chat from.
     */
    public static class LandingAndChatPageDTO implements Serializable {

        private String landingPage;
        private String chatPage;

        public String getLandingPage() {
            return landingPage;
        }

        public void setLandingPage(String landingPage) {
            this.landingPage = landingPage;
        }

        public String getChatPage() {
            return chatPage;
        }

        public void setChatPage(String chatPage) {
            this.chatPage = chatPage;
        }
    }
}
