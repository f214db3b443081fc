/*
 * Shows the details of one organization member and offers call and chat actions. The call and chat
 * buttons are hidden according to the user's permissions in UserManager. The bean passed in is
 * used only for its id: the full record is fetched with accountById, stored in organizeBean and
 * bound to the layout. Both buttons do nothing until that fetch has delivered a record.
 */
package com.valvavio.service.ui.min;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityOrganizeDetailBinding;
import com.valvavio.service.ui.client.CallPhoneFragment;
import com.valvavio.service.ui.min.model.OrganizeDetailViewModel;
import com.valvavio.service.ui.session.P2PSessionActivity;
import com.valvavio.service.widget.BottomFragment;

public class OrganizeDetailActivity extends BaseActivity<OrganizeDetailViewModel, ActivityOrganizeDetailBinding> {

    /**
     * The bean travels as a Serializable extra under "data". initData reads it back with that key
     * and needs it to be present.
     */
    public static void to(Context context, OrganizeBean mOrganizeBean) {
        Intent mIntent = new Intent(context, OrganizeDetailActivity.class);
        mIntent.putExtra("data", mOrganizeBean);
        context.startActivity(mIntent);
    }

    @Override
    protected OrganizeDetailViewModel bindModel() {
        return getViewModel(OrganizeDetailViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_organize_detail;
    }

    /**
     * Stays null until accountById emits. The click handlers check it so that taps before loading
     * finishes are ignored.
     */
    private OrganizeBean organizeBean;

    @Override
    protected void initData() {
        // The shared divider is hidden when either action is off, and the whole row is hidden when
        // both are off. For example, calls allowed with chat off leaves only the call button and
        // no divider.
        if (!UserManager.getInstance().isMakeCall()) {
            mBinding.organizeToCall.setVisibility(View.GONE);
            mBinding.organizeToDivider.setVisibility(View.GONE);
        }

        if (!UserManager.getInstance().isShowChat()) {
            mBinding.organizeToChat.setVisibility(View.GONE);
            mBinding.organizeToDivider.setVisibility(View.GONE);
        }

        if (!UserManager.getInstance().isMakeCall() && !UserManager.getInstance().isShowChat()) {
            mBinding.organizeToLayout.setVisibility(View.GONE);
        }

        OrganizeBean bean = (OrganizeBean) getIntent().getSerializableExtra("data");
        // doOnNext runs for each emitted record, so a later emission replaces both the field and
        // the binding.
        addSubscribe(mViewModel.accountById(bean.getId()).doOnNext(organize -> {
            organizeBean = organize;
            mBinding.setBean(organize);
        }));
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.organizeToCall, it -> {
            if (organizeBean == null) return;
            // Only the extension user name is passed to the call sheet; the two null arguments are
            // left empty.
            BottomFragment.showBottom(getSupportFragmentManager(), CallPhoneFragment.to(null, null, organizeBean.getExtensionUserName()));
        });

        mViewModel.onDelayClick(mBinding.organizeToChat, it -> {
            if (organizeBean == null) return;
            Conversion conversion = new Conversion();
            // The chat id is the member id followed by a fixed domain suffix, and the member's
            // real name is used as the conversation title.
            conversion.setJid(organizeBean.getId()+"@chat.example");
            conversion.setName(organizeBean.getRealName());
            P2PSessionActivity.showP2PSessionActivity(getContext(), conversion, 0, 1);
        });
    }

    @Override
    protected void initMonitor() {

    }
}
