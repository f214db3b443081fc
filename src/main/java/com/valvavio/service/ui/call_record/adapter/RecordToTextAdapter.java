/*
 * Recycler adapter that renders transcript entries as chat bubbles, placing each entry on the left
 * or right side by its channel id and binding the entry to the item layout.
 */
package com.valvavio.service.ui.call_record.adapter;

import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.Record2Text;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemRecordToTextBinding;

public class RecordToTextAdapter extends BaseQuickAdapter<Record2Text, BaseDataBindingHolder<ItemRecordToTextBinding>> implements LoadMoreModule {

    public RecordToTextAdapter() {
        super(R.layout.item_record_to_text);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRecordToTextBinding> holder, Record2Text record2Text) {
        ItemRecordToTextBinding binding = holder.getDataBinding();
        binding.text.setText(record2Text.getText());
        // Only a channel id of "1" (case-insensitive) selects side B; any other value, including
        // null, falls to side A.
        boolean isB = "1".equalsIgnoreCase(record2Text.getChannelId());
        binding.name.setText(isB ? "对话B" : "对话A");
        binding.time.setText(record2Text.getBeginTimeStr());
        // Side B aligns the row, the bubble text and a right-hand background to the right, while
        // side A uses left alignment and the left background.
        binding.layout.setGravity(isB ? Gravity.RIGHT : Gravity.LEFT);
        binding.text.setBackgroundResource(isB ? R.mipmap.voice_to_text_right_bg : R.mipmap.chat_left_bg);
        binding.text.setGravity(isB ? Gravity.RIGHT : Gravity.LEFT);
        if (binding != null) {
            // Flushes the binding immediately so the recycled row shows this entry before it is
            // drawn.
            binding.setBean(record2Text);
            binding.executePendingBindings();
        }
    }
}
