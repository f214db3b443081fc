/*
 * Hosts three customer-service tabs in a ViewPager (talking, queued, left) under a header that
 * shows the session limit, the remaining capacity and the number of queued users. The header is
 * kept current by EventBus events. Session list refreshes set sessionSize, status refreshes
 * recompute the limit, queue changes recount the waiting users, and read-count events set the
 * badge on the first tab. Registration happens in initData and is undone in onDestroy.
 */
package com.valvavio.service.chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.AgentStatus;
import com.valvavio.init.bean.LineUpUser;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.XmppManager;
import com.valvavio.service.chat.model.CustomerChatViewModel;
import com.valvavio.service.databinding.FragmentCustomerChatBinding;
import com.valvavio.service.event.ColleagueStatusRefresh;
import com.valvavio.service.event.ConversionReadCountEvent;
import com.valvavio.service.event.LineUpListChangeEvent;
import com.valvavio.service.event.TalkingListChanggeEvent;
import com.valvavio.service.ui.main.CustormLeaveFragment;
import com.valvavio.service.ui.main.CustormTalkingFragment;
import com.valvavio.service.ui.main.LineUpListFragment;
import com.valvavio.service.ui.main.model.SessionListRefreshEvent;
import com.valvavio.service.widget.EmptyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerChatFragment extends BaseFragment<CustomerChatViewModel, FragmentCustomerChatBinding> {

    /**
     * Number of conversations in the last SessionListRefreshEvent; it stays 0 until the first
     * event arrives and is subtracted from the limit.
     */
    private int sessionSize;

    @Override
    protected CustomerChatViewModel bindModel() {
        return getViewModel(CustomerChatViewModel.class);
    }

    @Override
    protected void initData() {
        registerEventBus();
        initPage();
        updateLineUpCount();
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_chat;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TalkingListChanggeEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SessionListRefreshEvent event) {
        if (event == null) {
            return;
        }
        List<Conversion> conversions = event.getList();
        // A null list counts as zero sessions.
        sessionSize = conversions == null ? 0 : conversions.size();
        updateServiceView();
    }

    private void updateServiceView() {
        int upperLimit = getLimistInt();
        mBinding.acceptMax.setText(String.valueOf(upperLimit));
        // Remaining capacity is limit minus sessionSize. Example: a limit of 5 with 3 sessions
        // shows 2; it can show a negative number when the sessions exceed the limit.
        mBinding.shengyuAccpet.setText(String.valueOf(upperLimit - sessionSize));
    }

    /**
     * A positive maxChats from the agent status overrides the user's upper limit. A failed lookup
     * or parse leaves its value at 0. Examples: maxChats 0 with an upper limit of "8" gives 8;
     * maxChats 4 gives 4 whatever the upper limit is; both failing gives 0.
     */
    private int getLimistInt() {
        int agentStatusLimit = 0;
        int limit = 0;
        try {
            AgentStatus status = XmppManager.getInstance().getCurrentOrganizeBean().getAgentStatus();
            if (status != null) {
                agentStatusLimit = status.getMaxChats();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            limit = Integer.parseInt(UserManager.getInstance().getUserInfo().getUpperLimit());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (agentStatusLimit > 0) {
            limit = agentStatusLimit;
        }
        return limit;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColleagueStatusRefresh event) {
        if (event == null) {
            return;
        }
        // A status change can change maxChats, so the limit is recomputed against the current
        // sessionSize.
        updateServiceView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LineUpListChangeEvent event) {
        updateLineUpCount();
    }

    private void updateLineUpCount() {
        // Sums the waiting users across every list in the map. A null map or a null list adds
        // nothing. Example: two entries holding 2 and 3 users show 5.
        HashMap<String, List<LineUpUser>> lineUpMap = XmppManager.getInstance().getLineUpMap();
        List<LineUpUser> users = new ArrayList<>();
        if (lineUpMap != null) {
            for (List<LineUpUser> lineUpUsers : lineUpMap.values()) {
                if (lineUpUsers != null) {
                    users.addAll(lineUpUsers);
                }
            }
        }
        mBinding.daiFenpeiCount.setText(String.valueOf(users.size()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConversionReadCountEvent con){
        if (con == null) {
            return;
        }
        // A count of zero or less hides the badge on the first tab, the talking page.
        if (con.getCount() <= 0) {
            mBinding.tab.hideMsg(0);
        } else {
            mBinding.tab.showMsg(0, con.getCount());
        }
    }

    private void initPage() {
        String[] mTitlesArrays = {"正在会话", "排队中", "已离开"};
        // getItem maps positions to fragments in the same order as mTitlesArrays. A position
        // outside that order would get EmptyFragment.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new CustormTalkingFragment();
                } else if (position == 1) {
                    return new LineUpListFragment();
                } else if (position == 2) {
                    return new CustormLeaveFragment();
                }
                return new EmptyFragment();
            }

            @Override
            public int getCount() {
                return mTitlesArrays.length;
            }
        });
        // The tab strip gets the same titles, so tab index 0 is the talking page that the
        // read-count badge targets.
        mBinding.tab.setViewPager(mBinding.viewPager, mTitlesArrays);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initData.
        unRegisterEventBus();
    }
}
