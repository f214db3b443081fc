/*
 * Holds one checkable template row. It exposes its CheckedTextView to the library as the check
 * control, and swaps the row background between a checked and an unchecked image. setData fills
 * the title from a TempleChildren item. It also sets the preview view to post a
 * TemplatePreviewEvent, carrying that item and its index, on the default EventBus.
 */
package com.valvavio.service.ui.session.adapter.expandable;

import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.valvavio.init.bean.TempleChildren;
import com.valvavio.service.R;
import com.valvavio.service.event.TemplatePreviewEvent;
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import org.greenrobot.eventbus.EventBus;

public class TemplateExpandChildViewHolder extends CheckableChildViewHolder {

    /**
     * The library reads and toggles this view through getCheckable.
     */
    private final CheckedTextView checkbox;
    private TextView titleView;

    private ExpandableGroup group;
    private int childIndex;
    private final View templatePreview;


    public TemplateExpandChildViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.title);
        checkbox = (CheckedTextView) itemView.findViewById(R.id.checkbox);
        templatePreview = itemView.findViewById(R.id.template_preview);
    }

    @Override
    public Checkable getCheckable() {
        // The library uses this to show and change the row's checked state.
        return checkbox;
    }

    @Override
    public void onBindViewHolder(int flatPosition, boolean isSelected) {
        // The library's bind runs first and sets the check state; the background is then chosen
        // from the same isSelected value.
        super.onBindViewHolder(flatPosition, isSelected);
        itemView.setBackgroundResource(isSelected ? R.mipmap.template_list_checked : R.mipmap.item_client_card);
    }

    public void setData(ExpandableGroup group, int childIndex, Object artist) {
        // Any other item type leaves the row unchanged, so a recycled row keeps the title and
        // preview handler from its last bind.
        if (artist instanceof TempleChildren) {
            titleView.setText(((TempleChildren) artist).getName());
            this.group = group;
            this.childIndex = childIndex;
            templatePreview.setOnClickListener(v -> {
                // The listener captures this bind's item and index. Rebinding replaces it, so the
                // event always names the item now shown in the row.
                EventBus.getDefault().post(new TemplatePreviewEvent(((TempleChildren) artist), childIndex));
            });
        }


    }


}
