package com.valvavio.init.bean;

import java.util.List;

/**
 * Reply of ApiService.templateByWebsiteId: the message templates of a website.
 */
public class TemplateResult {

    private List<TempleChildren> result;

    public List<TempleChildren> getResult() {
        return result;
    }

    public void setResult(List<TempleChildren> result) {
        this.result = result;
    }
}
