/*
 * Edits a client's details and returns them to the caller as an activity result. getIntent packs
 * the client bean; initData shows it through data binding, or an empty bean for a new client, and
 * sets the title by whether the id is positive. The province, city and area fields each load their
 * options by a parent region code, starting from "0" for provinces, and picking a higher level
 * clears the levels below it. The save button returns the bean under customData with RESULT_OK.
 */
package com.valvavio.service.ui.client;

import android.content.Context;
import android.content.Intent;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.CityBean;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivitySaveClientEditBinding;
import com.valvavio.service.ui.client.model.SaveCustomEditViewModel;

public class SaveCustomEditActivity extends BaseActivity<SaveCustomEditViewModel, ActivitySaveClientEditBinding> {

    /**
     * Chosen province and city, set only by the pickers; their codes are the parent codes for the
     * next level's request. They start null even for an existing bean, so the city picker first
     * asks for a province.
     */
    private CityBean province;
    private CityBean cityBean;
    private Integer id;

    /**
     * Overloads rather than replaces Activity.getIntent(); initData reads the bean back with the
     * no-arg form.
     */
    public static Intent getIntent(Context context, ClientBean clientBean) {
        Intent intent = new Intent(context, SaveCustomEditActivity.class);
        intent.putExtra("data", clientBean);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_save_client_edit;
    }

    @Override
    protected SaveCustomEditViewModel bindModel() {
        return getViewModel(SaveCustomEditViewModel.class);
    }


    @Override
    protected void initData() {
        ClientBean bean = (ClientBean) getIntent().getSerializableExtra("data");
        if (bean == null) bean = new ClientBean();

        mViewModel.clientBean.setValue(bean);
        mBinding.setBean(mViewModel.clientBean.getValue());

        // Example: an id of null or 0 shows the add-client title; an id of 15 shows the edit
        // title.
        id = bean.getId();

        if (id != null && id > 0) {
            mBinding.titleTv.setText("编辑");
        } else {
            mBinding.titleTv.setText("新增客户");
        }

        addSubscribe(mViewModel.regionListByParentCode("0"));
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {

        mBinding.rightLayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The current bean is returned as is, with the pickers' region names written into it;
            // no field is checked before returning.
            intent.putExtra("customData", mViewModel.clientBean.getValue());
            setResult(RESULT_OK, intent);
            finish();

        });


        mBinding.provinceValue.setOnClickListener(view -> {
            addSubscribe(mViewModel.regionListByParentCode("0").doOnNext(cityBeans -> {
                // options1 indexes the cityBeans list the picker was given, so only the first
                // column is used.
                OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                    province = cityBeans.get(options1);
                    // Clearing the city makes the area picker ask for a city from the new
                    // province. The city and area are cleared in the bean as well as on screen.
                    cityBean = null;
                    String name = province.getName();
                    mViewModel.clientBean.getValue().setProvince(name);
                    mViewModel.clientBean.getValue().setCity("");
                    mViewModel.clientBean.getValue().setArea("");
                    mBinding.provinceValue.setText(name);
                    mBinding.cityValue.setText("");
                    mBinding.areaValue.setText("");
                }).build();
                pickerView.setPicker(cityBeans);
                pickerView.show();
            }));
        });
        mBinding.cityValue.setOnClickListener(view -> {
            if (province == null) {
                BaseToast.showShort("请先选择省");
                return;
            }
            // Cities are requested with the chosen province's code; choosing one clears the area
            // in the bean and on screen.
            addSubscribe(mViewModel.regionListByParentCode(province.getCode()).doOnNext(cityBeans -> {
                OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                    cityBean = cityBeans.get(options1);
                    String name = cityBean.getName();
                    mViewModel.clientBean.getValue().setCity(name);
                    mViewModel.clientBean.getValue().setArea("");
                    mBinding.cityValue.setText(name);
                    mBinding.areaValue.setText("");
                }).build();
                pickerView.setPicker(cityBeans);
                pickerView.show();
            }));
        });
        mBinding.areaValue.setOnClickListener(view -> {
            if (province == null) {
                BaseToast.showShort("请先选择省");
                return;
            }
            if (cityBean == null) {
                BaseToast.showShort("请先选择市");
                return;
            }
            // Areas are requested with the chosen city's code; only the area name is stored, not
            // its region bean.
            addSubscribe(mViewModel.regionListByParentCode(cityBean.getCode()).doOnNext(cityBeans -> {
                OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                    String name = cityBeans.get(options1).getName();
                    mViewModel.clientBean.getValue().setArea(name);
                    mBinding.areaValue.setText(name);
                }).build();
                pickerView.setPicker(cityBeans);
                pickerView.show();
            }));
        });
    }
}
