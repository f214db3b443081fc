/*
 * Holds one quick-reply row. setData shows the item's title, remembers the row's group and index,
 * and puts a click handler on the row that shows the title as a short toast. QuickReplayAdapter
 * calls setData and then sets its own click handler on the same row, which replaces that toast
 * handler.
 */
package com.valvavio.service.ui.session.adapter.expandable;

import android.view.View;
import android.widget.TextView;

import com.valvavio.init.bean.QuickReplayDto;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class QuickReplayExpandChildViewHolder extends ChildViewHolder {
    private TextView artistName;

    private ExpandableGroup group;
    private int childIndex;


    public QuickReplayExpandChildViewHolder(View itemView) {
        super(itemView);
        // The title view is looked up once, so rebinding only changes its text.
        artistName = (TextView) itemView.findViewById(R.id.title);
    }

    public void setData(ExpandableGroup group, int childIndex, QuickReplayDto.GeneralDTO.ReplyContentDtosDTO artist) {
        this.group = group;
        this.childIndex = childIndex;
        artistName.setText(artist.getTitle());
        // A handler set on itemView after this call replaces this one.
        itemView.setOnClickListener(v -> {
            BaseToast.showShort(artist.getTitle());
        });
    }
}
