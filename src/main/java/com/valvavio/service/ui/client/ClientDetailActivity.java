/*
 * Shows one customer's detail screen, identified by the integer id passed in the launching intent.
 * Each onResume calls updateData: the view model loads the customer map, each non-blank field
 * becomes a title/value row, and the completion step fills the header, contacts, tags and
 * permission-gated action buttons from mViewModel.customData. A tab strip over a ViewPager picks
 * which list fragment is swapped into bottom_layout, and that fragment is rebuilt on every reload.
 * Contact changes arrive two ways: an EventBus deletion event edits the adapter in place, and an
 * added contact from the edit screen triggers a full reload. EventBus is registered in initData
 * and unregistered in onDestroy.
 */
package com.valvavio.service.ui.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.bean.CompanyFiled;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.LogUtils;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityClientDetailBinding;
import com.valvavio.service.event.ConcatDeleteSuccessEvent;
import com.valvavio.service.event.UpdateConcatEvent;
import com.valvavio.service.ui.client.adapter.ClientDetailConcatAdapter;
import com.valvavio.service.ui.client.model.ClientDetailViewModel;
import com.valvavio.service.ui.client.model.ClientListModel;
import com.valvavio.service.ui.main.ClientConcatDetailFragment;
import com.valvavio.service.ui.main.TransformZuoxiFragment;
import com.valvavio.service.ui.min.OrganizeListFragment;
import com.valvavio.service.ui.workbench.AddWorkBenchActivity;
import com.valvavio.service.widget.BottomFragment;
import com.valvavio.service.widget.EmptyFragment;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientDetailActivity extends BaseActivity<ClientDetailViewModel, ActivityClientDetailBinding> {
    /**
     * Customer id read from the intent in initData; it is 0 when the extra is missing, and every
     * load, edit screen and bottom fragment uses it.
     */
    private int id;
    /**
     * Request code for the contact edit screen; onActivityResult acts only on results carrying
     * this code.
     */
    private static final int RQUEST_EDIT_CONCAT = 62278;
    /**
     * True until the first onResume finishes, so only the first updateData passes true as the
     * second argument of addSubscribe; refreshes and later resumes pass false.
     */
    private boolean isFirst = true;
    private ClientDetailConcatAdapter concatAdapter;
    /**
     * Created in bindModel and used for the single-customer transfer actions; its subscriptions
     * are released in onDestroy.
     */
    ClientListModel clientListModel;

    /**
     * Starts the screen with only the customer's id, and only when the user has the customer
     * detail menu permission; otherwise the call silently does nothing.
     */
    public static void to(Context context, ClientBean data) {
        if(!UserManager.getInstance().isMenuShow("customerModule/customerDetailModule")){
            return;
        }
        Intent intent = new Intent(context, ClientDetailActivity.class);
        intent.putExtra("id", data.getId());
        context.startActivity(intent);
    }


    @Override
    protected ClientDetailViewModel bindModel() {
         // Builds the secondary model here, alongside the view model, so it exists before any
         // click handler set up in initClick can use it.
         clientListModel = new ClientListModel();
        return getViewModel(ClientDetailViewModel.class);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {
        id = getIntent().getIntExtra("id", 0);
        initPage();
        initAppBarStatus();
        //获取客户标签
        mViewModel.getCustomerTags();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        concatAdapter = new ClientDetailConcatAdapter();
        // Tapping a contact row opens a bottom sheet with that contact and the whole customer map.
        concatAdapter.setOnItemClickListener((adapter, view, position) -> {
            BottomFragment.showBottom(getSupportFragmentManager(), ClientConcatDetailFragment.to(mViewModel.customData,concatAdapter.getItem(position)));
        });
        concatAdapter.addChildClickViewIds(R.id.detail_call_layout);
        // The call area inside a row opens the call sheet, but only once customData holds entries,
        // because it needs the customerId value from that map.
        concatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ClientConcat concat = concatAdapter.getItem(position);
            if (view.getId() == R.id.detail_call_layout) {
                HashMap map = mViewModel.customData;
                if (map == null || map.size() <= 0) {
                    return;
                }
                BottomFragment.showBottom(getSupportFragmentManager(), CallPhoneFragment.to(StringUtils.stringShow(map.get("customerId")), String.valueOf(concat.getId()), concat.getCellphone()));
            }
        });
        mBinding.recyclerView.setAdapter(concatAdapter);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up edits made in the info, tag and work-order screens
        // opened from this one.
        updateData();
        isFirst = false;
    }

    private void initAppBarStatus() {
        CoordinatorLayout.LayoutParams layoutParams = ((CoordinatorLayout.LayoutParams) mBinding.appbarLayout.getLayoutParams());
        AppBarLayout.Behavior behavior = ((AppBarLayout.Behavior) layoutParams.getBehavior());
        // A drag callback that always returns true lets the app bar be dragged by touching it
        // directly. The cast assumes the layout declares an AppBarLayout.Behavior.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    private void updateData() {
        Flowable<Map<String, Object>> fi = mViewModel.getCustomerMap(id);
        // A response without a "customer" entry becomes an RxException carrying a message, so the
        // stream errors instead of emitting an empty page; doOnTerminate still stops the refresh
        // spinner on both success and error.
        addSubscribe(mViewModel.getHandleFiledFlowable(fi.map(map -> {
            Object o = map.get("customer");
            if (o == null) throw new RxException("没有找到该客户");
            return o;
        })).doOnNext(objects -> {
            if (objects == null) return;
            // Old rows are cleared first so repeated reloads do not stack duplicate field rows.
            mBinding.infoLayout.removeAllViews();
            CompanyFiled filed = null;
            for (Object object : objects) {
                filed = (CompanyFiled) object;
                String value = String.valueOf(filed.getFiledValue());
                // Fields whose value is blank after trimming get no row, so the info block lists
                // only filled-in fields.
                if (StringUtils.isTrimEmpty(value)) {
                    continue;
                }
                View view = getLayoutInflater().inflate(R.layout.client_detail_info_item, mBinding.infoLayout, false);
                String name = filed.getFiledNameCN();
                TextView textView = view.findViewById(R.id.title);
                textView.setText(name);
                TextView textView1 = view.findViewById(R.id.value);
                textView1.setText(value);
                mBinding.infoLayout.addView(view);
            }
        }).doOnComplete(() -> {
            // The header is filled from customData rather than from the emitted fields; if the
            // view model has not set it, only a log line is written and the header keeps its
            // previous values.
            Map map = mViewModel.customData;
            if (map == null) {
                LogUtils.e("customData还未初始化");
                return;
            }
            updateConcatList(map);
            mBinding.comnanyName.setText(StringUtils.stringShow(map.get("customerName")));
            // Province, city and area are joined with no separator, and the whole row is hidden
            // when the result is blank.
            String shengshiqu = StringUtils.stringShow(map.get("province")) + StringUtils.stringShow(map.get("city")) + StringUtils.stringShow(map.get("area"));
            mBinding.shengshiquLayout.setVisibility(StringUtils.isTrimEmpty(shengshiqu) ? View.GONE : View.VISIBLE);
            mBinding.shengshiqu.setText(shengshiqu);
            mBinding.setCustormerMap(map);
            // Each comma-separated tag is a name followed by one or two "#RRGGBB" colours. For
            // "VIP#FF0000#00FF00", the name is "VIP", the first '#' is at 3 so substring(3,10) is
            // "#FF0000", and lastIndexOf gives 10 so substring(10,17) is "#00FF00". With only one
            // colour both indexes match and start equals end. An entry with no '#', including the
            // text "null" from a missing tag, throws inside the try and is only logged.
            String[] strings = String.valueOf(map.get("tag")).split(",");
            List<int[]> colors = new ArrayList<>();
            List<String> tags = new ArrayList<>();
            for (String string : strings) {
                try {
                    tags.add(string.substring(0, string.indexOf("#")));
                    int index = string.indexOf("#");
                    String s1 = string.substring(index, index + 7);
                    int start = Color.parseColor(s1);
                    index = string.lastIndexOf("#");
                    String s2 = string.substring(index, index + 7);
                    int end = Color.parseColor(s2);
                    // Colour stops in the order start, start, end, start, as tagsLayout.setTags
                    // expects them.
                    colors.add(new int[]{start, start, end, start});
                } catch (Exception e) {
                    Log.e("ClientDetailActivity", "updateData(ClientDetailActivity.java:155)   标签获取失败 " + string);
                }
            }
            mBinding.tagsLayout.setTags(tags, colors);
            boolean isPublic = Boolean.parseBoolean(String.valueOf(map.get("isPublic")));
            boolean btn1 = false;
            // Public customers lose the put-to-public button and get the claim label and icon,
            // gated by the get permission. Other customers get the transfer label and icon, gated
            // by the transfer permission, and the put-public button follows its own permission.
            if (isPublic) {
                mBinding.clientToPublic.setVisibility(View.GONE);
                mBinding.clientTransformTv.setText("领取");
                mBinding.clientTransformIv.setImageResource(R.mipmap.client_detail_lingqu);

                btn1 = UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/getButton");
                mBinding.clientTransform.setVisibility(btn1 ? View.VISIBLE : View.GONE);
            } else {
                btn1 = UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/transferCustomerButton");
                mBinding.clientTransform.setVisibility(btn1 ? View.VISIBLE : View.GONE);
                mBinding.clientTransformTv.setText("客户转移");
                mBinding.clientToPublic.setVisibility(UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/putPublicButton") ? View.VISIBLE : View.GONE);
                mBinding.clientTransformIv.setImageResource(R.mipmap.custorm_zhuanyi);
            }
            // The bottom bar stays visible if at least one of the claim/transfer, put-public or
            // create-ticket permissions is granted.
            mBinding.bottomOpratorLayout.setVisibility(btn1 || UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/putPublicButton")||UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/createTicketButton")? View.VISIBLE : View.GONE);
        }).doOnTerminate(() -> mBinding.listSrl.finishRefresh()), isFirst);
        // Runs right after subscribing, not after data arrives, so the current tab's list fragment
        // is recreated and reloads on every refresh.
        int position = mBinding.viewPager.getCurrentItem();
        //下面的界面刷新
        updateFragment(position);
    }

    private void updateConcatList(Map map) {
        // Hops to the main thread and does all its work there, because it touches the adapter and
        // the binding.
        addSubscribe(Flowable.just(new Object()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(objects -> {
            // Contacts come from the "customerContacts" entry as JSON. Each one gets the screen's
            // customer id, and the last one flagged default becomes the header contact; with no
            // default the header contact is null.
            List<ClientConcat> concatList = JSON.parseArray(StringUtils.stringShow(map.get("customerContacts")), ClientConcat.class);
            ClientConcat concat = null;
            if (concatList != null) {
                for (ClientConcat clientConcat : concatList) {
                    clientConcat.setCustomerId(id);
                    if (clientConcat.getIsDefault()) {
                        concat = clientConcat;
                    }
                }
            }
            concatAdapter.setList(concatList);
            ClientConcat finalConcat = concat;
            mBinding.setConcat(concat);
            Object customerId=null;
            if (mViewModel.customData != null) {
                customerId = mViewModel.customData.get("customerId");
            }
            // The header phone listeners capture this contact and customerId as they are now,
            // which is why they are set again on every reload.
            final Object finalcustomerId = customerId;
            // The mobile row dials the cellphone number. The landline row below dials the
            // telephone number. Both need the call-up permission and a default contact, and do
            // nothing otherwise.
            mBinding.phoneValue.setOnClickListener(view -> {
                if(!UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/callUpButton")){
                    return;
                }
                if (finalConcat == null) {
                    return;
                }
                BottomFragment.showBottom(getSupportFragmentManager(), CallPhoneFragment.to(StringUtils.stringShow(finalcustomerId), StringUtils.stringShow(finalConcat.getId()), finalConcat.getCellphone()));
            });
            mBinding.layoutTelphone.setOnClickListener(view -> {
                if(!UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/callUpButton")){
                    return;
                }
                if (finalConcat == null) {
                    return;
                }
                BottomFragment.showBottom(getSupportFragmentManager(), CallPhoneFragment.to(StringUtils.stringShow(finalcustomerId), StringUtils.stringShow(finalConcat.getId()), finalConcat.getTelephone()));
            });
            updateConcatCountView();
        }), false);

    }

    private void updateConcatCountView() {
        // Reads the adapter's current count, so it stays correct after both a full reload and a
        // single deletion.
        mBinding.concatInfoTv.setText("联系人信息 (" + concatAdapter.getItemCount() + ")");
    }

    private void initPage() {
        String[] mTitlesArrays = {"跟进计划", "通话记录", "浏览记录", "操作记录"};
        // The pager pages are EmptyFragment placeholders. The pager only drives tab selection, and
        // updateFragment places the real list in bottom_layout.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new EmptyFragment();
            }

            @Override
            public int getCount() {
                // The four titles fix the page count at four, matching positions 0 to 3 in
                // updateFragment.
                return mTitlesArrays.length;
            }
        });
        mBinding.tab.setViewPager(mBinding.viewPager, mTitlesArrays);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateConcatEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConcatDeleteSuccessEvent event) {
        // Removes the deleted contact from the list without reloading the customer, then updates
        // the count label.
        if (event == null) return;
        if (event.data == null) return;
        concatAdapter.remove(event.data);
        updateConcatCountView();
    }

    private void updateFragment(int position) {
        Fragment fragment = null;
        // Maps tab position to a list fragment for this customer: 0 follow-up plans, 1 call
        // records, 2 browse records, 3 operation records.
        if (position == 0) {
            //跟进计划
            fragment = FollowPlanListFragment.to(id);
        } else if (1 == position) {
            //通话记录
            fragment = CallRecordListFragment.to(id);
        } else if (2 == position) {
            //浏览记录
            fragment = BowrnRecordListFragment.to(id);
        } else if (3 == position) {
            //操作记录
            fragment = OpretorRecordListFragment.to(id);
        }
        // replace keeps only one list fragment in bottom_layout at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.bottom_layout, fragment).commit();
    }

    @Override
    protected void initClick() {
        // Pull-to-refresh reloads everything. The autoRefresh calls made after the actions below
        // come back through here.
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> updateData());
        mViewModel.onDelayClick(mBinding.layoutCellphone, o -> {
            System.out.println("ClientDetailActivity.initClick");
        });
        mViewModel.onDelayClick(mBinding.addConcatLayout, o -> {
            // Opens the contact editor with no contact and the current list; the contact it
            // returns is handled in onActivityResult.
            startActivityForResult(ClienConcatEditActivity.getIntent(getContext(), null, concatAdapter.getData()), RQUEST_EDIT_CONCAT);
        });
        mBinding.infoEditTv.setOnClickListener(view -> {
            //编辑基础信息
            ClientInfoEditActivity.to(getContext(), id);
        });
        mBinding.tagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.customData == null) {
                    return;
                }
                // Passes the raw tag string, in the same "name#colour" form parsed in updateData,
                // to the tag editor.
                TagEditAcitivty.to(getContext(), id, StringUtils.stringShow(mViewModel.customData.get("tag")));
            }
        });

        mViewModel.onDelayClick(mBinding.clientToPublic, o -> {
            new AlertDialog.Builder(getContext()).setMessage("确定要放入公海？").setPositiveButton("确定", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                // Sends a one-element list holding the customer's "id" value, shows the server's
                // message, then refreshes so the buttons switch to the public layout.
                addSubscribe(clientListModel.toGonghai(Arrays.asList(String.valueOf(mViewModel.customData.get("id")))).doOnNext(bean -> {
                    BaseToast.showShort(bean.getMessage());
                    mBinding.listSrl.autoRefresh();
                }));
            }).setNegativeButton("取消", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            }).show();
        });
        mViewModel.onDelayClick(mBinding.clientTransform, o -> {
            // isPublic is read again at click time from customData, so the action matches the
            // state of the last load.
            boolean isPublic = Boolean.parseBoolean(String.valueOf(mViewModel.customData.get("isPublic")));
            if (isPublic) {
                new AlertDialog.Builder(getContext())
                        .setMessage("确定要领取？")
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            addSubscribe(clientListModel.lingqu(Arrays.asList(String.valueOf(mViewModel.customData.get("id")))).doOnNext(bean -> {
                                BaseToast.showShort(bean.getMessage());
                                mBinding.listSrl.autoRefresh();
                            }));
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        }).show();
            } else {
                TransformZuoxiFragment fragment = TransformZuoxiFragment.to("", null, new OrganizeListFragment.OnTransformZuoxiListener() {
                    @Override
                    public void onSubmitList(List<OrganizeBean> entities) {
                        // Only the first selected entry is used as the target; an empty or null
                        // selection does nothing.
                        if (entities != null && entities.size() > 0) {
                            OrganizeBean organizeBean = entities.get(0);
                            addSubscribe(clientListModel.transful(Arrays.asList(String.valueOf(mViewModel.customData.get("id"))),organizeBean.getId())
                                    .doOnNext(bean -> {
                                BaseToast.showShort(bean.getMessage());
                                mBinding.listSrl.autoRefresh();
                            }));
                        }

                    }
                });
                BottomFragment.showBottom(getSupportFragmentManager(),fragment);
            }
        });
        mViewModel.onDelayClick(mBinding.createGongdan,o->{
            try {
                WorkBench bench = new WorkBench();
                // The work order is prefilled with the customer id parsed from customData's "id"
                // value. A missing or non-numeric value makes the parse throw, and the catch means
                // the screen is simply not opened.
                bench.setCustomerId(Integer.valueOf(String.valueOf(mViewModel.customData.get("id"))));
                AddWorkBenchActivity.to(getContext(), bench);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_client_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the contact editor are handled, and only when they carry a
        // ClientConcat in the "data" extra.
        if (resultCode != RESULT_OK) return;
        if (requestCode == RQUEST_EDIT_CONCAT) {
            if (data == null) return;
            ClientConcat item = (ClientConcat) data.getSerializableExtra("data");
            if (item == null) return;
            // The new contact is tied to this customer before saving, and the whole page reloads
            // after the save completes so the list, count and header contact all match the server.
            item.setCustomerId(id);
            addSubscribe(mViewModel.addCustomerContact(item).doOnComplete(() -> {
                updateData();
            }));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the secondary model's subscriptions; the null check covers the case where
        // bindModel never ran.
        if (clientListModel != null) {
            clientListModel.unSubscribe();
        }
        EventBus.getDefault().unregister(this);
    }
}
