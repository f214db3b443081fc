/*
 * Browses the company organization as a tree of departments and seats, one level at a time, with a
 * breadcrumb path. linkList holds the path from the root. Its observer rebuilds the breadcrumb row
 * and fills organizeBeans with the children of the last node, and the organizeBeans observer feeds
 * the adapter. The whole tree is fetched once at the root, filtered against selectList, annotated
 * with person counts, and cached on the root node. In the choice modes, tapping a seat updates
 * selectList and reports it through the listener; in read mode it opens the member detail screen.
 */
package com.valvavio.service.ui.min;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.CompanyInfo;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.utils.UserCache;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentOrganizeListBinding;
import com.valvavio.service.ui.min.adapter.OrganizeListAdapter;
import com.valvavio.service.ui.min.model.OrganizeListViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrganizeListFragment extends BaseFragment<OrganizeListViewModel, FragmentOrganizeListBinding> {

    /**
     * Display modes: read-only browsing, a single choice, or multiple choices. The mode decides
     * what tapping a seat does.
     */
    public static final int TYPE_READ = 0;
    public static final int TYPE_SINGLE_CHOICE = 1;
    public static final int TYPE_MULTIPE_CHOICE = 2;

    /**
     * The selection list passed in is used as the live selection, and the seats it already holds
     * are removed from the fetched tree.
     */
    public static OrganizeListFragment to(int type, ArrayList<OrganizeBean> selectList) {
        OrganizeListFragment fragment = new OrganizeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("selectList", selectList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected OrganizeListViewModel bindModel() {
        return getViewModel(OrganizeListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_organize_list;
    }

    @Override
    protected void initClick() {

    }

    private OrganizeListAdapter adapter;
    private int type;

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Without arguments, the type stays TYPE_READ and selectList is never set, so taps in
            // the choice modes do nothing.
            type = getArguments().getInt("type", TYPE_READ);
            ArrayList<OrganizeBean> selectList = (ArrayList<OrganizeBean>) getArguments().getSerializable("selectList");
            if (selectList == null) {
                selectList = new ArrayList<>();
            }
            mViewModel.selectList.setValue(selectList);
        }
        // Publishes the starting path before the adapter exists. The linkList observer is attached
        // in initMonitor, and the adapter is created just below.
        updateData();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new OrganizeListAdapter(type, mViewModel);
        mBinding.recycler.setAdapter(adapter);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.my_divider));
        mBinding.recycler.addItemDecoration(mDividerItemDecoration);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            OrganizeBean bean = adapter.getItem(position);
            // An entry without account name is a department: open it
            if (StringUtils.isTrimEmpty(bean.getAccountName())) {
                // The tapped department is appended to the current path list in place, and the
                // list is republished, which moves the view one level deeper.
                ArrayList<OrganizeBean> list = mViewModel.linkList.getValue();
                list.add(bean);
                refreshFragment(list);
            } else {
                if (type == TYPE_MULTIPE_CHOICE || type == TYPE_SINGLE_CHOICE) {
                    List<OrganizeBean> selectList = mViewModel.selectList.getValue();
                    if (selectList == null) return;
                    OrganizeBean organizeBean = (OrganizeBean) adapter1.getItem(position);
                    if (organizeBean == null) return;
                    if (TYPE_SINGLE_CHOICE == type) {
                        // Single choice empties the list so that it holds just this seat. Multiple
                        // choice removes an existing copy before adding the seat again, so no seat
                        // appears twice and a repeated tap moves it to the end.
                        selectList.clear();
                    } else {
                        if (selectList.contains(organizeBean)) {
                            selectList.remove(organizeBean);
                        }
                    }
                    selectList.add(organizeBean);
                    adapter.notifyDataSetChanged();
                    if (onTransformZuoxiListener != null) {
                        onTransformZuoxiListener.onSelectList(selectList);
                    }
                } else {
                    OrganizeDetailActivity.to(getContext(), bean);
                }
            }
        });
    }

    /**
     * Replaces all the arguments with just the new path under "data". The type and selectList
     * values were already read into state, so nothing is lost.
     */
    private void refreshFragment(ArrayList<OrganizeBean> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", list);
        setArguments(bundle);
        updateData();
    }

    /**
     * With no "data" argument, the path becomes a single root node named after the cached company,
     * or with a null name if no company is cached.
     */
    private void updateData() {
        ArrayList<OrganizeBean> dataList = getArguments() != null ? (ArrayList<OrganizeBean>) getArguments().getSerializable("data") : null;
        if (dataList == null) {
            dataList = new ArrayList<>();
            OrganizeBean bean = new OrganizeBean();
            CompanyInfo mCompanyInfo = UserCache.getCompanyInfo();
            bean.setName(mCompanyInfo != null ? mCompanyInfo.getCompanyName() : null);
            dataList.add(bean);
        }
        mViewModel.linkList.setValue(dataList);
    }

    @Override
    protected void initMonitor() {
        mViewModel.organizeBeans.observe(this, it -> {
            if (it == null) {
                return;
            }
            adapter.setList(it);
        });

        mViewModel.linkList.observe(this, it -> {
            if (it == null) {
                return;
            }

            // Builds the breadcrumb. Every crumb except the first is preceded by a separator view.
            // The last crumb is plain text, and the earlier ones are blue and clickable. For
            // example, the path [Company, Sales, East] shows three crumbs and two separators, and
            // tapping "Sales" refreshes with a copy of [Company, Sales].
            final int size = it.size();

            mBinding.indexLayout.removeAllViews();

            for (int i = 0; i < size; i++) {
                if (i != 0) {
                    View view = View.inflate(getContext(), R.layout.child_organize_index_tv, null);
                    mBinding.indexLayout.addView(view);
                }
                View view = View.inflate(getContext(), R.layout.child_organize_index_tv, null);

                OrganizeBean bean = it.get(i);
                TextView tvName = view.findViewById(R.id.text);
                if (i == size - 1) {
                    tvName.setText(bean.getName());
                } else {
                    tvName.setTextColor(Color.parseColor("#558DFF"));
                    tvName.setText(bean.getName());
                    List<OrganizeBean> sub = mViewModel.linkList.getValue().subList(0, i + 1);
                    // The sublist is copied at tap time, so the new path is a separate list from
                    // the one being displayed.
                    tvName.setOnClickListener(view1 -> refreshFragment(new ArrayList<>(sub)));
                }
                mBinding.indexLayout.addView(view);
            }

            OrganizeBean last = it.size() > 0 ? it.get(it.size() - 1) : null;
            List<OrganizeBean> list = last != null ? last.getChildren() : null;
            // Null children at the root mean the tree is not loaded yet. The whole tree is fetched
            // once and cached under the root, and deeper levels reuse those cached children; a
            // deeper level with null children shows no entries.
            if (list == null && size <= 1) {
                addSubscribe(mViewModel.departmentAndSeatList().doOnNext(it2 -> {
                    if (it.size() > 0) {
                        OrganizeBean top = it.get(0);
                        top.setChildren(it2);
                        List<OrganizeBean> selectList = mViewModel.selectList.getValue();
                        if (selectList != null && selectList.size() > 0) {
                            it2 = filterList(top, selectList);
                            top.setChildren(it2);
                        }
                        // Fills in personCount on every node below the root. The root's own total
                        // is returned but not stored.
                        countPerson(top);
                        mViewModel.organizeBeans.setValue(it2);
                    }
                }));
            } else {
                mViewModel.organizeBeans.setValue(list != null ? list : new ArrayList<OrganizeBean>());
            }
        });
    }

    // Drops already selected seats and departments left without any seat
    private ArrayList<OrganizeBean> filterList(OrganizeBean organize, List<OrganizeBean> selectList) {
        ArrayList<OrganizeBean> newList = new ArrayList<>();
        List<OrganizeBean> list = organize.getChildren();
        if (list == null) return newList;
        for (OrganizeBean bean : list) {
            if (StringUtils.isTrimEmpty(bean.getAccountName())) {
                ArrayList<OrganizeBean> cList = filterList(bean, selectList);
                if (cList.size() > 0) {
                    bean.setChildren(cList);
                    newList.add(bean);
                }
            } else {
                if (!selectList.contains(bean)) {
                    newList.add(bean);
                }
            }
        }
        return newList;
    }

    /**
     * Sums the seats under a node: each seat counts 1, and each department gets the sum of its
     * subtree. For example, department A holding seats x and y plus department B holding seat z
     * gives B a count of 1 and A a count of 3. A node with null children counts 0.
     */
    private int countPerson(OrganizeBean organize) {
        List<OrganizeBean> list = organize.getChildren();
        if (list == null) return 0;
        int size = 0;
        for (OrganizeBean bean : list) {
            if (StringUtils.isTrimEmpty(bean.getAccountName())) {
                int personCount = countPerson(bean);
                bean.setPersonCount(personCount);
                size += personCount;
            } else {
                size += 1;
                bean.setPersonCount(1);
            }
        }
        return size;
    }

    /**
     * Returns the first node of the current path, which is the company root, or null before any
     * path has been published.
     */
    public OrganizeBean getTopOrganize() {
        ArrayList<OrganizeBean> list = mViewModel.linkList.getValue();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public List<OrganizeBean> getSelectList() {
        return mViewModel.selectList.getValue();
    }

    /**
     * Selection callback. This fragment calls only onSelectList, after each seat choice, and it
     * passes the live selection list.
     */
    public static abstract class OnTransformZuoxiListener {
        public abstract void onSubmitList(List<OrganizeBean> selectList);

        public void onSelectList(List<OrganizeBean> selectList) {

        }
    }

    private OnTransformZuoxiListener onTransformZuoxiListener;

    public void setOnSelectZuoxiListener(OnTransformZuoxiListener onSelectZuoxiListener) {
        this.onTransformZuoxiListener = onSelectZuoxiListener;
    }
}
