package com.valvavio.service.main;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.PresenceType;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.utils.UserCache;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.XmppManager;
import com.valvavio.service.bean.ExpandMonitorAgentParent;
import com.valvavio.service.bean.MonitorAgent;
import com.valvavio.service.databinding.FragmentMonitorMessageListBinding;
import com.valvavio.service.event.MonitorAddConversion;
import com.valvavio.service.event.MonitorRemoveConversion;
import com.valvavio.service.main.adapter.MonitorMessageAdapter;
import com.valvavio.service.main.model.MonitorMessageViewModel;
import com.valvavio.service.messgae.event.MonitorSendSuccess;
import com.valvavio.service.messgae.event.OnlineStatusEvent;
import com.valvavio.service.ui.session.P2PSessionActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists monitored agents as expandable groups of their conversations and keeps them current
 * through EventBus events. Pin order is stored in UserCache, keyed by conversation jid.
 */
public class MonitorMessageFragment extends BaseFragment<MonitorMessageViewModel, FragmentMonitorMessageListBinding> {

    //数据源
    private MonitorMessageAdapter adapter;
    /**
     * Null until the first load finishes. It is replaced on an io thread, and handlers change its
     * conversation lists in place before notifying the adapter.
     */
    private List<MonitorAgent> monitorAgents;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor_message_list;
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected MonitorMessageViewModel bindModel() {
        return getViewModel(MonitorMessageViewModel.class);
    }

    @Override
    protected void initData() {
        // Registers before loading so events posted while the first load runs are still delivered.
        registerEventBus();
        updateData();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                getContext(), RecyclerView.VERTICAL, false);
        mBinding.recycler.setLayoutManager(mLayoutManager);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorSendSuccess metting) {
        MessageTable messageTable = metting.getMessageTable();
        onMessageEvent(messageTable);
    }

    private void updateData() {

        // Every call rebuilds the adapter. Sorting and reading pins run on an io thread, and views
        // are only touched on the main thread.
        addSubscribe(mViewModel.getSessionListFlowable()
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<List<MonitorAgent>>() {
                    @Override
                    public void accept(List<MonitorAgent> list) throws Exception {
                        // Online agents come first. Within the same online state, agents with more
                        // conversations come first. For example, online(2), offline(9), online(5)
                        // becomes online(5), online(2), offline(9).
                        Collections.sort(list, new Comparator<MonitorAgent>() {
                            @Override
                            public int compare(MonitorAgent lhs, MonitorAgent rhs) {
                                if ("true".equalsIgnoreCase(lhs.getOnline())) {
                                    if ("true".equalsIgnoreCase(rhs.getOnline())) {
                                        return rhs.getConversionSize() - lhs.getConversionSize();
                                    }
                                    return -1;
                                } else if ("true".equalsIgnoreCase(rhs.getOnline())) {
                                    return 1;
                                }
                                return rhs.getConversionSize() - lhs.getConversionSize();
                            }
                        });
                        for (MonitorAgent agent : list) {
                            //对置顶的处理
                            List<Conversion> conversions = agent.getConversions();
                            //读取本地缓存中的置顶
                            HashMap<String, Integer> toTopList = UserCache.getMonitorToTopList();
                            for (Conversion conversion : conversions) {
                                if (toTopList.containsKey(conversion.getJid())) {
                                    conversion.setTopIndex(toTopList.get(conversion.getJid()));
                                }
                            }
                            //数据重新排序
                            sortConversion(conversions);
                        }
                    }
                })
                .map(new Function<List<MonitorAgent>, List<ExpandMonitorAgentParent>>() {
                    @Override
                    public List<ExpandMonitorAgentParent> apply(List<MonitorAgent> list) throws Exception {
                        monitorAgents = list;
                        List<ExpandMonitorAgentParent> sections = new ArrayList<>();

                        for (MonitorAgent group : list) {
                            sections.add(new ExpandMonitorAgentParent(group));
                        }
                        return sections;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<List<ExpandMonitorAgentParent>>() {
                    @Override
                    public void accept(List<ExpandMonitorAgentParent> sections) throws Exception {
                        // A new adapter resets expansion state, so only the first group is opened.
                        adapter = new MonitorMessageAdapter(sections);
                        mBinding.recycler.setAdapter(adapter);

                        if (sections.size() > 0) {
                            adapter.expandGroup(sections.get(0));
                        }
                        adapter.setOnChildLongClickListener((groupPosition, group, childPosition, v) -> {
                            final List<Conversion> conversions = (List<Conversion>) group.getItems();
                            final Conversion conversion = conversions.get(childPosition);
                            // A one-element array so the nested callbacks can update the pin value
                            // captured when the dialog opened.
                            final int[] isTop = {conversion.getTopIndex()};
                            String[] items;
                            if (isTop[0] > 0) {
                                items = new String[]{"取消置顶"};
                            } else {
                                items = new String[]{"置顶"};
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setItems(items, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog has a single item, so index 0 toggles the pin.
                                    if (0 == which) {
                                        addSubscribe(Flowable.just(new Object()).observeOn(Schedulers.io())
                                                .doOnNext(new Consumer<Object>() {
                                                    @Override
                                                    public void accept(Object o) throws Exception {
                                                        HashMap<String, Integer> toTopList = UserCache.getMonitorToTopList();
                                                        if ((isTop[0] > 0))//含有置顶标志
                                                        {
                                                            // Unpinning stores 0 instead of removing the key,
                                                            // and sorting treats 0 as unpinned.
                                                            isTop[0] = 0;
                                                        } else {
                                                            //设置当前的置顶
                                                            int topIndex = 0;
                                                            //遍历查找最大的置顶值
                                                            for (Conversion conversion : conversions) {
                                                                if (conversion.getTopIndex() > topIndex) {
                                                                    topIndex = conversion.getTopIndex();
                                                                }
                                                            }
                                                            // The new pin is one above the highest in this
                                                            // agent's list. With pins 0, 2 and 1 it becomes 3,
                                                            // so the newest pin sorts first.
                                                            topIndex++;
                                                            isTop[0] = topIndex;
                                                        }
                                                        conversion.setTopIndex(isTop[0]);
                                                        //存入本地缓存中
                                                        toTopList.put(conversion.getJid(), isTop[0]);
                                                        UserCache.setMonitorToTopList(toTopList);
                                                        // Sorts in place on the io thread, then the adapter
                                                        // is refreshed on the main thread.
                                                        sortConversion(conversions);
                                                    }
                                                }).observeOn(AndroidSchedulers.mainThread())
                                                .doOnNext(new Consumer<Object>() {
                                                    @Override
                                                    public void accept(Object o) throws Exception {
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                }), false);


                                    }
                                }
                            });
                            builder.create().show();
                        });
                        adapter.setOnChildClickListener((groupPosition, group, childPosition, v) -> {
                            //点击后直接进入聊天
                            try {
                                Conversion guest =
                                        (Conversion) group.getItems().get(childPosition);
                                //设置未读数为0
                                guest.setNewMsg(0);
                                adapter.notifyDataSetChanged();
                                P2PSessionActivity.showP2PSessionActivity(mContext, guest);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        });
                    }
                }).doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Stops the refresh spinner whether the load completes or fails.
                        mBinding.listSrl.finishRefresh();
                    }
                }), false);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnlineStatusEvent event) {
        if (event == null) {
            return;
        }
        // Reloads only while the presence is available.
        if (PresenceType.available.equalsIgnoreCase(XmppManager.getInstance().getPresenceType())) {
            updateData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorRemoveConversion event) {
        if (event == null) {
            return;
        }
        addSubscribe(Flowable.just(new Object()).observeOn(Schedulers.io())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //删除当前的数据
                        for (MonitorAgent monitorAgent : monitorAgents) {
                            List<Conversion> conversions = monitorAgent.getConversions();
                            if (conversions == null) {
                                continue;
                            }
                            int postion = -1;
                            for (int i = 0; i < conversions.size(); i++) {
                                if (conversions.get(i).getJid().equalsIgnoreCase(event.getRoom())) {
                                    postion = i;
                                    break;
                                }
                            }
                            if (postion >= 0) {
                                Conversion conversion = conversions.remove(postion);
                                if (conversion != null) {
                                    // 从本地缓存中移除该会话的置顶标志
                                    HashMap<String, Integer> map = UserCache.getMonitorToTopList();
                                    map.remove(conversion.getJid());
                                    UserCache.setMonitorToTopList(map);
                                }
                                // Leaves the whole pass, so at most one conversation is removed
                                // across all agents.
                                return;
                            }
                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        adapter.notifyDataSetChanged();
                    }
                }), false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageTable messageTable) {
        if (messageTable == null) {
            return;
        }
        // Messages of type 1 leave the list unchanged.
        if (1 == messageTable.getMsgType()) {
            return;
        }
        addSubscribe(Flowable.just(new Object()).observeOn(Schedulers.io())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (monitorAgents == null) {
                            return;
                        }
                        for (MonitorAgent monitorAgent : monitorAgents) {
                            List<Conversion> conversions = monitorAgent.getConversions();
                            int postion = -1;
                            for (int i = 0; i < conversions.size(); i++) {
                                Conversion conversion = conversions.get(i);
                                String roomId = messageTable.getRoomId();
                                // Matches when the room id contains the conversation jid, not only
                                // when they are equal.
                                if (roomId.contains(conversion.getJid())) {
                                    conversion.setTimeType("4");
                                    conversion.setMessageTable(messageTable);
                                    conversion.setTime(messageTable.getTime());
                                    // A message for the room currently open does not add to the
                                    // unread count.
                                    if (!TextUtils.isEmpty(FGApplication.getInstance().getRoomId())
                                            && messageTable.getRoomId().contains(FGApplication.getInstance().getRoomId())) {
                                        conversion.setNewMsg(0);
                                    } else if (messageTable.getContent().contains("valvavioCustomjoinNotice--")
                                            || messageTable.getContent().contains("valvavioCustomTopic--")
                                            || messageTable.getContent().contains("valvavioCustomAudio--")
                                            || messageTable.getContent().contains("valvavioCustomDifferTime--")) {
                                        // For these content markers the message table and time are
                                        // already updated. Returning here skips the timeout reset
                                        // and the move to the top, and stops checking later
                                        // agents.
                                        return;
                                    } else {
                                        // Messages sent by this side never raise the unread count.
                                        if (!messageTable.isSend()) {
                                            conversion.setNewMsg(conversion.getNewMsg() + 1);
                                        }
                                    }
                                    conversion.setTimeOut(0);
                                    postion = i;
                                    break;
                                }
                            }
                            if (postion >= 0) {
                                // The updated conversation moves to the front, ahead of pinned
                                // ones, until the next sortConversion.
                                Conversion c = conversions.remove(postion);
                                conversions.add(0, c);
                            }

                        }

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }), false);
    }

    /**
     * Pinned conversations (topIndex > 0) come first, with the higher pin first. Unpinned ones
     * follow, newest first, by last message time (a long) or by creation time when there is no
     * last message. For example, pins 3 and 1 plus times 500 and 900 give: pin 3, pin 1, 900, 500.
     */
    private void sortConversion(List<Conversion> conversions) {
        Collections.sort(conversions, new Comparator<Conversion>() {
            @Override
            public int compare(Conversion lhs, Conversion rhs) {
                if (lhs.getTopIndex() <= 0 && rhs.getTopIndex() <= 0) {
                    /* 根据时间降序排列 */
                    long lm = rhs.getMessageTable() == null ? TimeUtils.string2Millis(rhs.getCreateTime()) : Long.parseLong(rhs.getMessageTable().getTime());
                    long lr = lhs.getMessageTable() == null ? TimeUtils.string2Millis(lhs.getCreateTime()) : Long.parseLong(lhs.getMessageTable().getTime());
                    return Long.compare(lm, lr);
                } else {
                    return rhs.getTopIndex() - lhs.getTopIndex();
                }

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorAddConversion conversion) {
        // The payload is not used, and the list is reloaded from the view model.
        updateData();
    }

    @Override
    protected void initClick() {
        mBinding.listSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole list.
                updateData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed.
        unRegisterEventBus();
    }
}
