/*
 * Shows one flat list of queued users taken from the XMPP manager's line-up map, and rebuilds it
 * whenever a LineUpListChangeEvent is posted. initData creates the adapter and RecyclerView, fills
 * the list once and then registers with the event bus. Each event calls the same updateLineUpList,
 * and onDestroy unregisters before the base teardown. Item clicks open a peer-to-peer session and
 * clear the item's new-message count.
 */
package com.valvavio.service.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.LineUpUser;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.service.R;
import com.valvavio.service.XmppManager;
import com.valvavio.service.databinding.FragmentLineUpListBinding;
import com.valvavio.service.event.LineUpListChangeEvent;
import com.valvavio.service.ui.main.adapter.LineUpListAdapter;
import com.valvavio.service.ui.main.model.LineUpListViewModel;
import com.valvavio.service.ui.session.P2PSessionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LineUpListFragment extends BaseFragment<LineUpListViewModel, FragmentLineUpListBinding> {
    private View rootView;
    private LineUpListAdapter mListAdapter;

    @Override
    protected LineUpListViewModel bindModel() {
        return getViewModel(LineUpListViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The rootView guard runs the base setup only for the first view this instance receives.
        // If the view is created again, base setup is skipped and the old rootView is kept.
        if (rootView == null) {
            super.onViewCreated(view, savedInstanceState);
            this.rootView = view;
        }
    }

    @Override
    protected void initData() {
        mListAdapter = new LineUpListAdapter();
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRv.setAdapter(mListAdapter);
        updateLineUpList();
        registerEventBus();
    }

    /**
     * Merges every list in the map's values into one list and hands it to the adapter. A null map
     * or a null list is skipped, so the worst case is an empty list. The order follows HashMap
     * iteration, not queue order.
     */
    private void updateLineUpList() {
        HashMap<String, List<LineUpUser>> lineUpMap = XmppManager.getInstance().getLineUpMap();
        ArrayList<LineUpUser> users = new ArrayList<>();
        if(lineUpMap!=null){
            for (List<LineUpUser> lineUpUsers : lineUpMap.values()) {
                if(lineUpUsers!=null) {
                    users.addAll(lineUpUsers);
                }
            }
        }
        mListAdapter.setList(users);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
    }

    @Override
    protected void initClick() {
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.itemBg) {
                Conversion bean = (Conversion) adapter.getItem(position);
                if (bean != null) {
                    P2PSessionActivity.showP2PSessionActivity(mContext, bean);
                    // The new-message count is zeroed after the session is launched.
                    // notifyItemChanged then redraws just that row so its badge disappears.
                    bean.setNewMsg(0);
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * MAIN thread mode makes the adapter update run on the UI thread, even when the event is
     * posted from a network thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LineUpListChangeEvent event) {
        updateLineUpList();
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops events from reaching a destroyed fragment whose adapter and
        // binding are gone.
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_line_up_list;
    }

}
