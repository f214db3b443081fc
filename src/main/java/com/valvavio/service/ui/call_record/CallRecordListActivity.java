/*
 * Serves only as a shell that places a MainCallRecordFragment into the layout's container view; it
 * has no observers or click handlers of its own.
 */
package com.valvavio.service.ui.call_record;

import android.content.Context;
import android.content.Intent;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityCallRecordListBinding;
import com.valvavio.service.main.MainCallRecordFragment;
import com.valvavio.service.ui.call_record.model.CallRecordListActivityViewModel;

public class CallRecordListActivity extends BaseActivity<CallRecordListActivityViewModel, ActivityCallRecordListBinding> {

    public static void to(Context context) {
        context.startActivity(getIntent(context));
    }

    /**
     * Builds the launch intent without starting it, and to() starts it.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, CallRecordListActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_call_record_list;
    }

    @Override
    protected CallRecordListActivityViewModel bindModel() {
        return getViewModel(CallRecordListActivityViewModel.class);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {

        // replace clears any fragment already in the container before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new MainCallRecordFragment()).commit();
    }

    @Override
    protected void initClick() {


    }

}
