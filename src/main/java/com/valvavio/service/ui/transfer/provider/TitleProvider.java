/*
 * Renders the group header rows of the transfer list, view type 1, with the group title and an
 * arrow. The arrow is rotated 90° when the group is expanded and 0° when collapsed. Clicking a
 * header asks the adapter to expand or collapse that group with animation. setArrowSpin supports
 * an animated turn, but convert calls it in the immediate mode.
 */
package com.valvavio.service.ui.transfer.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.TransgerTitleBean;
import com.valvavio.service.R;

import java.util.List;

public class TitleProvider extends BaseNodeProvider {
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        holder.setText(R.id.titleTv, ((TransgerTitleBean) data).getTitle());
        // Without animation the rotation is set at once, so a recycled row shows the current state
        // instead of replaying a turn.
        setArrowSpin(holder, data, false);
    }

    /**
     * Rotates the arrow to match the expanded state, optionally animated.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnim) {
        TransgerTitleBean entity = (TransgerTitleBean) data;
        ImageView imageView = helper.getView(R.id.iv);
        // Animated turns last 200 ms with deceleration, ending at 90° for expanded and 0° for
        // collapsed.
        if (entity.isExpanded()) {
            if (isAnim) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90f)
                        .start();
            } else {
                imageView.setRotation(90f);
            }
        } else {
            if (isAnim) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The clicked position is toggled, and the adapter animates the child rows in or out.
        getAdapter().expandOrCollapse(position, true);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_title;
    }

}
