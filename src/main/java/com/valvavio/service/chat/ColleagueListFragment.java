/*
 * Shows colleagues in a list, ordered so that those needing attention come first, and opens a
 * one-to-one chat when a row is tapped. updateData takes either a supplied list or the result of
 * XmppManager's agent status query. On an io thread it attaches each colleague's last stored
 * message and sorts the list, then hands it to the adapter on the main thread. Pull-to-refresh,
 * onResume and ColleagueStatusRefresh events all go through updateData. An incoming MessageTable
 * event updates the matching row in the adapter's own list and moves that row to the top without
 * re-sorting.
 */
package com.valvavio.service.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.AgentStatus;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.PresenceMode;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.R;
import com.valvavio.service.XmppManager;
import com.valvavio.service.chat.adapter.ColleagueListAdapter;
import com.valvavio.service.chat.model.ColleagueListViewModel;
import com.valvavio.service.databinding.FragmentColleagueListBinding;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.event.ColleagueStatusRefresh;
import com.valvavio.service.ui.session.P2PSessionActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jxmpp.jid.impl.JidCreate;

public class ColleagueListFragment extends BaseFragment<ColleagueListViewModel, FragmentColleagueListBinding> {

    private ColleagueListAdapter adapter;

    @Override
    protected ColleagueListViewModel bindModel() {
        return getViewModel(ColleagueListViewModel.class);
    }

    @Override
    protected void initData() {
        adapter = new ColleagueListAdapter();
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRv.setAdapter(adapter);
        // Tapping a row clears its unread flag before the chat opens, so the badge is already gone
        // when the user returns; the whole list is redrawn because only the bean changed, not its
        // position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Conversion con = new Conversion();
            OrganizeBean bean = this.adapter.getItem(position);
            bean.setNewMsg(0);
            this.adapter.notifyDataSetChanged();
            //跳转到chat界面
            con.setJid(bean.getId() + "@chat.example");
            con.setName(bean.getRealName());
            P2PSessionActivity.showP2PSessionActivity(getContext(), con, 0, 1);
        });
        // Paired with unRegisterEventBus in onDestroyView.
        registerEventBus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_colleague_list;
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {
        // Passing null skips any cached list, so a pull always runs XmppManager's agent status
        // query.
        mBinding.listSrl.setOnRefreshListener(layout -> updateData(null));
    }

    private void updateData(List<OrganizeBean> beans) {
        addSubscribe(
                (beans != null && beans.size() > 0 ? Flowable.just(beans) : XmppManager.getInstance().getAgentListStatus())
                        .observeOn(Schedulers.io())
                        .map(agents -> {
                            List<OrganizeBean> beanList = new ArrayList<>();
                            // A null result becomes an empty list, which clears the adapter.
                            if (agents != null) {
                                beanList.addAll(agents);
                            }
                            for (OrganizeBean bean : beanList) {
                                // The beans are shared with the source list because only
                                // references are copied, so the supplied objects carry the last
                                // message afterwards.
                                MessageTable table = MessageTableDbHelper.getInstance().getLastOne(JidCreate.bareFrom(bean.getId() + "@chat.example").asUnescapedString(), 1);
                                bean.setLastMessage(table);
                            }
                            // Colleagues with unread messages come first, then those whose
                            // presence is chat, then dnd. List.sort is stable, so ties keep their
                            // incoming order. Example: A has no unread messages and is chat, B has
                            // one unread and is away; the unread check runs first and returns 3,
                            // so B goes ahead of A.
                            beanList.sort((o1, o2) -> {
                                AgentStatus status1 = o1.getAgentStatus();
                                String status1Chat = status1 != null ? status1.getChatShow() : null;
                                AgentStatus status2 = o2.getAgentStatus();
                                String status2Chat = status2 != null ? status2.getChatShow() : null;
                                if (o1.getNewMsg() > 0 && o2.getNewMsg() <= 0) {
                                    return -3;
                                }
                                if (o2.getNewMsg() > 0 && o1.getNewMsg() <= 0) {
                                    return 3;
                                }
                                if (PresenceMode.chat.equalsIgnoreCase(status1Chat) && !PresenceMode.chat.equalsIgnoreCase(status2Chat)) {
                                    return -2;
                                }
                                if (PresenceMode.chat.equalsIgnoreCase(status2Chat) && !PresenceMode.chat.equalsIgnoreCase(status1Chat)) {
                                    return 2;
                                }
                                if (PresenceMode.dnd.equalsIgnoreCase(status1Chat) && !PresenceMode.dnd.equalsIgnoreCase(status2Chat)) {
                                    return -1;
                                }
                                if (PresenceMode.dnd.equalsIgnoreCase(status2Chat) && !PresenceMode.dnd.equalsIgnoreCase(status1Chat)) {
                                    return 1;
                                }
                                return 0;
                            });
                            return beanList;
                        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(data -> {
                            adapter.setList(data);
                        })
                        .doOnTerminate(() -> mBinding.listSrl.finishRefresh()), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageTable table) {
        if (table == null) {
            return;
        }

        // Starting from a single item on the main thread keeps every read and write of the adapter
        // data on the UI thread.
        addSubscribe(Flowable.just(new Object())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> {
                            // The room id's localpart is compared with each colleague id, ignoring
                            // case, to find the row.
                            String chatId = JidCreate.bareFrom(table.getRoomId()).getLocalpartOrNull().asUnescapedString();
                            List<OrganizeBean> beans = adapter.getData();
                            if (beans == null) {
                                return -1;
                            }
                            for (int i = 0; i < beans.size(); i++) {
                                OrganizeBean bean = beans.get(i);
                                if (chatId.equalsIgnoreCase(bean.getId())) {
                                    bean.setLastMessage(table);
                                    // Only received messages raise the unread flag; a message this
                                    // user sent only updates the preview.
                                    if (!table.isSend()) {
                                        bean.setNewMsg(1);
                                    }
                                    // The index of the match is passed on; -1 means there is no
                                    // data or no match.
                                    return i;
                                }
                            }
                            return -1;
                        }
                )
                .doOnNext(position -> {
                    if (position >= 0) {
                        List<OrganizeBean> beanList = adapter.getData();
                        // The cast picks remove(int index), not remove(Object). Example: a match
                        // at 3 is taken out and put at 0, and rows 0 to 2 move down by one.
                        beanList.add(0, beanList.remove((int) position));
                        adapter.notifyDataSetChanged();
                    }
                }), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColleagueStatusRefresh event) {
        // The cached beans are used when present; an empty cache makes updateData query again.
        updateData(XmppManager.getInstance().getOrganizeBeans());
    }

    @Override
    public void onResume() {
        super.onResume();
        updateData(XmppManager.getInstance().getOrganizeBeans());
    }
}
