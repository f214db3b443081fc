package com.valvavio.init.bean.message;

/**
 * The message templates of one website, cached in the local chat store (greenDAO entity, table
 * "TEMPLATE_TABLE").
 * <p>
 * {@link #getData()} is the JSON array of the site's template entries as fetched from the server.
 * The website id is unique, so storing the templates of a site again with insertOrReplace
 * replaces its earlier row.
 */
public class TemplateTable {

    /** Row id, assigned by the database. */
    private Long id;
    /** Website the templates belong to; unique. */
    private Integer websiteId;
    /** JSON array of the template entries. */
    private String data;

    public TemplateTable(Long id, Integer websiteId, String data) {
        this.id = id;
        this.websiteId = websiteId;
        this.data = data;
    }

    public TemplateTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getWebsiteId() {
        return this.websiteId;
    }

    public void setWebsiteId(Integer websiteId) {
        this.websiteId = websiteId;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
