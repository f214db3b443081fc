/*
 * Second registration step: it takes the form map passed in by the previous screen, lets the user
 * toggle two product options, and submits the map through the view model. The two toggles are
 * LiveData held by the view model. Click listeners flip them, and the observers in initMonitor
 * repaint the icon and text colour, so the screen reflects the values that regist reads. On
 * completion it shows a toast and opens the login screen.
 */
package com.valvavio.service.ui.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityRegistCheckProductBinding;
import com.valvavio.service.ui.login.LoginActivity;
import com.valvavio.service.ui.register.model.RegistCheckProductViewModel;

import java.util.HashMap;

public class RegistCheckProductActivity extends BaseActivity<RegistCheckProductViewModel, ActivityRegistCheckProductBinding> {
    private HashMap<String, String> dataParams;

    /**
     * The map travels as a Serializable extra under the key "data". initData reads it back with
     * the same key.
     */
    public static void to(Context ctx, HashMap<String, String> params) {
        Intent intent = new Intent(ctx, RegistCheckProductActivity.class);
        intent.putExtra("data", params);
        ctx.startActivity(intent);
    }

    @Override
    protected RegistCheckProductViewModel bindModel() {
        return getViewModel(RegistCheckProductViewModel.class);
    }

    @Override
    protected void initData() {
        mBinding.setMModel(mViewModel);
        // The cast is unchecked. If the extra is absent, dataParams stays null and regist takes
        // its null branch.
        dataParams = (HashMap<String, String>) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initClick() {
        // Unboxing getValue() here relies on the view model creating both toggles with non-null
        // initial values. Each click inverts the current value, and the observers below redraw the
        // row.
        mBinding.layoutCustom.setOnClickListener(v -> mViewModel.checkCustom.setValue(!mViewModel.checkCustom.getValue()));
        mBinding.layoutVoice.setOnClickListener(v -> mViewModel.checkVoice.setValue(!mViewModel.checkVoice.getValue()));
        // The request runs only when submit is tapped, using whatever toggle state is current at
        // that moment.
        mBinding.submit.setOnClickListener(v ->
                addSubscribe(mViewModel.regist(dataParams)
                        .doOnComplete(() -> {
                            BaseToast.showShort("注册成功，前往登陆");
                            LoginActivity.to(getContext());
                        })));
    }

    @Override
    protected void initMonitor() {

        mViewModel.checkCustom.observe(this, aBoolean -> {
            // Checked and unchecked rows differ in both the image resource and the text colour.
            // The voice row below follows the same pattern.
            mBinding.customImage.setImageResource(aBoolean ? R.mipmap.custom_checked : R.mipmap.custom_normal);
            mBinding.customTv.setTextColor(Color.parseColor(aBoolean ? "#558DFF" : "#242B33"));
        });

        mViewModel.checkVoice.observe(this, aBoolean -> {
            mBinding.voiceImage.setImageResource(aBoolean ? R.mipmap.voice_checked : R.mipmap.voice_normal);
            mBinding.voiceTv.setTextColor(Color.parseColor(aBoolean ? "#558DFF" : "#242B33"));
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_regist_check_product;
    }

}
