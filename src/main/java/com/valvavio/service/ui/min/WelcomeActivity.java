/*
 * Lets the user pick a station from the welcome entries loaded from the server, shows that entry's
 * welcome text, and saves the list back. initData loads the entries into the view model's mData.
 * An observer in initMonitor then selects the first entry as currentWelcom, and a second observer
 * writes that entry's station name and text into the views. Tapping the station field opens a
 * picker that changes currentWelcom. Tapping the right layout sends the whole mData list to the
 * server.
 */
package com.valvavio.service.ui.min;

import android.content.Context;
import android.content.Intent;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.WelcomeBeanItem;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityWelcomeBinding;
import com.valvavio.service.ui.min.model.WelcomeViewModel;

import java.util.List;

public class WelcomeActivity extends BaseActivity<WelcomeViewModel, ActivityWelcomeBinding> {

    public static void showWelcomeActivity(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected WelcomeViewModel bindModel() {
        return getViewModel(WelcomeViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initData() {
        mBinding.setMModel(mViewModel);
        // The list is pushed into mData, and the mData observer set up in initMonitor then
        // preselects the first item.
        addSubscribe(mViewModel.getWelcome().doOnNext(welcomeBeanItems -> {
            mViewModel.mData.setValue(welcomeBeanItems);
        }));

    }

    @Override
    protected void initClick() {
        // Sends the entire current mData list rather than only the selected entry, then toasts the
        // message returned by the server.
        mViewModel.onDelayClick(mBinding.rightLayout, v -> addSubscribe(mViewModel.modifyWelcome().doOnNext(baseDataBean -> {
            BaseToast.showShort(baseDataBean.getMessage());
        })));
        mViewModel.onDelayClick(mBinding.stationTv, v -> {
            // Until the list has loaded, the tap is ignored.
            if (mViewModel.mData == null) {
                return;
            }
            List<WelcomeBeanItem> items = mViewModel.mData.getValue();
            if (items == null) {
                return;
            }
            // Only the first-level position options1 is used to look up the chosen entry in items.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v1) -> {
                //返回的分别是三个级别的选中位置
                WelcomeBeanItem welcomeBeanItem = items.get(options1);
                mViewModel.currentWelcom.setValue(welcomeBeanItem);
            }).build();
            pvOptions.setPicker(items);
            pvOptions.show();
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mData.observe(this, welcomeBeanItems -> {
            // A null or empty list leaves the current selection unchanged.
            if (welcomeBeanItems != null && welcomeBeanItems.size() > 0) {
                mViewModel.currentWelcom.setValue(welcomeBeanItems.get(0));
            }
        });
        mViewModel.currentWelcom.observe(this, welcomeBeanItem -> {
            if (welcomeBeanItem != null) {
                mBinding.stationTv.setText(welcomeBeanItem.getWebsiteName());
                mBinding.contentEt.setText(welcomeBeanItem.getWelcomes());
            }
        });
    }


}
