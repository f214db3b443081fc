/*
 * Edits or creates a customer contact. getIntent packs the contact to edit and a copy of the list
 * of sibling contacts. initData reads both back, makes a new contact with a negative temporary id
 * when none was passed, loads the company's contact fields into it, and binds it once that load
 * ends. The save button either checks and submits a contact that has no saved id, or updates an
 * existing one. setResult then posts an event, returns the contact as the activity result and
 * finishes.
 */
package com.valvavio.service.ui.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityClienConcatEditBinding;
import com.valvavio.service.event.ClientConcatAddOrUpdateEvent;
import com.valvavio.service.ui.client.model.ClienConcatEditViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClienConcatEditActivity extends BaseActivity<ClienConcatEditViewModel, ActivityClienConcatEditBinding> {
    public static void to(Context context, ClientConcat clientConcat) {
        context.startActivity(getIntent(context, clientConcat, null));
    }

    public static Intent getIntent(Context context, ClientConcat clientConcat, List<ClientConcat> list) {
        Intent intent = new Intent(context, ClienConcatEditActivity.class);
        intent.putExtra("data", clientConcat);
        // The list is always copied into a new ArrayList, so a null list arrives as an empty one
        // and the extra is Serializable.
        intent.putExtra("list", new ArrayList<>(list == null ? new ArrayList<>() : list));
        return intent;
    }

    @Override
    protected ClienConcatEditViewModel bindModel() {
        return getViewModel(ClienConcatEditViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_clien_concat_edit;
    }

    @Override
    protected void initMonitor() {
    }

    private ClientConcat data;
    private ArrayList<ClientConcat> list;

    @Override
    protected void initData() {
        data = (ClientConcat) getIntent().getSerializableExtra("data");
        list = (ArrayList<ClientConcat>) getIntent().getSerializableExtra("list");
        if (data == null) {
            data = new ClientConcat();
            // Negating the current millisecond time gives a new contact a temporary id that is
            // below zero and differs for each creation time.
            data.setTempId(-System.currentTimeMillis());
        }
        addSubscribe(mViewModel.companyCustomerContactFileds().
                doOnNext(customerContactFileds -> data.setCustomerContactFileds(customerContactFileds))
                .doOnTerminate(() -> {
                    // Binding in doOnTerminate shows the contact even if the field request fails.
                    mBinding.setBean(data);
                }));
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.rightLayout, v -> {
            KeyboardUtils.hideSoftInput(this);
            // A contact whose id or customer id is missing or not positive takes the
            // field-checking path. Only a contact with both positive is updated.
            if (data == null || data.getId() == null || data.getId() <= 0 || data.getCustomerId() <= 0) {
                addSubscribe(mViewModel.checkFiledsFlowable(data).doOnComplete(this::setResult));
            } else {
                addSubscribe(mViewModel.updateConcat(data).doOnComplete(this::setResult));
            }
        });
        mViewModel.onDelayClick(mBinding.gender, v -> {
            String[] genders = {"男", "女", "未知"};
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // updateGenderStr turns the chosen label into the stored gender value, and the bean is
            // then rebound to refresh the view.
            builder.setItems(genders, (dialogInterface, i) -> {
                String gender = genders[i];
                data.setGender(data.updateGenderStr(gender));
                mBinding.setBean(data);
            });
            builder.create().show();
        });
    }


    private void setResult() {
        // A contact created here, meaning no data extra was passed, becomes the default when the
        // list passed in was empty.
        if (getIntent().getSerializableExtra("data") == null && (list == null || list.size() <= 0)) data.setIsDefault(true);
        EventBus.getDefault().post(new ClientConcatAddOrUpdateEvent(data));
        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
