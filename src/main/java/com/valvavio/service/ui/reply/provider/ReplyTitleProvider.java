/*
 * Renders a collapsible group header for the reply node adapter: it shows the group name and turns
 * an arrow icon to match the node's expanded state. A click asks the adapter to expand or collapse
 * that position, and the arrow angle is re-read from ReplyTitleBean.isExpanded each time the row
 * binds.
 */
package com.valvavio.service.ui.reply.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.ReplyTitleBean;
import com.valvavio.service.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ReplyTitleProvider extends BaseNodeProvider {

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    @Override
    public int getItemViewType() {
        // View type 1 pairs header nodes with this provider, kept apart from message nodes at type
        // 2.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_title;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        ReplyTitleBean bean = (ReplyTitleBean) data;
        helper.setText(R.id.titleTv, bean.getGroupName());
        // Binding sets the angle without animation so recycled rows snap to the right state.
        setArrowSpin(helper, data, false);
    }

    /**
     * Expanded points the arrow at 90 degrees and collapsed at 0; animated turns take 200 ms with
     * deceleration.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        ReplyTitleBean entity = (ReplyTitleBean) data;
        ImageView imageView = helper.getView(R.id.iv);
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(90f).start();
            } else {
                imageView.setRotation(90f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0);
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // The true flag asks the adapter to animate the change.
        getAdapter().expandOrCollapse(position, true);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data, @NotNull List<?> payloads) {

    }

}
