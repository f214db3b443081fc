/*
 * Renders image messages by loading the content URL into the row with Glide, on plain left or
 * right placement without a bubble. A tap opens the preview screen.
 */
package com.valvavio.service.messgae.viewholderl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.utils.GlideEngine;
import com.valvavio.service.R;
import com.valvavio.service.ui.image.ImagePreviewActivity;
import com.valvavio.service.ui.session.adapter.MessageListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageItemProvider extends BaseProvider {

    public ImageItemProvider(MessageListAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getItemViewType() {
        return MsgType.image.getValue();
    }

    @Override
    protected void bindContent(BaseViewHolder holder, MessageTable messageTable) {
        GlideEngine.createGlideEngine().loadChatImage(getContext(), mMessageBean.getContent(),
                (ImageView) holder.getView(R.id.imageIv));
    }

    /**
     * Non-empty content opens the preview with a one-item list starting at index 0. Null data or
     * empty content does nothing.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, MessageTable data, int position) {
        if (data != null && !TextUtils.isEmpty(data.getContent())) {
            List<String> imageUrls = new ArrayList<>();
            imageUrls.add(data.getContent());
            ImagePreviewActivity.showImagePreviewActivity(getContext(),
                    imageUrls, 0);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_image;
    }
}
