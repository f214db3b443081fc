/*
 * Chat tab with three pages (conversations, colleagues, leave messages) on a pager linked to a tab
 * strip, plus an online-state indicator. initData registers the fragment on EventBus and
 * onDestroyView unregisters it, so the three @Subscribe handlers run on the main thread only
 * between those calls. Unread-count events set the badge on tab 0. Online-status events and the
 * state dialog both feed the indicator through updateOnlineState, which reads the presence type
 * from XmppManager and the service mode from UserCache.
 */
package com.valvavio.service.main;

import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvavio.init.bean.AgentStatus;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.PresenceMode;
import com.valvavio.init.bean.PresenceType;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.XmppManager;
import com.valvavio.service.chat.ColleagueListFragment;
import com.valvavio.service.chat.CustomerChatFragment;
import com.valvavio.service.chat.LeaveMessageFragment;
import com.valvavio.service.databinding.FragmentMainChatBinding;
import com.valvavio.service.event.ColleagueStatusRefresh;
import com.valvavio.service.event.ConversionReadCountEvent;
import com.valvavio.service.messgae.event.OnlineStatusEvent;
import com.valvavio.service.ui.main.model.MainChatViewModel;
import com.valvavio.service.widget.EmptyFragment;
import com.valvavio.service.widget.dialog.ImOnlineStatusDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jivesoftware.smack.packet.Presence;

public class MainChatFragment extends MainTabFragment<MainChatViewModel,FragmentMainChatBinding>{
    /**
     * Drives the tab labels and the badge-margin math. getCount returns a fixed 3, so the two must
     * stay in step.
     */
    String[] mTitlesArrays = new String[]{"会话", "同事", "留言"};

    @Override
    protected MainChatViewModel bindModel() {
        return getViewModel(MainChatViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // The limit of 5 is above the three pages, so all three stay alive once they have been
        // created.
        mBinding.viewPager.setOffscreenPageLimit(5);
        //viewpage设置适配器
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // getCount caps positions at 0 to 2, so the EmptyFragment branch is not reached with
            // this adapter.
            public Fragment getItem(int position) {
                Fragment mFragment;
                if (position == 0) {
                    mFragment = new CustomerChatFragment();
                } else if (position == 1) {
                    mFragment = new ColleagueListFragment();
                } else if(position == 2){
                    mFragment = new LeaveMessageFragment();
                }else {
                    mFragment = new EmptyFragment();
                }
                return mFragment;
            }

            @Override
            public int getCount() {
                return 3;
            }


        });

        //将Tab与viewpager关联
        mBinding.tab.setViewPager(mBinding.viewPager, mTitlesArrays);
        // Sets the indicator once at startup. Later changes arrive through OnlineStatusEvent.
        updateOnlineState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConversionReadCountEvent item) {
        if (item == null) {
            return;
        }
        // Runs after layout so that layoutOnline reports its measured width and not 0.
        mBinding.layoutOnline.post(()->{
            int mTabCount = mTitlesArrays.length;
            DisplayMetrics dm = getResources().getDisplayMetrics();
            mBinding.tab.setTabPadding(0);
            int widthPixels = dm.widthPixels - mBinding.layoutOnline.getWidth();
            // The width left beside layoutOnline is turned into dp, split per tab, and halved,
            // then 20 is taken off. For example, 1080 px minus 240 px on a density of 3 gives 280
            // dp, which is 93.3 per tab, half is 46.7, and minus 20 leaves about 26.7.
            float showMsgLeft = (widthPixels / dm.density / mTabCount) / 2 - 20;
            mBinding.tab.setMsgMargin(0, showMsgLeft, 0);

        });
        // A zero or negative count hides the badge on the first tab instead of showing a number.
        if(item.getCount() <= 0){
            mBinding.tab.hideMsg(0);
        }else {

            mBinding.tab.showMsg(0, item.getCount());
        }

    }

    @Override
    protected void initClick() {
        super.initClick();
        mViewModel.onDelayClick(mBinding.stateLl,o-> showState());

    }


    /**
     * Switches the pager to the given page. It returns quietly before the pager or its adapter
     * exists.
     */
    public void updateTab(int position) {
        if (mBinding.viewPager == null)
            return;
        // A position that is not below the adapter's page count is ignored.
        if (mBinding.viewPager.getAdapter() == null || position >= mBinding.viewPager.getAdapter().getCount()) {
            return;
        }
        mBinding.viewPager.setCurrentItem(position);
    }

    private void showState() {
        ImOnlineStatusDialog onlineStatusDialog = new ImOnlineStatusDialog(mContext);
        // States 1, 2 and 3 send an available presence with mode chat, dnd or away, together with
        // a status text. Any other state sends nothing.
        onlineStatusDialog.setListener(state->{
            MainChatViewModel viewModel = new MainChatViewModel();
            OrganizeBean organizeBean = XmppManager.getInstance().getCurrentOrganizeBean();
            AgentStatus agentStatus = organizeBean!=null?organizeBean.getAgentStatus():null;
            // The chat limit comes from the current organisation's AgentStatus when there is one.
            // Otherwise the user info's upper limit is used.
            String upperLimit = agentStatus != null ? String.valueOf(agentStatus.getMaxChats()) :UserManager.getInstance().getUserInfo().getUpperLimit();
            if (state == 1) {
                addSubscribe(viewModel.setPresenceFlowable(Presence.Type.available, Presence.Mode.chat, upperLimit, "上线了"));
            } else if (state == 2) {
                addSubscribe(viewModel.setPresenceFlowable(Presence.Type.available, Presence.Mode.dnd, upperLimit, "忙碌中了"));
            }else if (state == 3){
                addSubscribe(viewModel.setPresenceFlowable(Presence.Type.available, Presence.Mode.away, upperLimit, "离线了"));
            }
        });
        onlineStatusDialog.show();

    }

    private void updateOnlineState() {
        String serviceMode = UserCache.getUserstate();
        String presenceType = XmppManager.getInstance().getPresenceType();
        // Both comparisons ignore case. An available type with dnd mode shows busy and any other
        // mode shows online. A connecting type shows connecting, and every other type, null
        // included, shows offline.
        if(PresenceType.available.equalsIgnoreCase(presenceType)){
            if(PresenceMode.dnd.equalsIgnoreCase(serviceMode)){
                mBinding.stateV.setBackgroundResource(R.drawable.shape_fa6400_3);
                mBinding.stateTv.setText(getString(R.string.busy));
            }else{
                mBinding.stateV.setBackgroundResource(R.drawable.shape_44d7b6_3);
                mBinding.stateTv.setText(getString(R.string.online));
            }
        }else if(PresenceType.connecting.equalsIgnoreCase(presenceType)){
            mBinding.stateV.setBackgroundResource(R.drawable.shape_999999_3);
            mBinding.stateTv.setText(getString(R.string.connecting));
        }else{
            mBinding.stateV.setBackgroundResource(R.drawable.shape_999999_3);
            mBinding.stateTv.setText(getString(R.string.offline));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnlineStatusEvent event){
        updateOnlineState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColleagueStatusRefresh item){

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so events stop reaching a view that has been
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_chat;
    }
}
