/*
 * Quick-reply group header that shows the group title, an arrow icon and a text label. On expand
 * it shows the up arrow and the label 收起 (collapse); on collapse it shows the down arrow and 展开
 * (expand). Each override calls the library's method first and then updates the icon and label.
 */
package com.valvavio.service.ui.session.adapter.expandable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavio.service.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class ReplayQuickExpandParentViewHolder extends GroupViewHolder {
    private TextView genreTitle;

    private final ImageView arrowIv;
    private final TextView arrwTv;


 public ReplayQuickExpandParentViewHolder(View itemView) {
        super(itemView);
        genreTitle = (TextView) itemView.findViewById(R.id.title);
        arrowIv = (ImageView) itemView.findViewById(R.id.arrow_iv);
        // Looked up once here. The text is set only by expand and collapse, so the view keeps its
        // layout text until one of them runs.
        arrwTv = (TextView) itemView.findViewById(R.id.arrw_tv);
    }


    public void setGenreTitle(ExpandableGroup genre) {
        genreTitle.setText(genre.getTitle());
    }

    @Override
    public void expand() {
        // The library's expand runs first, and only then are the icon and label updated.
        super.expand();
        arrowIv.setImageResource(R.mipmap.expand_arrow_top);
        arrwTv.setText("收起");
    }

    @Override
    public void collapse() {
        super.collapse();
        arrowIv.setImageResource(R.mipmap.expand_arrow_bottom);
        arrwTv.setText("展开");

    }
}
