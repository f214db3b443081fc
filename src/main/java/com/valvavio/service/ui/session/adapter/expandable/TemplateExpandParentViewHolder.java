/*
 * Template group header that shows the group's title and decides from the group's template type
 * whether the expand row is visible. Its expand and collapse labels include the number of
 * children, for example 收起 (3) when a group of three is expanded. expand and collapse read the
 * group saved by setGenreTitle, so setGenreTitle has to be called first.
 */
package com.valvavio.service.ui.session.adapter.expandable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavio.service.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class TemplateExpandParentViewHolder extends GroupViewHolder {
    private TextView genreTitle;

    private final ImageView arrowIv;
    private final TextView arrwTv;
    private final View rootView;
    /**
     * Saved by setGenreTitle and read by expand and collapse for the child count. It stays null
     * until the first bind.
     */
    private ExpandableGroup group;


    public TemplateExpandParentViewHolder(View itemView) {
        super(itemView);
        genreTitle = (TextView) itemView.findViewById(R.id.title);
        arrowIv = (ImageView) itemView.findViewById(R.id.arrow_iv);
        arrwTv = (TextView) itemView.findViewById(R.id.arrw_tv);
        rootView = itemView.findViewById(R.id.root_view);
    }


    public void setGenreTitle(ExpandableGroup genre) {
        this.group = genre;
        genreTitle.setText(genre.getTitle());
        // The cast requires the group to be an ExpandTemplateParent built with a TempleChildren
        // record.
        int type = ((ExpandTemplateParent) genre).getDto().getType();
        // the expand row is hidden for template types 1, 2 and 5
        if (type == 1 || type == 2 || type == 5) {
            // GONE removes root_view from the layout, so it takes no space, rather than only
            // hiding it.
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void expand() {
        super.expand();
        arrowIv.setImageResource(R.mipmap.expand_arrow_top);
        // Reads the count from the saved group, so a header that was never bound would throw here.
        arrwTv.setText("收起 (" + group.getItemCount() + ")");
    }

    @Override
    public void collapse() {
        super.collapse();
        arrowIv.setImageResource(R.mipmap.expand_arrow_bottom);
        // The same count is shown on collapse, for example 展开 (3) for a group of three.
        arrwTv.setText("展开 (" + group.getItemCount() + ")");

    }
}
