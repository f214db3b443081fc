package com.valvavio.service.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.PresenceType;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.utils.RingUtils;
import com.valvavio.service.FGApplication;
import com.valvavio.service.MainConversionViewModel;
import com.valvavio.service.R;
import com.valvavio.service.XmppManager;
import com.valvavio.service.adapter.SessionListAdapter;
import com.valvavio.service.databinding.FragmentConversionBinding;
import com.valvavio.service.db.FGDBHelper;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.event.ConversionChanggeEvent;
import com.valvavio.service.event.ConversionReadCountEvent;
import com.valvavio.service.event.ConversionTimeOutEvent;
import com.valvavio.service.event.SaveCustormerEvent;
import com.valvavio.service.messgae.event.ConversationEvent;
import com.valvavio.service.messgae.event.ConversationLeaveEvent;
import com.valvavio.service.messgae.event.OnlineStatusEvent;
import com.valvavio.service.messgae.event.VisitorLeavesEvent;
import com.valvavio.service.ui.main.model.SessionListRefreshEvent;
import com.valvavio.service.ui.session.P2PSessionActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Conversation list fed by EventBus events. After each change to the list it posts
 * ConversionReadCountEvent, so unread totals elsewhere stay current.
 */
public class CustormTalkingFragment extends BaseFragment<MainConversionViewModel, FragmentConversionBinding> {
    private View rootView;
    private SessionListAdapter mListAdapter;
    private View mEmptyView;
    private List<Conversion> mSessionList;
    private Map<String, Integer> mMsgId = new ArrayMap<>();

    @Override
    protected MainConversionViewModel bindModel() {
        return getViewModel(MainConversionViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base setup runs only for the first view. Later calls with a recreated view skip
        // super and keep the first rootView.
        if (rootView == null) {
            super.onViewCreated(view, savedInstanceState);
            this.rootView = view;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the whole
        // fragment lifetime, not just while a view exists.
        registerEventBus();
    }

    @Override
    protected void initData() {
        mSessionList = new ArrayList<>();
        mListAdapter = new SessionListAdapter(mSessionList);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRv.setAdapter(mListAdapter);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        mListAdapter.setEmptyView(mEmptyView);
        // Loads automatically only when connected. Otherwise the empty view stays until a
        // pull-to-refresh or a reload event.
        if (FGApplication.getInstance().isConnection()) {
            mBinding.listSrl.autoRefresh();
        }
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
    }

    /**
     * Updates the first conversation whose jid matches, ignoring case. It does not redraw the row
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConversionTimeOutEvent event) {
        if (event == null) return;
        synchronized (mSessionList) {
            for (Conversion item : mSessionList) {
                if (item.getJid().equalsIgnoreCase(event.getJid())) {
                    item.setTimeOut(event.getTimeOut());
                    break;
                }
            }
        }
    }

    /**
     * The index lookup runs on the io thread. If no jid matches, the map returns null. RxJava 2
     * turns that into an error, so setData is skipped and the change is not added as a new row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConversionChanggeEvent event) {
        if (event == null || event.getConversion() == null) return;
        Conversion conversion = event.getConversion();
        addSubscribe(Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map(obj -> {
                    List<Conversion> mSessionList1 = mListAdapter.getData();
                    for (int index = 0; index < mSessionList1.size(); index++) {
                        Conversion item = mSessionList1.get(index);
                        if (item.getJid().equalsIgnoreCase(conversion.getJid())) {
                            return index;
                        }
                    }
                    return null;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(index -> {
                    mListAdapter.setData(index, conversion);
                }), false, new MyResourceSubscriber<>());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SaveCustormerEvent event) {
        if (event == null) return;
        // Reloads only while connected. Otherwise the saved customer appears on the next reload.
        if (FGApplication.getInstance().isConnection()) {
            updateConversions();
        }
    }

    @Override
    protected void initClick() {
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.itemBg) {
                Conversion bean = (Conversion) adapter.getItem(position);
                if (bean != null) {
                    P2PSessionActivity.showP2PSessionActivity(mContext, bean);
                    bean.setNewMsg(0);
                    EventBus.getDefault().post(new ConversionReadCountEvent(mSessionList));
                    adapter.notifyItemChanged(position);
                }
            }
        });
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            updateConversions();
        });
    }

    /**
     * Refills the same list instance instead of replacing it, because every handler locks on
     * mSessionList. Both refresh events carry the newly loaded list.
     */
    private void updateConversions() {
        addSubscribe(mViewModel.getSessionListFlowable().doOnNext(list -> {
                    synchronized (mSessionList) {
                        mSessionList.clear();
                        mSessionList.addAll(list);
                        mListAdapter.setList(mSessionList);
                    }
                    EventBus.getDefault().post(new SessionListRefreshEvent(list));
                    EventBus.getDefault().post(new ConversionReadCountEvent(list));
                }).doOnTerminate(() -> {
                    // doOnTerminate runs on success and on error, so the refresh spinner always
                    // stops. The whole list comes in one load, so load-more is marked ended.
                    mBinding.listSrl.finishRefresh();
                    mListAdapter.getLoadMoreModule().loadMoreEnd();
                }),
                false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConversationEvent event) {
        // A new conversation reloads the whole list rather than inserting one row.
        updateConversions();
        RingUtils.PlayRingToneRoom(FGApplication.getInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConversationLeaveEvent event) {
        // Matches the jid exactly, with case counted, unlike the timeout handler. If the jid
        // appears more than once, the last match is removed.
        if (event == null || TextUtils.isEmpty(event.jid)) return;
        int removeIndex = -1;
        synchronized (mSessionList) {
            for (int i = 0; i < mSessionList.size(); i++) {
                Conversion item = mSessionList.get(i);
                if (TextUtils.equals(item.getJid(), event.jid)) {
                    removeIndex = i;
                }
            }
        }
        if (removeIndex == -1 || mListAdapter == null) return;
        mListAdapter.removeAt(removeIndex);
        EventBus.getDefault().post(new ConversionReadCountEvent(mSessionList));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VisitorLeavesEvent event) {
        // The row data is left as is. Every row with this jid is only redrawn.
        if (event == null || TextUtils.isEmpty(event.getJid())) return;
        synchronized (mSessionList) {
            for (int i = 0; i < mSessionList.size(); i++) {
                Conversion item = mSessionList.get(i);
                if (TextUtils.equals(item.getJid(), event.getJid())) {
                    mListAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnlineStatusEvent event) {
        if (event == null) return;
        // Reloads only when the XMPP presence is available. Other presence changes leave the list
        // untouched.
        if (PresenceType.available.equalsIgnoreCase(XmppManager.getInstance().getPresenceType())) {
            updateConversions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-posts the current counts each time the fragment resumes.
        EventBus.getDefault().post(new ConversionReadCountEvent(mSessionList));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageTable event) {
        if (event == null) return;
        // Messages with msgType 1 never touch the list.
        if (1 == event.getMsgType()) {
            return;
        }
        addSubscribe(Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .doOnNext(obj -> {
                    // Runs on the io thread under the list lock. A conversation matches when the
                    // message roomId contains its jid, and only the first such match is updated.
                    synchronized (mSessionList) {
                        int moveIndex = -1;
                        for (int i = 0; i < mSessionList.size(); i++) {
                            Conversion item = mSessionList.get(i);
                            if (event.getRoomId().contains(item.getJid())) {
                                item.setTimeType("0");
                                item.setMessageTable(event);
                                item.setTime(event.getTime());
                                // A message for the room held in FGApplication.getRoomId() clears
                                // the unread count instead of raising it. The ring is skipped too.
                                if (!TextUtils.isEmpty(FGApplication.getInstance().getRoomId())
                                        && event.getRoomId().contains(FGApplication.getInstance().getRoomId())) {
                                    item.setNewMsg(0);
                                } else {
                                    // For these notice contents, return only leaves this lambda.
                                    // The preview and time are already set, but the timeout reset,
                                    // the database sync and the move to the top are skipped. The
                                    // redraw below still runs.
                                    if (event.getContent().contains("valvavioCustomjoinNotice--")
                                            || event.getContent().contains("valvavioCustomTopic--")
                                            || event.getContent().contains("valvavioCustomAudio--")
                                            || event.getContent().contains("valvavioCustomDifferTime--"))
                                        return;
                                    RingUtils.PlayRingTone(FGApplication.getInstance());
                                    // The tone plays for sent messages as well. Only received ones
                                    // raise the unread count.
                                    if (!event.isSend()) {
                                        item.setNewMsg(item.getNewMsg() + 1);
                                    }
                                }
                                item.setTimeOut(0);
                                FGDBHelper.getDaoSession().getConversionDao().insertOrReplace(item);
                                moveIndex = i;
                                break;
                            }
                        }
                        // Index 0 is already on top. -1 means no match, so nothing moves.
                        if (moveIndex > 0) {
                            Conversion item = mSessionList.remove(moveIndex);
                            mSessionList.add(0, item);
                        }
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(obj -> {
                    // The row order may have changed, so the whole list is redrawn rather than one
                    // item.
                    mListAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new ConversionReadCountEvent(mSessionList));
                }), false);
    }

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversion;
    }

}
