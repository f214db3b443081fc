/*
 * Bottom-sheet fragment that shows one customer contact: it reads the contact and a customer map
 * from its arguments and binds the contact to the layout. Buttons close the sheet, toggle a push
 * setting saved through ClienConcatEditViewModel, call the mobile or landline number in a nested
 * CallPhoneFragment sheet, open the edit screen, or delete the contact after a confirmation. The
 * fragment is registered on EventBus from initData until onDestroyView. It replaces its bound
 * contact when a ClientConcatAddOrUpdateEvent carries the same id.
 */
package com.valvavio.service.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentClientConcatInfoBinding;
import com.valvavio.service.event.ClientConcatAddOrUpdateEvent;
import com.valvavio.service.event.ConcatDeleteSuccessEvent;
import com.valvavio.service.event.UpdateConcatEvent;
import com.valvavio.service.main.BottomChildFragment;
import com.valvavio.service.ui.client.CallPhoneFragment;
import com.valvavio.service.ui.client.ClienConcatEditActivity;
import com.valvavio.service.ui.client.model.ClienConcatEditViewModel;
import com.valvavio.service.ui.main.model.TransformZuoxiViewModel;
import com.valvavio.service.widget.BottomFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 客户联系人详情
 * </pre>
 */
public class ClientConcatDetailFragment extends BottomChildFragment<TransformZuoxiViewModel, FragmentClientConcatInfoBinding> {

    private ClientConcat data;
    private HashMap<String,Object> clientMap;
    private String customId;

    /**
     * Both values are stored as Serializable arguments and read back in initData, where a null map
     * is replaced by an empty one.
     */
    public static BottomChildFragment to(HashMap<String,Object> clientMap, ClientConcat data){
        ClientConcatDetailFragment fragment = new ClientConcatDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("concat",data);
        bundle.putSerializable("clientMap",clientMap);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_concat_info;
    }

    @Override
    protected TransformZuoxiViewModel bindModel() {
        return getViewModel(TransformZuoxiViewModel.class);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        clientMap = (HashMap<String, Object>) getArguments().getSerializable("clientMap");
        if (clientMap == null){
            clientMap = new HashMap<>();
        }
        // String.valueOf turns a missing id into the text "null", so customId is never a null
        // reference.
        customId = String.valueOf(clientMap.get("id"));
        data = (ClientConcat) getArguments().getSerializable("concat");
        mBinding.custormerName.setText(StringUtils.stringShow(clientMap.get("customerName")));
        // The mobile call icon is hidden for users whose isMakeCall flag is false.
        mBinding.callPhoneIv.setVisibility(UserManager.getInstance().isMakeCall() ? View.VISIBLE : View.GONE);
        mBinding.setBean(data);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in initData, so events stop once the view
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.closeBt,o->{
            dismiss();
        });

        // The checkbox has already toggled when this runs; a failed save flips it back, and a
        // successful one posts UpdateConcatEvent.
        mBinding.pushCheckbox.setOnClickListener(view->{
            addSubscribe(new ClienConcatEditViewModel().updateConcat(data).doOnComplete(()->{
                EventBus.getDefault().post(new UpdateConcatEvent());
            }).doOnError(throwable -> {
                mBinding.pushCheckbox.setChecked(!mBinding.pushCheckbox.isChecked());
            }));
        });

        //打电话电话
        mViewModel.onDelayClick(mBinding.callPhoneIv,o->{
            // Both call buttons skip a null contact and a number that is null or only whitespace.
            if (data == null){
                return;
            }
            if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(data.getCellphone())){
                return;
            }
            // The customer id, the contact id as text and the chosen number go to a nested sheet
            // in the child fragment manager.
            BottomFragment.showBottom(getChildFragmentManager(), CallPhoneFragment.to(customId,String.valueOf(data.getId()),data.getCellphone()));
        });

        mViewModel.onDelayClick(mBinding.concatEditLayout,o->{
            if (data == null){
                return;
            }
            ClienConcatEditActivity.to(getContext(),data);
        });

        mViewModel.onDelayClick(mBinding.callTellPhoneIv,o->{
            if (data == null){
                return;
            }
            if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(data.getTelephone())){
                return;
            }
            BottomFragment.showBottom(getChildFragmentManager(), CallPhoneFragment.to(customId,String.valueOf(data.getId()),data.getTelephone()));
        });

        mViewModel.onDelayClick(mBinding.deleteConcat,o->{
            new AlertDialog.Builder(getContext())
                    .setMessage("确定要删除该联系人？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        // The sheet closes and ConcatDeleteSuccessEvent is posted only after the
                        // delete completes; an error leaves the sheet open.
                        addSubscribe(mViewModel.deleteConcat(data.getId()).doOnComplete(()->{
                            BaseToast.showShort("删除成功");
                            dismiss();
                            EventBus.getDefault().post(new ConcatDeleteSuccessEvent(data));
                        }));
                    }).setNegativeButton("取消",(dialog,which)->{
                        dialog.dismiss();
                    }).show();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClientConcatAddOrUpdateEvent eventMsg){
        if (eventMsg == null){
            return;
        }
        if (eventMsg.data == null){
            return;
        }
        // Only an update for the contact shown here rebinds the layout; ids are compared with
        // equals.
        if (data.getId().equals(eventMsg.data.getId())){
            data = eventMsg.data;
            mBinding.setBean(data);
        }
    }
}
