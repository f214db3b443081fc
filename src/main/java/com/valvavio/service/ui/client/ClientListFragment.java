/*
 * Shows one of three client lists in a paged RecyclerView and lets the user act on single rows.
 * to() packs a list type and a filter map into the arguments. onActivityCreated copies them into
 * requestMap, picks the row adapter, wires the row buttons and the refresh and load-more
 * listeners, then loads the first page. Every load goes through updateData, which chooses the
 * request by type and, using the page number held in mViewModel.mIndex, either replaces or extends
 * the rows. Pull-to-refresh, a ClientAddSuccessEvent and updateRequestMap restart from page 1;
 * load-more advances the page.
 */
package com.valvavio.service.ui.client;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.FllowPlanBean;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.Page;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentClientListBinding;
import com.valvavio.service.event.ClientAddSuccessEvent;
import com.valvavio.service.ui.client.model.ClientListModel;
import com.valvavio.service.ui.follow_plan.FllowPlainEditActivity;
import com.valvavio.service.ui.main.TransformZuoxiFragment;
import com.valvavio.service.ui.main.adapter.ClientListAdapter;
import com.valvavio.service.ui.main.adapter.GonghaiClientListAdapter;
import com.valvavio.service.ui.main.adapter.MyClientListAdapter;
import com.valvavio.service.ui.min.OrganizeListFragment;
import com.valvavio.service.widget.BottomFragment;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientListFragment extends BaseFragment<ClientListModel, FragmentClientListBinding> {


    /**
     * Request parameters shared by every load: filled from the arguments, replaced by
     * updateRequestMap, and given a seatType by updateData for the non-public list types.
     */
    private HashMap<String, Object> requestMap = new HashMap<>();


    /**
     * List types passed through to() and only compared for equality; any other value, including
     * the 0 read when no arguments were set, is handled as the general list.
     */
    public static final int TYPE_ALL_CLIENT = 62241;
    public static final int TYPE_MINE = 62242;
    public static final int TYPE_GONGHAI = 62243;

    /**
     * The map is stored as a Serializable under dataMap and merged into requestMap in
     * onActivityCreated; updateRequestMap replaces it later.
     */
    public static ClientListFragment to(int seatType, HashMap<String, Object> hashMap) {
        ClientListFragment clientListFragment = new ClientListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", seatType);
        bundle.putSerializable("dataMap", hashMap);
        clientListFragment.setArguments(bundle);
        return clientListFragment;
    }

    BaseQuickAdapter adapter;
    private int type;

    @Override
    protected ClientListModel bindModel() {
        return getViewModel(ClientListModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_list;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        HashMap hashMap = null;
        if (bundle != null) {
            type = bundle.getInt("type");
            hashMap = (HashMap) bundle.getSerializable("dataMap");
        }
        if (hashMap != null) requestMap.putAll(hashMap);




        // Example: TYPE_MINE gets MyClientListAdapter and later seatType 1; TYPE_ALL_CLIENT or a
        // missing type gets ClientListAdapter and seatType 0.
        if (type == TYPE_MINE) {
            adapter = new MyClientListAdapter();
        } else if (type == TYPE_GONGHAI) {
            adapter = new GonghaiClientListAdapter();
        } else {
            adapter = new ClientListAdapter();
        }

        // Only these five ids reach the child click listener, and the switch below has a case for
        // each; a new row button needs both an id here and a case there.
        adapter.addChildClickViewIds(R.id.to_gonghai, R.id.write_fllow, R.id.to_lingqu, R.id.transful_client, R.id.to_call);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field, so the field is named explicitly;
            // this bean is reused by every action, including the removal after a server reply.
            ClientBean bean = (ClientBean) ClientListFragment.this.adapter.getItem(position);
            switch (view.getId()) {
                case R.id.to_call:
                    BottomFragment.showBottom(getChildFragmentManager(),
                            CallPhoneFragment.to(String.valueOf(bean.getId()), bean.getContactId(), bean.getCellphone()));
                    break;
                case R.id.write_fllow:
                    // The new plan carries only the tapped row's customer id when the editor
                    // opens.
                    FllowPlanBean planBean = new FllowPlanBean();
                    planBean.setCustomerId(bean.getId());
                    FllowPlainEditActivity.to(getContext(), planBean);
                    break;
                case R.id.to_lingqu:
                    new AlertDialog.Builder(getContext())
                            .setMessage("确定要领取？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                                // Claiming and moving to the public pool send a one-element id
                                // list, and the row is removed only when a reply arrives, by its
                                // bean rather than by the clicked position, so rows removed in
                                // between do not shift the target.
                                addSubscribe(mViewModel
                                        .lingqu(Arrays.asList(bean.getId()))
                                        .doOnNext(response -> {
                                            BaseToast.showShort(response.getMessage());
                                            ClientListFragment.this.adapter.remove(bean);
                                        }));
                            })
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
                    break;
                case R.id.to_gonghai:
                    new AlertDialog.Builder(getContext())
                            .setMessage("确定要放入公海？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                                addSubscribe(mViewModel
                                        .toGonghai(Arrays.asList(bean.getId()))
                                        .doOnNext(response -> {
                                            BaseToast.showShort(response.getMessage());
                                            ClientListFragment.this.adapter.remove(bean);
                                        }));
                            })
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
                    break;
                case R.id.transful_client:
                    // The chosen organisations arrive through onSubmitList; onSelectList is empty,
                    // so selection changes do nothing here.
                    BottomFragment.showBottom(getChildFragmentManager(),
                            TransformZuoxiFragment.to("", null,
                                    new OrganizeListFragment.OnTransformZuoxiListener() {
                                        @Override
                                        public void onSubmitList(List<OrganizeBean> list) {
                                            // Only the first chosen organisation is the target; a
                                            // null or empty list sends nothing and keeps the row.
                                            if (list != null && list.size() > 0) {
                                                OrganizeBean organizeBean = list.get(0);
                                                addSubscribe(mViewModel
                                                        .transful(Arrays.asList(bean.getId()), organizeBean.getId())
                                                        .doOnNext(response -> {
                                                            BaseToast.showShort(response.getMessage());
                                                            ClientListFragment.this.adapter.remove(bean);
                                                        }));
                                            }
                                        }

                                        @Override
                                        public void onSelectList(List<OrganizeBean> list) {
                                        }
                                    }));
                    break;
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        updateData();
        //刷新
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            // Refresh sets the page to 1 so the reply replaces the rows; load-more raises it so
            // the reply is appended.
            mViewModel.mIndex = 1;
            updateData();
        });
        //加载
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.mIndex++;
            updateData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> ClientDetailActivity.to(getContext(), (ClientBean) this.adapter.getItem(position)));
    }

    @Override
    protected void initData() {
        // Registration here pairs with unRegisterEventBus in onDestroy, so events are received
        // between initData and onDestroy.
        registerEventBus();
    }

    /**
     * Delivered on the main thread; an added client reloads the list from page 1, replacing the
     * rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClientAddSuccessEvent event) {
        mViewModel.mIndex = 1;
        updateData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    @Override
    protected void initClick() {


    }

    @Override
    protected void initMonitor() {

    }

    /**
     * Example of the reply handling: a page-3 reply of 50 rows is appended and keeps load-more
     * open, while 12 rows are appended and end it.
     */
    private void updateData() {

        Flowable flowable;
        if (TYPE_GONGHAI == type) {
            flowable = mViewModel.publicClientList(requestMap);
        } else if (TYPE_MINE == type) {
            // seatType is written into the shared map on every load, so it overrides any seatType
            // in the filter map; the public list sends the map as it stands.
            requestMap.put("seatType", 1);
            flowable = mViewModel.clientList(requestMap);
        } else {
            requestMap.put("seatType", 0);
            flowable = mViewModel.clientList(requestMap);
        }

        // The page number at request time is kept so the reply can be matched against mIndex when
        // it arrives.
        final int index = mViewModel.mIndex;
        addSubscribe(flowable
                .doOnNext((Consumer<Page<ClientBean>>) page -> {
                    // A response for a page other than the current one (e.g. after a refresh) is
                    // dropped.
                    if (page != null && index == mViewModel.mIndex) {
                        List<ClientBean> list = page.getResult();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (mViewModel.mIndex == 1) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                        //判断是否加载完毕
                        adapter.getLoadMoreModule().loadMoreEnd(!(list.size() >= 50));
                    }
                })
                .doOnError(throwable -> {
                    // A failed load-more steps the index back so the same page is requested again.
                    if (mViewModel.mIndex > 1) {
                        // Example: a failed load of page 3 returns mIndex to 2, so the next
                        // load-more asks for page 3 again; page 1 is not lowered to 0.
                        mViewModel.mIndex--;
                    }
                })
                .doOnTerminate(() -> {
                    // Runs after success or error, so both the refresh indicator and the load-more
                    // footer stop whichever one started the load.
                    mBinding.listSrl.finishRefresh();
                    adapter.getLoadMoreModule().loadMoreComplete();
                })
        , false);
    }

    /**
     * The old filters are cleared first; the new ones are copied in and a refresh started only
     * once mViewModel is bound, so a call before that leaves requestMap empty and loads nothing.
     */
    public void updateRequestMap(HashMap<String, Object> hashMap) {
        requestMap.clear();
        if (mViewModel != null) {
            if (hashMap != null) this.requestMap.putAll(hashMap);
            mBinding.listSrl.autoRefresh();
        }

    }

}
