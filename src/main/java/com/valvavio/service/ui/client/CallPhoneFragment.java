/*
 * A dismissible dialer for calling a customer contact. The factory stores the phone number,
 * customer id and contact id as arguments. initData pre-fills the number field and embeds a
 * ChildDialFragment that receives the ids, the field and a callback that closes this fragment. The
 * close button dismisses it too.
 */
package com.valvavio.service.ui.client;

import android.os.Bundle;

import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentCallPhoneBinding;
import com.valvavio.service.main.BottomChildFragment;
import com.valvavio.service.ui.client.model.CallPhoneFragmentViewModel;
import com.valvavio.service.ui.main.ChildDialFragment;

public class CallPhoneFragment extends BottomChildFragment<CallPhoneFragmentViewModel, FragmentCallPhoneBinding> {
    public static BottomChildFragment to(String customerId, String concatId, String number) {
        CallPhoneFragment mCallPhoneFragment = new CallPhoneFragment();
        Bundle arguments = new Bundle();
        arguments.putString("phone", number);
        arguments.putString("customerId", customerId);
        arguments.putString("concatId", concatId);
        mCallPhoneFragment.setArguments(arguments);
        return mCallPhoneFragment;
    }

    @Override
    protected CallPhoneFragmentViewModel bindModel() {
        return getViewModel(CallPhoneFragmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_phone;
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {
        String phone = getArguments().getString("phone");
        String customerId = getArguments().getString("customerId");
        String concatId = getArguments().getString("concatId");
        mBinding.phoneEt.setText(phone);
        // Keeps the system soft keyboard from appearing when the number field is focused. The
        // field itself is handed to the child fragment below.
        mBinding.phoneEt.setShowSoftInputOnFocus(false);
        // replace puts the child into R.id.container, so running initData again swaps the child
        // rather than stacking another one. The lambda lets the child close this fragment once it
        // is done.
        getChildFragmentManager().beginTransaction().replace(R.id.container, ChildDialFragment.to(customerId, concatId, mBinding.phoneEt, () -> {
            dismiss();
        })).commit();
    }

    @Override
    protected void initClick() {
        mBinding.closeBt.setOnClickListener(v -> dismiss());
    }

    class sdfgs {}
}
