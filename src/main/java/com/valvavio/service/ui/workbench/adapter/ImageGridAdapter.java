/*
 * Binds MyImage items to the item_image_list layout through data binding, and shows or hides each
 * row's delete view according to a single adapter-wide flag. The delete view is registered as a
 * child click target so the host can react to taps on it. The flag is read only when a row is
 * bound, so a change takes effect on rows bound after it.
 */
package com.valvavio.service.ui.workbench.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.MyImage;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemImageListBinding;

public class ImageGridAdapter extends BaseQuickAdapter<MyImage, BaseDataBindingHolder<ItemImageListBinding>> implements LoadMoreModule {
    /**
     * Shared by every row; while false, delete views stay gone, taking no space in the row.
     */
    private boolean deletable = false;

    public ImageGridAdapter() {
        //指定item布局文件
        super(R.layout.item_image_list);
        //指定点击事件ID
        addChildClickViewIds(R.id.delete);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Hands the library its default load-more module, so the host can append further pages to
        // this list.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImageListBinding> baseDataBindingHolder, MyImage bean) {
        ItemImageListBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null){
            dataBinding.setBean(bean);
            dataBinding.executePendingBindings();
        }
        // Set on every bind because rows are recycled, and a reused row must not keep the
        // visibility chosen for the item it showed before.
        dataBinding.delete.setVisibility(deletable ? View.VISIBLE: View.GONE);
    }

    public void setDeletable(boolean deletable){
        this.deletable = deletable;
    }

    public boolean getDeletable(){
        return deletable;
    }
}
