/*
 * Builds a fixed two-level tree of 8 first-level nodes, each holding 6 second-level nodes, and
 * shows it with one provider per level. getItemType returns 0 or 1 for each node class, which
 * selects RootNodeProvider or SecondNodeProvider. The first-level rows are registered to span the
 * full width.
 */
package com.valvavio.service.ui.session.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class NodeAdapter extends BaseNodeAdapter {

    public NodeAdapter() {
        super();
        addFullSpanNodeProvider(new RootNodeProvider());
        addNodeProvider(new SecondNodeProvider());
        setList(getEntity());
    }

    private List<BaseNode> getEntity() {
        List<BaseNode> list = new ArrayList<>();
        List<BaseNode> entity;
        // The outer loop makes nodes 0 to 7. The inner bound is inclusive (i1 <= 5), so each node
        // gets 6 children, numbered 0 to 5.
        for (int i = 0; i < 8; i++) {
            entity = new ArrayList<>();
            for (int i1 = 0; i1 <= 5; i1++) {
                entity.add(new SecondNode("Second Node " + i1));
            }
            list.add(new FirstNode(entity, "First Node " + i));
        }
        return list;
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 0;
        } else if (node instanceof SecondNode) {
            return 1;
        }
        // Any node that is neither class gets -1, which matches neither provider.
        return -1;
    }
}
