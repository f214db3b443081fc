/*
 * Lets the user pick a customer from a paged, searchable list and returns the chosen ClientBean as
 * the "data" extra with RESULT_OK. Pull-to-refresh, load-more and typing in the search field all
 * lead into getRefreshPageFlowable, which requests page mIndex for the given text and either
 * replaces or extends the adapter's list. mIndex is the state shared by all three paths: refresh
 * and search reset it to 1, load-more increments it, and a failed load-more steps it back. The
 * list loads as soon as the screen starts because initData triggers a refresh.
 */
package com.valvavio.service.ui.workbench;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.Page;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivitySearchCustomerBinding;
import com.valvavio.service.ui.workbench.adapter.SeachCustomerListAdapter;
import com.valvavio.service.ui.workbench.model.SearchCustomerViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchCustomerActivity extends BaseActivity<SearchCustomerViewModel, ActivitySearchCustomerBinding> {

    @Override
    protected SearchCustomerViewModel bindModel() {
        return getViewModel(SearchCustomerViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search_customer;
    }

    @Override
    protected void initMonitor() {

    }

    private SeachCustomerListAdapter adapter;

    @Override
    protected void initData() {

        adapter = new SeachCustomerListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mIndex = 1;
            updateData();
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mIndex++;
            updateData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            ClientBean item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            intent.putExtra("data", item);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        // Starts a refresh, which runs the refresh listener above, so page 1 for the current
        // search text loads on entry.
        mBinding.listSrl.autoRefresh();
    }

    private void updateData() {

        // Uses whatever text is in the search field at that moment, so refresh and load-more stay
        // within the active search.
        addSubscribe(getRefreshPageFlowable(mBinding.searchContentEt.getText().toString()), false);

    }

    @Override
    protected void initClick() {

        // Text changes are debounced by 200 ms, so typing "ab" quickly issues one search for "ab";
        // concatMap runs the resulting searches one after another in order.
        addSubscribe(RxTextView.textChanges(mBinding.searchContentEt)
                .map(CharSequence::toString)
                .debounce(200, TimeUnit.MILLISECONDS)
                .toFlowable(BackpressureStrategy.LATEST)
                .concatMap(s -> {
                    // Each new text starts from page 1 so its results replace the list instead of
                    // being appended.
                    mIndex = 1;

                    return getRefreshPageFlowable(s);
                }).observeOn(AndroidSchedulers.mainThread()), false, new MyResourceSubscriber<>());

    }

    private Flowable<Page<ClientBean>> getRefreshPageFlowable(String text) {
        // The page number is captured when the request is built so the response can be compared
        // with mIndex when it arrives.
        final int index = mIndex;
        return mViewModel.myCustomerList(index, text)
                .doOnNext(pageResult -> {
                    // A response for a page other than the current one (e.g. after a refresh) is
                    // dropped.
                    if (pageResult != null && index == mIndex) {
                        List<ClientBean> dataList = pageResult.getResult();
                        // A null result list is treated as an empty page, which also ends
                        // load-more.
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }

                        // Page 1, after a refresh or a new search, replaces the list; later pages
                        // are appended.
                        if (mIndex == 1) {
                            adapter.setList(dataList);
                        } else {
                            adapter.addData(dataList);
                        }
                        // fewer than a full page means there is nothing more to load
                        adapter.getLoadMoreModule().loadMoreEnd(!(dataList.size() >= 50));
                    }
                }).doOnError(throwable -> {
                    // A failed load-more steps the index back so the same page is requested again.
                    if (mIndex > 1) {
                        // For example, if loading page 3 fails, mIndex goes back to 2 and the next
                        // load-more requests page 3 again; a failed page 1 leaves it at 1.
                        mIndex--;
                    }
                }).doOnTerminate(() -> {
                    // Runs after both success and error, so the refresh spinner and the load-more
                    // footer are stopped either way.
                    mBinding.listSrl.finishRefresh();
                    adapter.getLoadMoreModule().loadMoreComplete();
                });
    }

    /**
     * 1-based page number of the most recently requested page.
     */
    private int mIndex = 1;
}
