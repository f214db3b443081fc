/*
 * A checkable expandable group built from a TempleChildren record. It takes its title from the
 * record and keeps the record, and allows at most one checked child at a time.
 */
package com.valvavio.service.ui.session.adapter.expandable;

import android.os.Parcelable;

import com.valvavio.init.bean.TempleChildren;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;

import java.util.List;

public class ExpandTemplateParent<T extends Parcelable> extends CheckedExpandableGroup {

    /**
     * Read by TemplateExpandParentViewHolder to decide whether the group header row is shown.
     */
    private final TempleChildren dto;

    public TempleChildren getDto() {
        return dto;
    }

    public ExpandTemplateParent(TempleChildren dto, List<T> items) {
        // Calls getName on dto first, so a null dto throws here.
        super(dto.getName(), items);
        this.dto = dto;
    }


    @Override
    public void onChildClicked(int index, boolean checked) {
        // When a child becomes checked, every child is unchecked and then only this one is
        // checked. An uncheck event changes nothing here.
        if (checked){
            for (int i = 0; i < getItemCount(); i++) {
                unCheckChild(i);
            }
            checkChild(index);
        }
    }
}
