/*
 * Shows one ticket fetched by the id passed in the intent: its bound fields, a list of extra
 * name/value rows, two tabs for replies and operation history, and a popup of actions. `to` puts
 * the id in the intent, and `initData` reads it and starts an automatic refresh whose listener
 * calls `updateData`. `updateData` stores the result in `data`, rebuilds the extra rows, binds the
 * ticket and rebuilds the tabs. The actions either open another screen or send an `operationType`
 * request and reload. `onResume` reloads the ticket once the first load has ended.
 */
package com.valvavio.service.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.ExtendInfomation;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.bean.TabEntity;
import com.valvavio.service.databinding.ActivityWorkBenchDetailBinding;
import com.valvavio.service.databinding.WorkbenchMoreContainerBinding;
import com.valvavio.service.event.TicketUpdateEpdavent;
import com.valvavio.service.ui.client.CallPhoneFragment;
import com.valvavio.service.ui.workbench.model.WorkBenchDetailViewModel;
import com.valvavio.service.widget.BottomFragment;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工单详情
 */
public class WorkBenchDetailActivity extends BaseActivity<WorkBenchDetailViewModel, ActivityWorkBenchDetailBinding> {

    /**
     * The ticket id read from the "id" extra, sent with every fetch.
     */
    private String id;
    /**
     * The latest fetched ticket, null until the first fetch emits and replaced on each reload; the
     * follow and more-actions handlers check it for null.
     */
    private WorkBench data;
    /**
     * Stays true until the first fetch terminates, so the onResume that follows creation does not
     * start a second load alongside the auto refresh.
     */
    private boolean first = true;

    /**
     * Puts the id under the "id" key that initData reads.
     */
    public static void to(Context context, String id) {
        Intent intent = new Intent(context, WorkBenchDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_work_bench_detail;
    }

    @Override
    protected WorkBenchDetailViewModel bindModel() {
        return getViewModel(WorkBenchDetailViewModel.class);
    }

    @Override
    protected void initData() {
        // Read before autoRefresh, because the refresh listener's updateData sends this id.
        id = getIntent().getStringExtra("id");

        mBinding.listSrl.setOnRefreshListener(refreshLayout -> updateData());

        showLoadingDialog();
        // autoRefresh fires the refresh listener and so runs updateData; the loading dialog shown
        // above is dismissed in updateData's doOnTerminate.
        mBinding.listSrl.autoRefresh();
    }

    private void updateData() {
        // doOnNext handles each emitted ticket; doOnTerminate runs after completion or error, so
        // the spinner and dialog are cleared and `first` is reset even when the fetch fails.
        addSubscribe(mViewModel.ticketInfoById(id)
                .doOnNext(workBench -> {
                    data = workBench;
                    // The extra fields arrive as a JSON array string; the list may be null, which
                    // the check below treats like an empty list.
                    List<ExtendInfomation> list = JSON.parseArray(data.getExtendInfomation(), ExtendInfomation.class);
                    // Cleared first so that a reload replaces the rows instead of appending a
                    // second copy.
                    mBinding.extendinfomationLayout.removeAllViews();

                    // Recomputed on every load, because the rule depends on the ticket's account
                    // and creator.
                    mBinding.replayWorkbench.setVisibility(isCanReplay()?View.VISIBLE:View.GONE);

                    if (list != null && list.size() > 0) {
                        mBinding.extendinfomationLayout1.setVisibility(View.VISIBLE);
                        for (ExtendInfomation infomation : list) {
                            View view = LayoutInflater.from(getContext())
                                    .inflate(R.layout.workbench_extendinfomation_layout, mBinding.extendinfomationLayout, false);
                            TextView valueTv = view.findViewById(R.id.value);
                            TextView nameTv = view.findViewById(R.id.name);

                            nameTv.setText(infomation.getFieldName());
                            valueTv.setText(infomation.getValue());

                            mBinding.extendinfomationLayout.addView(view);
                        }
                    } else {
                        mBinding.extendinfomationLayout1.setVisibility(View.GONE);
                    }

                    // Bound only after `data` is set, so the layout and the click handlers see the
                    // same ticket.
                    mBinding.setBean(workBench);

                    // Rebuilds the tabs so they show this ticket's data.
                    initPage();
                })
                .doOnTerminate(() -> {
                    first = false;
                    mBinding.listSrl.finishRefresh();
                    dismissDialog();
                })
        , false);
    }

    /**
     * True for role "3" or when the user's id matches the creator id as text, for example
     * creatorId 42 gives "42"; it decides whether the edit action is shown.
     */
    private boolean isCanOpretor() {
        UserInfoBean infoBean = UserManager.getInstance().getUserInfo();
        return infoBean.getRoleId().equalsIgnoreCase("3") ||
                infoBean.getId().equalsIgnoreCase(String.valueOf(data.getCreatorId()));
    }

    //是否能够回访 只有账号存在并且账号不是0，并且当前用户是管理员、创建者或者就是该账号 那么就能回访
    private boolean isCanReplay() {
        // Example: accountId "0" returns false even for role "3"; accountId "15" with a user whose
        // id is "15" returns true.
        String accountId = data.getAccountId();
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        String myId = userInfoBean.getId();

        if (StringUtils.isTrimEmpty(accountId) || accountId.equalsIgnoreCase("0")) {
            return false;
        }
        return userInfoBean.getRoleId().equalsIgnoreCase("3") ||
                myId.equalsIgnoreCase(String.valueOf(data.getCreatorId())) || myId.equalsIgnoreCase(accountId);
    }

    @Override
    protected void initClick() {
        //回访
        mViewModel.onDelayClick(mBinding.replayWorkbench, view -> WorkBenchReplayActivity.to(getContext(), data.getTicketNo()));

        // Sends a follow request for the loaded ticket and reloads once it completes.
        mViewModel.onDelayClick(mBinding.workBenchFllow, view -> { if (data != null) addSubscribe(mViewModel.ticketFollow(data.getId()).doOnComplete(() -> updateData())); });

        //修改客户信息
        mViewModel.onDelayClick(mBinding.custormLayout, v -> startActivity(WorkBenchCustomEditActivity.getIntent(getContext(), data)));

        //打电话
        mViewModel.onDelayClick(mBinding.callIv, view -> BottomFragment.showBottom(getSupportFragmentManager(), CallPhoneFragment.to(String.valueOf(data.getCustomerId()), data.getCustomerContactId(), data.getCustomerPhone())));

        //更多操作
        mViewModel.onDelayClick(mBinding.rightLayout, view -> {
            if (data == null) {
                return;
            }

            // A new popup is built on each tap, so its visibility rules always use the current
            // `data`.
            PopupWindow window = new PopupWindow(getContext());
            WorkbenchMoreContainerBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.workbench_more_container, null, false);

            Integer state = data.getStatus();

            UserInfoBean infoBean = UserManager.getInstance().getUserInfo();
            String accountId = data.getAccountId();

            // Shown for states 2, 3 or 4 with a real assigned account other than the current user,
            // for example state 3 with accountId "15" and user "20" shows it, while user "15"
            // hides it.
            binding.cuidan.setVisibility((state == 4 || state == 3 || state == 2) && !StringUtils.isTrimEmpty(accountId) && !accountId.equalsIgnoreCase("0") && !accountId.equalsIgnoreCase(infoBean.getId()) ? View.VISIBLE : View.GONE);

            // The same three states show both the discard and the complete actions.
            boolean isFeiQi = state == 2 || state == 3 || state == 4;//废弃工单

            binding.feiqi.setVisibility(isFeiQi ? View.VISIBLE : View.GONE);//废弃工单
            binding.complete.setVisibility(isFeiQi ? View.VISIBLE : View.GONE);//完成工单
            // Shown only when the account is exactly "0"; a blank account hides it.
            binding.jiedan.setVisibility("0".equalsIgnoreCase(accountId) ? View.VISIBLE : View.GONE);//接单
            // Activation is offered only for states 6 and 7.
            binding.jihuo.setVisibility(state == 6 || state == 7 ? View.VISIBLE : View.GONE);//激活工单
            binding.delete.setVisibility((infoBean.getRoleId().equalsIgnoreCase("3") || infoBean.getId().equalsIgnoreCase(String.valueOf(data.getCreatorId())))
                    && data.getCreatorType() == 2 ? View.VISIBLE : View.GONE);//管理员或者是自己创建，并且创建者类型为2，才能删除

            // Each action dismisses the popup before it opens a screen or sends a request.
            binding.edit.setOnClickListener(v -> {
                window.dismiss();
                AddWorkBenchActivity.to(getContext(), data);
            });

            binding.jiedan.setOnClickListener(v -> {
                window.dismiss();

                // Operation type 2 with the ticket id; on completion a toast is shown and the
                // ticket is reloaded so the new account is reflected.
                HashMap<String, Object> map = new HashMap<>();
                map.put("operationType", 2);
                map.put("ticketId", data.getId());

                addSubscribe(mViewModel.operationType(map)
                        .doOnComplete(() -> {
                            BaseToast.showShort("接单成功");
                            updateData();
                        }));
            });

            binding.cuidan.setOnClickListener(v -> {
                window.dismiss();
                CuiDanWorkBenchActivity.to(getContext(), data);
            });

            //激活工单
            //传入operationType	8
            //传入ticketId
            binding.jihuo.setOnClickListener(v -> {
                window.dismiss();

                HashMap<String, Object> map = new HashMap<>();
                map.put("operationType", 8);
                map.put("ticketId", data.getId());

                addSubscribe(mViewModel.operationType(map)
                        .doOnComplete(() -> {
                            BaseToast.showShort("激活成功");
                            updateData();
                        }));

            });

            binding.delete.setOnClickListener(v -> {
                window.dismiss();
                // Deletion needs this confirmation; only the positive button sends operation type
                // 11.
                new AlertDialog.Builder(getContext()).setMessage("您确定要删除吗？数据删除后将无法恢复")
                        .setPositiveButton("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("operationType", 11);
                                    map.put("ticketId", data.getId());
                                    addSubscribe(mViewModel.operationType(map).doOnComplete(() -> {
                                                BaseToast.showShort("删除成功");
                                                // This screen finishes rather than reloading, so the
                                                // event lets other subscribers refresh their ticket
                                                // lists.
                                                EventBus.getDefault().post(new TicketUpdateEpdavent());
                                                finish();
                                            })
                                    );
                                }
                        ).setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }
                        ).show();
            });

            binding.complete.setOnClickListener((v) -> {
                window.dismiss();
                ComplateWorkBenchActivity.to(getContext(), data);
            });

            binding.feiqi.setOnClickListener((v) -> {
                window.dismiss();
                FeiQiWorkBenchActivity.to(getContext(), data);
            });

            // Edit visibility is set before the popup is shown and follows isCanOpretor.
            binding.edit.setVisibility(isCanOpretor() ? View.VISIBLE : View.GONE);

            window.setContentView(binding.getRoot());
            // A transparent background, so only the inflated layout's own look shows.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setFocusable(true);
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            //显示PopupWindow
            window.showAsDropDown(mBinding.rightLayout, -mBinding.rightLayout.getWidth() - 150, 0);
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the resume right after creation; later resumes, for example returning from an
        // action screen, reload the ticket.
        if (!first) {
            updateData();
        }
    }

    /**
     * Builds one tab for reply info and one for operation records, each fragment created from the
     * current ticket.
     */
    private void initPage() {
        ArrayList<CustomTabEntity> items = new ArrayList<>();
        items.add(new TabEntity("工单回复信息"));
        items.add(new TabEntity("操作记录"));

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(WorkBenchReplyInfoFragment.to(data));
        fragments.add(WorkBenchOperationListFragment.to(data.getId()));

        // The tabs of the previous load are removed, so that they don't stay shown under the new ones.
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old.getId() == R.id.bottom_layout) {
                transaction.remove(old);
            }
        }
        // commitNow runs the removals at once, so the container is empty before setTabData adds
        // the new fragments.
        transaction.commitNow();
        // Read before setTabData replaces the tabs.
        int current = mBinding.tab.getCurrentTab();
        mBinding.tab.setTabData(items, this, R.id.bottom_layout, fragments);
        // The new tabs open on the one the user had chosen.
        mBinding.tab.setCurrentTab(current);
        mBinding.tab.notifyDataSetChanged();
    }

    /**
     * Nothing is observed here; results are handled in the subscriptions made in updateData and
     * the click handlers.
     */
    @Override
    protected void initMonitor() {

    }

}
