package com.valvavio.init.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * A reply row of the reply tree (leaf under a ReplyTitleBean): its title and the text sent.
 */
public class ReplyMsgBean extends BaseNode implements Serializable {

    private final String title;
    private final String content;

    public ReplyMsgBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * A reply has no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
