package com.valvavio.init.utils;

/**
 * A tag attached to a customer, as listed by RetrofitHelp.customerTags: its name and the colours
 * it is drawn with. Parsed by FastJson, so it keeps a no-arg constructor and setters.
 */
public class ClientTag {

    private String tagName;
    private String tagColor;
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
