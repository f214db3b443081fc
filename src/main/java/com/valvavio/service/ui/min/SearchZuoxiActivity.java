/*
 * Filters an OrganizeBean tree received through the intent by the text typed into a search field,
 * and lists the matching nodes. The static `to` method stores the bean under the "data" key, and
 * initData reads it back and sets up the list. initClick reacts to each change of the search text.
 * On every search the shared `list` field is cleared, refilled by a recursive walk over the bean's
 * children, and then handed to the adapter.
 */
package com.valvavio.service.ui.min;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivitySearchZuoxiBinding;
import com.valvavio.service.ui.min.adapter.OrganizeListAdapter;
import com.valvavio.service.ui.min.model.SearchZuoxiViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchZuoxiActivity extends BaseActivity<SearchZuoxiViewModel, ActivitySearchZuoxiBinding> {

    /**
     * Starts this screen with the bean under the "data" key, which initData reads back with
     * getSerializableExtra and a cast to OrganizeBean.
     */
    public static void to(Context context, OrganizeBean organizeBean) {
        Intent intent = new Intent(context, SearchZuoxiActivity.class);
        intent.putExtra("data", organizeBean);
        context.startActivity(intent);
    }

    /**
     * Holds the search results; it is cleared before each search and then refilled by searchList.
     */
    private List<OrganizeBean> list = new ArrayList<>();

    private OrganizeBean data;


    private OrganizeListAdapter adapter;

    @Override
    protected SearchZuoxiViewModel bindModel() {
        // No view model is created for this screen.
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search_zuoxi;
    }

    @Override
    protected void initData() {
        data = (OrganizeBean) getIntent().getSerializableExtra("data");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Type 0 keeps the checkbox on person rows hidden, because the adapter shows it only for
        // types 1 and 2. The null view model leaves the adapter's selection list null, so no box
        // is ticked.
        adapter = new OrganizeListAdapter(0, null);
        mBinding.recycler.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.my_divider));
        mBinding.recycler.addItemDecoration(itemDecoration);
    }

    @Override
    protected void initClick() {
        // Every edit emits the full text, and debounce waits until 200 ms pass with no further
        // change, so typing "abc" quickly runs one search for "abc". Results are applied on the
        // main thread because debounce delivers on a background scheduler.
        RxTextView.textChanges(mBinding.searchContentEt).map(CharSequence::toString).debounce(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // Without the intent bean there is no tree to search, so the list keeps whatever it
            // showed before.
            if (data == null) {
                return;
            }
            list.clear();
            searchList(s, data.getChildren());
            adapter.setList(list);


        });
    }

    /**
     * Depth-first walk over the tree. A node whose name contains str is collected and its children
     * are not visited; otherwise the walk goes into its children. For example, with the query
     * "Sales", a matching "Sales" node is added, and a child named "Sales East" under it is not.
     */
    private void searchList(String str, List<OrganizeBean> organizeBeans) {
        if (organizeBeans == null) {
            return;
        }
        for (OrganizeBean organizeBean : organizeBeans) {
            if (matchStringByIndexOf(organizeBean.getName(), str)) {
                list.add(organizeBean);
            } else {
                searchList(str, organizeBean.getChildren());
            }
        }

    }


    /**
     * Returns true when matchStr occurs in inputStr at least once, comparing case by case. A blank
     * or whitespace-only string on either side gives false, so an empty field produces no results.
     * The loop counts occurrences that do not overlap ("aaa" with "aa" counts 1), but only whether
     * the count is above zero matters.
     */
    private boolean matchStringByIndexOf(String inputStr, String matchStr) {
        if (StringUtils.isTrimEmpty(inputStr) || StringUtils.isTrimEmpty(matchStr)) {
            return false;
        }
        int matchCount = 0;
        int index = 0;
        while ((index = inputStr.indexOf(matchStr, index)) != -1) {
            index = index + matchStr.length();
            matchCount++;
        }

        if (matchCount > 0) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    protected void initMonitor() {

    }
}
