/*
 * Shows a dismissible child fragment that hosts an OrganizeListFragment built from filterList, and
 * passes its selection and submit events to an optional caller listener. initData creates the list
 * fragment and places it in R.id.container. Selecting entries forwards them and writes their names
 * into alreadyZuoxi. The submit button reads the current selection from that same fragment,
 * forwards it and dismisses. Every callback checks the caller listener for null before using it.
 */
package com.valvavio.service.ui.main;

import android.os.Bundle;

import com.valvavio.init.bean.AgentStatus;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.PresenceMode;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.XmppManager;
import com.valvavio.service.databinding.FragmentAddZuoxiBinding;
import com.valvavio.service.main.BottomChildFragment;
import com.valvavio.service.ui.main.model.TransformZuoxiViewModel;
import com.valvavio.service.ui.min.OrganizeListFragment;

import java.util.ArrayList;
import java.util.List;

public class AddZuoxiFragment extends BottomChildFragment<TransformZuoxiViewModel, FragmentAddZuoxiBinding> {

    /**
     * Created in initData; initClick's submit handler reads its selection, so it must exist before
     * that click.
     */
    private OrganizeListFragment fragment;
    private OrganizeListFragment.OnTransformZuoxiListener onTransformZuoxiListener;

    public AddZuoxiFragment() {
    }

    public AddZuoxiFragment(OrganizeListFragment.OnTransformZuoxiListener onTransformZuoxiListener) {
        this.onTransformZuoxiListener = onTransformZuoxiListener;
    }

    /**
     * Factory that attaches an empty argument Bundle; the listener is held only in the field.
     */
    public static AddZuoxiFragment to(OrganizeListFragment.OnTransformZuoxiListener onTransformZuoxiListener) {
        AddZuoxiFragment addZxFment = new AddZuoxiFragment(onTransformZuoxiListener);
        Bundle bundle = new Bundle();
        addZxFment.setArguments(bundle);
        return addZxFment;
    }

    @Override
    protected TransformZuoxiViewModel bindModel() {
        return getViewModel(TransformZuoxiViewModel.class);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {
        fragment = OrganizeListFragment.to(1, filterList());
        fragment.setOnSelectZuoxiListener(new OrganizeListFragment.OnTransformZuoxiListener() {
            @Override
            public void onSelectList(List<OrganizeBean> list) {
                if (onTransformZuoxiListener != null) {
                    onTransformZuoxiListener.onSelectList(list);
                }
                // Names are joined with commas, so selecting entries A and B shows "A,B", and an
                // empty selection clears the text.
                List<String> names = new ArrayList<>();
                for (OrganizeBean organizeBean : list) {
                    names.add(organizeBean.getName());
                }
                mBinding.alreadyZuoxi.setText(String.join(",", names));
            }

            @Override
            public void onSubmitList(List<OrganizeBean> list) {
                if (onTransformZuoxiListener != null) {
                    onTransformZuoxiListener.onSubmitList(list);
                }
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Copies the XMPP organize beans, treating a null source as no entries. It keeps each bean
     * without an agent status and each bean that is not both in chat mode and below its chat
     * limit.
     */
    public static ArrayList<OrganizeBean> filterList() {
        List<OrganizeBean> list = XmppManager.getInstance().getOrganizeBeans();
        List<OrganizeBean> beanList = new ArrayList<>();
        if (list != null) {
            beanList.addAll(list);
        }
        ArrayList<OrganizeBean> availableList = new ArrayList<>();
        //过滤work为空的
        for (OrganizeBean bean : beanList) {
            AgentStatus agentStatus = bean.getAgentStatus();
            if (agentStatus == null) {
                availableList.add(bean);
                continue;
            }
            // Example: chatShow "CHAT" with 2 of 5 chats matches, since case is ignored, and is
            // dropped, while 5 of 5 is kept.
            if (PresenceMode.chat.equalsIgnoreCase(agentStatus.getChatShow()) && agentStatus.getCurrentChats() < agentStatus.getMaxChats()) {
                continue;
            }
            availableList.add(bean);

        }

        //加入自己这个账号
        OrganizeBean bean = new OrganizeBean();
        bean.setId(UserManager.getInstance().getUserInfo().getId());
        availableList.add(bean);
        return availableList;
    }

    @Override
    protected void initClick() {
        // Sends the list fragment's current selection, which is read again here rather than taken
        // from the last onSelectList, then closes.
        mViewModel.onDelayClick(mBinding.submit, o -> {
            List<OrganizeBean> list = fragment.getSelectList();
            if (onTransformZuoxiListener != null) {
                onTransformZuoxiListener.onSubmitList(list);
            }
            dismiss();
        });
        mViewModel.onDelayClick(mBinding.closeBt, o -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_zuoxi;
    }
}
