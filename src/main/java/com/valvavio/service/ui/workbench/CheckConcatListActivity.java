/*
 * Shows a customer's contacts as a single-choice list and returns the chosen contact to the
 * caller. initData resolves the customer id from the launch intent, loads that customer's contacts
 * through an AddWorkBenchViewModel, pre-checks the one whose id equals the "checkConcatId" extra
 * and hands the list to the adapter. Tapping a row moves the single check mark to it. The confirm
 * button then looks up the checked item and sends it back as the "data" extra with RESULT_OK, or
 * shows a toast when none is checked. The checked flags stored on the ClientConcat objects are the
 * only selection state shared between these steps.
 */
package com.valvavio.service.ui.workbench;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityCheckConcatListBinding;
import com.valvavio.service.ui.client.adapter.EditClientConcatAdapter;
import com.valvavio.service.ui.workbench.model.AddWorkBenchViewModel;
import com.valvavio.service.ui.workbench.model.CheckConcatListViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 选择联系人列表
 */
public class CheckConcatListActivity extends BaseActivity<CheckConcatListViewModel, ActivityCheckConcatListBinding> {

    /**
     * Starts the screen with the customer id as a String extra; it puts no "checkConcatId" extra,
     * so a list opened this way starts with nothing checked.
     */
    public static void to(Context context, String custormerId) {
        Intent intent = new Intent(context, CheckConcatListActivity.class);
        intent.putExtra("custormerId", custormerId);
        context.startActivity(intent);
    }

    private EditClientConcatAdapter adapter;

    @Override
    protected CheckConcatListViewModel bindModel() {
        return getViewModel(CheckConcatListViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_check_concat_list;
    }

    @Override
    protected void initData() {
        String custormerId = getIntent().getStringExtra("custormerId");
        // Callers may pass the id as an int instead, so an int extra 42 becomes "42"; with no
        // extra at all the fallback yields the string "-1".
        if (custormerId == null) {
            custormerId = String.valueOf(getIntent().getIntExtra("custormerId", -1));
        }
        String checkConcatId = getIntent().getStringExtra("checkConcatId");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new EditClientConcatAdapter(true);
        // Single selection: every flag is cleared before the tapped item is set, and the full
        // refresh also redraws the row that lost its check.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<ClientConcat> data = this.adapter.getData();
            if (data == null) {
                return;
            }
            for (ClientConcat datum : data) {
                datum.setChecked(false);
            }
            ClientConcat item = this.adapter.getItem(position);
            item.setChecked(true);
            this.adapter.notifyDataSetChanged();
        });
        mBinding.recyclerView.setAdapter(adapter);
        AddWorkBenchViewModel viewModel1 = new AddWorkBenchViewModel();
        addSubscribe(viewModel1.cusetomerContactByCustomerId(custormerId)
                .doOnNext(clientConcats -> {
                    for (ClientConcat clientConcat : clientConcats) {
                        // When the "checkConcatId" extra is absent, equals(null) is false, so no
                        // contact starts checked.
                        if (StringUtils.stringShow(clientConcat.getId()).equals(checkConcatId)) {
                            clientConcat.setChecked(true);
                        }

                    }

                    adapter.setList(clientConcats);

                }));
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.rightLayout, o -> addSubscribe(Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .doOnNext(o1 -> {
                    ClientConcat selectConcat = null;
                    // Takes the first checked non-null item, so if several ended up checked only
                    // the earliest in list order is returned.
                    for (ClientConcat datum : adapter.getData()) {
                        if (datum != null && datum.isChecked()) {
                            selectConcat = datum;
                            break;
                        }
                    }
                    if (selectConcat != null) {
                        Intent intent = new Intent();
                        intent.putExtra("data", selectConcat);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        BaseToast.showShort("请选择联系人");
                    }
                }).observeOn(AndroidSchedulers.mainThread())));
    }
}
