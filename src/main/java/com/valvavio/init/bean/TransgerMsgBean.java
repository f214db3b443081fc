package com.valvavio.init.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * An agent row of the transfer tree (leaf under a TransgerTitleBean).
 */
public class TransgerMsgBean extends BaseNode {

    private final String id;
    private final String nickName;

    public TransgerMsgBean(String id, String nickName) {
        this.id = id;
        this.nickName = nickName;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * An agent has no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
