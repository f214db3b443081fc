/*
 * An immutable event that carries one filter string, set at construction and read back through
 * getImageFilter.
 */
package com.valvavio.service.ui.group_call.event;

public class GroupCallCallRecordFilterEvent {
    private final String imageFilter;

    public GroupCallCallRecordFilterEvent(String imageFilter){
        this.imageFilter = imageFilter;
    }

    public String getImageFilter() {
        return imageFilter;
    }
}
