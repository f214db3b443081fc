package com.valvavio.init.bean;

/**
 * A customer tag of the company and its colours ("#RRGGBB").
 */
public class TagBean {

    private String tagName;
    /**
     * Background colour.
     */
    private String tagColor;
    /**
     * Text colour.
     */
    private String fontColor;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
}
