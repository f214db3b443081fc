/*
 * Binds the non-image attachments of a reply, as MyImage entries carrying a URL and a display
 * name, to the item_workbench_reply_file layout. A single adapter-wide flag shows or hides each
 * row's delete view, which is registered as a child click target for the host.
 * WorkBenchReplyInfoAdapter creates one of these for each reply row it binds.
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
import com.valvavio.service.databinding.ItemWorkbenchReplyFileBinding;

public class WorkBenchFileAdapter extends BaseQuickAdapter<MyImage, BaseDataBindingHolder<ItemWorkbenchReplyFileBinding>> implements LoadMoreModule {
    /**
     * Shared by all rows and read only when a row is bound, so calling setDeletable does not
     * redraw rows that are already on screen.
     */
    private boolean deletable = false;

    public WorkBenchFileAdapter() {
        //指定item布局文件
        super(R.layout.item_workbench_reply_file);
        //指定点击事件ID
        addChildClickViewIds(R.id.delete);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Default load-more module from the library, created for this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWorkbenchReplyFileBinding> baseDataBindingHolder, MyImage bean) {
        ItemWorkbenchReplyFileBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null){
            dataBinding.setBean(bean);
            dataBinding.executePendingBindings();
        }
        // Reapplied on each bind so that a recycled row picks up the current flag.
        dataBinding.delete.setVisibility(deletable ? View.VISIBLE: View.GONE);
    }

    public void setDeletable(boolean deletable){
        this.deletable = deletable;
    }

    public boolean getDeletable(){
        return deletable;
    }
}
