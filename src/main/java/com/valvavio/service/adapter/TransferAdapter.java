package com.valvavio.service.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.TransgerMsgBean;
import com.valvavio.init.bean.TransgerTitleBean;
import com.valvavio.service.R;
import com.valvavio.service.ui.transfer.provider.MsgProvider;
import com.valvavio.service.ui.transfer.provider.TitleProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Transfer targets of TransferActivity: group rows (TransgerTitleBean, item type 1) that expand to
 * their accounts (TransgerMsgBean, item type 2). The transfer button of an account row reports a
 * child click to the screen.
 */
public class TransferAdapter extends BaseNodeAdapter {

    /**
     * Child views that report to the screen's item-child listener. They are bound only in
     * TransgerMsgBean rows (type 2), because a group row shares the titleTv id and the screen casts
     * the clicked item to TransgerMsgBean.
     */
    private static final int[] MSG_CHILD_CLICK_IDS = {R.id.transferTv};

    public TransferAdapter() {
        super();
        addFullSpanNodeProvider(new TitleProvider());
        addNodeProvider(new MsgProvider());
    }

    /**
     * Must match the providers' view types: 1 for group rows, 2 for account rows; -1 for anything
     * else.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof TransgerTitleBean) {
            return 1;
        } else if (node instanceof TransgerMsgBean) {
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
