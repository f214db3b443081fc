/*
 * Shows one list of quick-reply groups as an expandable list, one group per GeneralDTO, with the
 * group name as header and its reply contents as children. Tapping a reply posts it as a
 * QuickReplaySendEvent rather than sending it here, which leaves the action to EventBus
 * subscribers.
 */
package com.valvavio.service.ui.session;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.QuickReplayDto;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentQuickReplayListBinding;
import com.valvavio.service.event.QuickReplaySendEvent;
import com.valvavio.service.ui.session.adapter.expandable.ExpandQuickReplayParent;
import com.valvavio.service.ui.session.adapter.expandable.QuickReplayAdapter;
import com.valvavio.service.ui.session.model.QuickReplayListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuickReplayListFragment extends BaseFragment<QuickReplayListViewModel, FragmentQuickReplayListBinding> {

    /**
     * Given through the constructor rather than the arguments, so a recreated fragment has only
     * the empty list from the no-argument constructor.
     */
    private final List<QuickReplayDto.GeneralDTO> general;

    /**
     * The list is stored as given, not copied, so changes the caller makes before initData are
     * seen.
     */
    public QuickReplayListFragment(List<QuickReplayDto.GeneralDTO> general) {
        super();
        this.general = general;
    }

    /**
     * Used by the system when it recreates the fragment; starts with an empty list.
     */
    public QuickReplayListFragment() {
        this(new ArrayList<>());
    }

    @Override
    protected QuickReplayListViewModel bindModel() {
        return getViewModel(QuickReplayListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_replay_list;
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initData() {
        ArrayList<ExpandQuickReplayParent> expandableGroups = new ArrayList<>();
        // An empty general list yields an adapter with no groups.
        for (QuickReplayDto.GeneralDTO generalDTO : general) {
            ExpandQuickReplayParent data = new ExpandQuickReplayParent(generalDTO.getGroupName(), generalDTO.getReplyContentDtos());
            expandableGroups.add(data);
        }

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        QuickReplayAdapter adapter = new QuickReplayAdapter(expandableGroups);
        mBinding.recycler.setAdapter(adapter);
        // Only the tapped child travels in the event; the group and its position are not sent.
        adapter.setOnChildClickListener((groupFlatPosition, group, childIndex, child) ->
                EventBus.getDefault().post(new QuickReplaySendEvent(child)));

    }

    @Override
    protected void initMonitor() {
    }
}
