/*
 * Carries a list of Conversion objects as an event payload. The list is fixed at construction and
 * returned as the same reference.
 */
package com.valvavio.service.ui.main.model;

import com.valvavio.init.bean.message.Conversion;

import java.util.List;

public class SessionListRefreshEvent {
    private final List<Conversion> list;

    public List<Conversion> getList() {
        return list;
    }

    public SessionListRefreshEvent(List<Conversion> list) {
        this.list = list;
    }
}
