package com.valvavio.service.ui.session.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Second-level (leaf) row of NodeAdapter's tree; it only carries its title.
 */
public class SecondNode extends BaseNode {

    private final String title;

    public SecondNode(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A leaf has no children.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
