/*
 * Screen for creating or editing a follow-up record. An optional FllowPlanBean from the "data"
 * extra prefills both the view model and the views in updateData. Each picker and the text field
 * then write straight into the view model's public fields, which are the only state that submit
 * reads, so any edit path must set both the field and the shown text. The right layout submits
 * through addOrUpdateFllowPlan. The delete button, shown only for saved records when permitted,
 * confirms and then calls fllowDelete. Either request toasts the server message and finishes on
 * success.
 */
package com.valvavio.service.ui.follow_plan;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.FllowPlainType;
import com.valvavio.init.bean.FllowPlanBean;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityFllowPlainEditBinding;
import com.valvavio.service.ui.follow_plan.model.FllowPlainEditViewModel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FllowPlainEditActivity extends BaseActivity<FllowPlainEditViewModel, ActivityFllowPlainEditBinding> {

    private FllowPlanBean data;

    /**
     * data may be null to open an empty form, and it travels as a Serializable extra because
     * initData reads it back with getSerializableExtra.
     */
    public static void to(Context context, FllowPlanBean data) {
        Intent intent = new Intent(context, FllowPlainEditActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_fllow_plain_edit;
    }

    @Override
    protected FllowPlainEditViewModel bindModel() {
        return getViewModel(FllowPlainEditViewModel.class);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initData() {
        // This is null when the screen was launched without the extra, so the code below checks it
        // before use.
        data = (FllowPlanBean) getIntent().getSerializableExtra("data");
        updateData();

        mBinding.thisTime.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            // The same pattern parses the stored time and formats the picked one, so the saved
            // string keeps the format the record arrived in.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parse = null;
            try {

                // A missing or unparseable time leaves parse null, and the picker then opens at
                // the current time rather than failing.
                if (data != null) {
                    parse = sdf.parse(data.getFollowTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Calendar instance = Calendar.getInstance();
            if (parse != null) {
                instance.setTime(parse);
            }
            // The type flags follow the picker's year, month, day, hour, minute, second order, so
            // seconds are hidden.
            new TimePickerBuilder(getContext(), (date, v1) -> {
                String format = sdf.format(date);
                mViewModel.thisTime = format;
                mBinding.thisTime.setText(format);
            }).setType(new boolean[]{true, true, true, true, true, false}).setDate(instance).build().show();
        });


        // This mirrors the current-time picker but fills nextTime, which the view model does not
        // require.
        mBinding.nextTime.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parse = null;
            try {
                if (data != null) {
                    parse = sdf.parse(data.getNextFollowTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Calendar instance = Calendar.getInstance();
            if (parse != null) {
                instance.setTime(parse);
            }
            new TimePickerBuilder(getContext(), (date, v1) -> {
                String format = sdf.format(date);
                mViewModel.nextTime = format;
                mBinding.nextTime.setText(format);
            }).setType(new boolean[]{true, true, true, true, true, false}).setDate(instance).build().show();
        });

        mBinding.phoneTv.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            // options1 indexes this list, which follows the enum's declaration order, so the
            // picked index maps directly to a constant.
            List<FllowPlainType> fllowPlainTypes = Arrays.asList(FllowPlainType.values());
            OptionsPickerView<FllowPlainType> build = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v12) -> {
                FllowPlainType type = fllowPlainTypes.get(options1);
                mViewModel.fllowType = type;
                mBinding.phoneTv.setText(type.getName());
            }).build();
            build.setPicker(fllowPlainTypes);
            build.show();
        });

        // The listener is added after updateData has already set the text, so prefilled content is
        // copied into the view model there, not here.
        mBinding.contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mViewModel.content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.rightLayout.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            // Validation failures arrive as errors from the flowable, so this callback only runs
            // on a successful response.
            addSubscribe(mViewModel.addOrUpdateFllowPlan().doOnNext(e -> {
                BaseToast.showShort(e.getMessage());
                finish();
            }));
        });

        mBinding.fllowDelete.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);

            new AlertDialog.Builder(getContext())
                    .setMessage("确定要删除？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        // data and its id are non-null here, because updateData shows this button
                        // only in that case.
                        addSubscribe(mViewModel.fllowDelete(data.getCustomerId(), data.getId()).doOnNext(e -> {
                            BaseToast.showShort(e.getMessage());
                            finish();
                        }));
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();

        });

    }

    private void updateData() {
        // The delete button needs an existing record id plus this menu permission key; otherwise
        // it is hidden.
        if (data != null && data.getId() != null && UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/deleteFollowButton")) {
            mBinding.fllowDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.fllowDelete.setVisibility(View.GONE);
        }

        if (data != null) {
            mViewModel.id = data.getId();
            mViewModel.custormId = data.getCustomerId();
            mViewModel.thisTime = data.getFollowTime();
            mViewModel.nextTime = data.getNextFollowTime();
            mViewModel.content = data.getContent();
            // An unknown follow type id can give null here, and submit then rejects the form until
            // a type is picked.
            FllowPlainType typeById = FllowPlainType.getTypeById(data.getFollowType());
            mViewModel.fllowType = typeById;


            mBinding.contentEt.setText(data.getContent());
            mBinding.thisTime.setText(data.getFollowTime());
            mBinding.nextTime.setText(data.getNextFollowTime());
            if (typeById != null) {
                mBinding.phoneTv.setText(typeById.getName());
            }
        }
    }

    @Override
    protected void initMonitor() {

    }


}
