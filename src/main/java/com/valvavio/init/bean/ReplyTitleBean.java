/*
 * One expandable group of the reply tree, whose owner id, name and child rows are fixed at
 * construction and never changed here.
 */
package com.valvavio.init.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A group row of the reply tree, expandable, with its ReplyMsgBean rows as children.
 */
public class ReplyTitleBean extends BaseExpandNode {

    private final String accountId;
    private final String groupName;
    /**
     * Returned as given and not copied, so changes the caller makes to this list show up in the
     * tree.
     */
    private final List<BaseNode> childNode;

    public ReplyTitleBean(String accountId, String groupName, List<BaseNode> childNode) {
        this.accountId = accountId;
        this.groupName = groupName;
        this.childNode = childNode;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
