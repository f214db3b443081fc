/*
 * Binds first-level tree rows: it shows the node's title in the header view and expands or
 * collapses the node when its row is tapped.
 */
package com.valvavio.service.ui.session.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.service.R;

import org.jetbrains.annotations.NotNull;

public class RootNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal the value NodeAdapter.getItemType returns for FirstNode.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_head;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The cast requires every node bound here to be a FirstNode.
        baseViewHolder.setText(R.id.header, ((FirstNode) baseNode).getTitle());
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // Toggles the children under this row between shown and hidden.
        getAdapter().expandOrCollapse(position);
    }
}
