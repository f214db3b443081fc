/*
 * Binds second-level tree rows, using the same header layout as the first-level rows, and calls
 * expandOrCollapse on the tapped row's position.
 */
package com.valvavio.service.ui.session.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.service.R;

import org.jetbrains.annotations.NotNull;

public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal the value NodeAdapter.getItemType returns for SecondNode.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout and header view id as RootNodeProvider.
        return R.layout.def_section_head;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The cast requires every node bound here to be a SecondNode.
        baseViewHolder.setText(R.id.header, ((SecondNode) baseNode).getTitle());
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // The nodes built by NodeAdapter hold no children of their own, so this call has nothing
        // to expand.
        getAdapter().expandOrCollapse(position);
    }
}
