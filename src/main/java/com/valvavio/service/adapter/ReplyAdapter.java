package com.valvavio.service.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.ReplyMsgBean;
import com.valvavio.init.bean.ReplyTitleBean;
import com.valvavio.service.R;
import com.valvavio.service.ui.reply.provider.ReplyMsgProvider;
import com.valvavio.service.ui.reply.provider.ReplyTitleProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Quick-reply tree of ReplyActivity: group rows (ReplyTitleBean, item type 1) that expand to their
 * replies (ReplyMsgBean, item type 2). In a reply row the title and the send button report child
 * clicks to the screen.
 */
public class ReplyAdapter extends BaseNodeAdapter {

    /**
     * Child views that report to the screen's item-child listener. They are bound only in
     * ReplyMsgBean rows (type 2), because a group row shares the titleTv id and the screen casts
     * the clicked item to ReplyMsgBean.
     */
    private static final int[] MSG_CHILD_CLICK_IDS = {R.id.titleTv, R.id.transferTv};

    public ReplyAdapter() {
        super();
        addFullSpanNodeProvider(new ReplyTitleProvider());
        addNodeProvider(new ReplyMsgProvider());
    }

    /**
     * Must match the providers' view types: 1 for group rows, 2 for reply rows; -1 for anything
     * else.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ReplyTitleBean) {
            return 1;
        } else if (node instanceof ReplyMsgBean) {
            return 2;
        }
        return -1;
    }

    @Override
    protected void bindViewClickListener(@NotNull BaseViewHolder viewHolder, int viewType) {
        super.bindViewClickListener(viewHolder, viewType);
        if (viewType != 2) {
            return;
        }
        for (int id : MSG_CHILD_CLICK_IDS) {
            View child = viewHolder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                setOnItemChildClick(v, position - getHeaderLayoutCount());
            });
        }
    }
}
