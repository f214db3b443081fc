/*
 * Shows each string in the list as a preview page. On every bind it swaps a new full-size
 * PhotoView into the row's root layout. The adapter never loads the string itself: a registered
 * callback gets the layout position and the new view and fills it, and without a callback the page
 * stays blank.
 */
package com.valvavio.service.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.service.R;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnItemImageClick mImageClick;

    public ImageAdapter(List<String> data) {
        super(R.layout.item_image_preview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rl_root = helper.getView(R.id.rl_root);
        // Clearing first stops a recycled row from stacking a second PhotoView over the one from
        // its previous bind.
        rl_root.removeAllViews();
        ImageView photoView = new PhotoView(rl_root.getContext());
        photoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        rl_root.addView(photoView);
        if (mImageClick != null) mImageClick.onImageClick(helper.getLayoutPosition(), photoView);
    }

    public void setOnItemImageClick(OnItemImageClick imageClick) {
        mImageClick = imageClick;
    }

    public static interface OnItemImageClick {
        void onImageClick(int position, ImageView view);
    }
}
