package com.valvavio.init.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A department row of the transfer tree, expandable, with its TransgerMsgBean agents as children.
 */
public class TransgerTitleBean extends BaseExpandNode {

    private final List<BaseNode> childNode;
    private final String id;
    private final String title;

    public TransgerTitleBean(List<BaseNode> childNode, String id, String title) {
        this.childNode = childNode;
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    /**
     * The department name.
     */
    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
