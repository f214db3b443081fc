/*
 * Binds StationMessage rows through data binding and handles taps. A tap opens the screen for the
 * message type with the message's object id. It then sends a read request for that single message
 * and, once the request completes, flags the item read and redraws its row. Subscriptions are
 * registered through the hosting activity's addSubscribe. Type 1 lists strip each row's horizontal
 * padding.
 */
package com.valvavio.service.ui.station_message.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.StationMessage;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemStationListBinding;
import com.valvavio.service.ui.client.ClientDetailActivity;
import com.valvavio.service.ui.station_message.StationMessageListViewModel;
import com.valvavio.service.ui.workbench.WorkBenchDetailActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

/**
 * 站内信
 */
public class StationMessageListAdapter extends BaseQuickAdapter<StationMessage, BaseDataBindingHolder<ItemStationListBinding>> implements LoadMoreModule {
    /**
     * Layout variant chosen by the caller; only 1 changes anything, in onCreateDefViewHolder.
     */
    private int type = 0;

    public StationMessageListAdapter(BaseActivity activity, int type) {
        super(R.layout.item_station_list);
        this.type = type;
        // The tap work is wrapped in a one-item Flowable. The doOnNext body runs on an io thread
        // because observeOn(Schedulers.io()) comes before it; the later observeOn(mainThread) only
        // affects steps after it.
        setOnItemClickListener((adapter, view, position) -> activity.addSubscribe(Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .doOnNext(o -> {
                    // The position is the one captured at tap time, so the item is looked up when
                    // the work runs.
                    StationMessage item = getItem(position);
                    int messageType = item.getMessageType(); //消息类型，3：客户管理，6：工作台
                    // Types other than 3 and 6 open nothing, but the message is still marked read
                    // below.
                    switch (messageType) {
                        case 6:
                            //工作台消息
                            WorkBenchDetailActivity.to(getContext(), String.valueOf(item.getObjectId()));
                            break;
                        case 3:
                            //客户管理
                            ClientBean clientBean = new ClientBean();
                            clientBean.setId(item.getObjectId());
                            ClientDetailActivity.to(getContext(), clientBean);
                            break;
                    }
                    // Marks just this one message, wrapped in a one-element list; a new view model
                    // is created for each tap.
                    activity.addSubscribe(new StationMessageListViewModel()
                            .readAllmessage(Arrays.asList(item))
                            .doOnComplete(() -> {
                                // Runs only on completion, so a failed request leaves the item
                                // unread and the row unchanged.
                                item.setIsRead(true);
                                adapter.notifyItemChanged(position);
                            }), false);

                })
                .observeOn(AndroidSchedulers.mainThread()), false));
    }

    @Override
    protected BaseDataBindingHolder<ItemStationListBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseDataBindingHolder<ItemStationListBinding> viewHolder = super.onCreateDefViewHolder(parent, viewType);
        View root = viewHolder.getDataBinding().getRoot();
        if (type == 1) {
            // Zeroes left and right padding but keeps top and bottom, so rows span the full width.
            root.setPadding(0, root.getPaddingTop(), 0, root.getPaddingBottom());
        }
        return viewHolder;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Supplies the load-more helper that LoadMoreModule asks for.
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemStationListBinding> baseBindingHolder, StationMessage stationMessage) {
        ItemStationListBinding binding = baseBindingHolder.getDataBinding();
        // Guards against a holder whose binding is missing; executePendingBindings applies the
        // bean immediately instead of on the next frame.
        if (binding != null) {
            binding.setBean(stationMessage);
            binding.executePendingBindings();
        }
    }
}
