package com.valvavio.init.bean;

import java.io.Serializable;

/**
 * An uploaded attachment: its URL and the file name shown.
 */
public class MyImage implements Serializable {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
