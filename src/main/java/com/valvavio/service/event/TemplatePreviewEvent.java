/*
 * Pairs a TempleChildren item with an int position, both final and set together in the
 * constructor.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.TempleChildren;

public class TemplatePreviewEvent {
    public final TempleChildren dto;
    public final int position;

    public TemplatePreviewEvent(TempleChildren dto, int position) {
        this.dto = dto;
        this.position = position;
    }
}
