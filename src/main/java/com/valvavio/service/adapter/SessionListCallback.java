package com.valvavio.service.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.valvavio.init.bean.message.Conversion;

public class SessionListCallback extends SortedListAdapterCallback<Conversion> {
    /**
     * Creates a {@link SortedListAdapterCallback} that will notify the given adapter.
     *
     * @param adapter The Adapter instance which should receive events from the SortedList.
     */
    public SessionListCallback(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public int compare(Conversion oldItem, Conversion newItem) {
        // Returning 0 ranks every pair as equal, so SortedList applies no order among
        // conversations.
        return 0;
    }

    @Override
    public boolean areContentsTheSame(Conversion oldItem, Conversion newItem) {
        return false;
    }

    @Override
    public boolean areItemsTheSame(Conversion item1, Conversion item2) {
        // Never matching means SortedList treats every added conversation as a distinct entry.
        return false;
    }
}
