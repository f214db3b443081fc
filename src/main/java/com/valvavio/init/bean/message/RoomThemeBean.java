package com.valvavio.init.bean.message;

/**
 * Subject of a chat room as the room-theme IQ carries it (JSON): where the visitor is.
 */
public class RoomThemeBean {

    private String cityRegion;

    public String getCityRegion() {
        return cityRegion;
    }

    public void setCityRegion(String cityRegion) {
        this.cityRegion = cityRegion;
    }
}
