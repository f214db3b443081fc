/*
 * Canned-reply picker. The view model loads reply groups, which are converted into title nodes
 * with message children and shown in a ReplyAdapter. Two tabs switch between two cached lists, and
 * search text filters the current tab by message content. A chosen reply returns to the caller as
 * "content" with RESULT_OK, either directly from the transfer button or by forwarding the result
 * of ReplyDetailsActivity (request 1003). mType and the two lists are shared state between the
 * data observer, the search observer and the tab clicks.
 */
package com.valvavio.service.ui.reply;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.ReplyBean;
import com.valvavio.init.bean.ReplyMsgBean;
import com.valvavio.init.bean.ReplyTitleBean;
import com.valvavio.service.R;
import com.valvavio.service.adapter.ReplyAdapter;
import com.valvavio.service.databinding.ActivityReplyBinding;
import com.valvavio.service.ui.reply.model.ReplyViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ReplyActivity extends BaseActivity<ReplyViewModel, ActivityReplyBinding> {
    /**
     * This adapter is created in initData and used by the listeners in initClick, so initData must
     * have run first.
     */
    private ReplyAdapter mAdapter;
    /**
     * 1 means the personalTv tab is selected and generalList is shown. 2 means the universalTv tab
     * is selected and personalList is shown.
     */
    private int mType = 1;
    /**
     * These are null until the first mReplyData emission, so tab clicks and search input do
     * nothing before the data arrives.
     */
    private List<BaseNode> generalList, personalList;
    private View mEmptyView;

    public static void showReplyActivity(Activity context) {
        // The caller receives the chosen reply text under "content" with request code 1002.
        context.startActivityForResult(new Intent(context, ReplyActivity.class), 1002);
    }

    @Override
    protected ReplyViewModel bindModel() {
        return getViewModel(ReplyViewModel.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.setTitleBarMarginTop(this, mBinding.tobBarLl);
    }

    @Override
    protected void initData() {
        mBinding.personalTv.setTextColor(ContextCompat.getColor(this, R.color.color_0091ff));
        mBinding.universalTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        mType = 1;

        // The view is inflated without a parent. The adapter shows it when the current list is
        // empty, for example when a search matches nothing.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.reply_empty_view, null, false);
        mAdapter = new ReplyAdapter();
        mAdapter.setEmptyView(mEmptyView);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdapter);
        // The data arrives asynchronously through mReplyData, which is handled in initMonitor.
        mViewModel.getReplyList();
        mBinding.setMModel(mViewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 matches the request code used by ReplyDetailsActivity. A missing or empty content
        // keeps this screen open. A non-empty one is passed straight back to this screen's own
        // caller.
        if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("content");
            if (!TextUtils.isEmpty(result)) {
                Intent intent = new Intent();
                intent.putExtra("content", result);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void initClick() {
        // Both branches cast the clicked item to ReplyMsgBean, which assumes these child views
        // belong to message rows and not title rows.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.titleTv) {
                ReplyMsgBean data = (ReplyMsgBean) adapter.getItem(position);
                if (data != null) {
                    //跳转展示详情
                    ReplyDetailsActivity.showReplyDetailsActivity(this, data);
                }
            } else if (view.getId() == R.id.transferTv) {
                ReplyMsgBean data = (ReplyMsgBean) adapter.getItem(position);
                if (data != null) {
                    Intent intent = new Intent();
                    intent.putExtra("content", data.getContent());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // The switch only happens when another tab is active and the data has loaded. setList
        // replaces the adapter contents with the full list, so any active filter is dropped
        // visually even though the search text remains.
        mViewModel.onDelayClick(mBinding.personalTv, o -> {
            if (mType != 1) {
                if (generalList != null) {
                    mBinding.personalTv.setTextColor(ContextCompat.getColor(this, R.color.color_0091ff));
                    mBinding.universalTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                    mAdapter.setList(generalList);
                    mType = 1;
                }
            }
        });

        mViewModel.onDelayClick(mBinding.universalTv, o -> {
            if (mType != 2) {
                if (personalList != null) {
                    mBinding.personalTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                    mBinding.universalTv.setTextColor(ContextCompat.getColor(this, R.color.color_0091ff));
                    mAdapter.setList(personalList);
                    mType = 2;
                }

            }
        });

    }

    @Override
    protected void initMonitor() {

        // Both lists are rebuilt on every emission. getGeneral() groups fill personalList, and
        // getPersonal() groups fill generalList. Afterwards the adapter shows generalList whatever
        // the current mType is.
        mViewModel.mReplyData.observe(this, generalBeans -> {
            List<ReplyBean.GeneralBean> GeneralBeans = generalBeans.getGeneral();
            List<ReplyBean.GeneralBean> GitemBeans = generalBeans.getPersonal();
            generalList = new ArrayList<>();
            personalList = new ArrayList<>();
            // Each group becomes a ReplyTitleBean of accountId, groupName and one
            // ReplyMsgBean(title, content) per reply DTO.
            for (int i = 0; i < GeneralBeans.size(); i++) {
                List<BaseNode> bes = new ArrayList<>();
                for (int j = 0; j < GeneralBeans.get(i).getReplyContentDtos().size(); j++) {
                    bes.add(new ReplyMsgBean(GeneralBeans.get(i).getReplyContentDtos().get(j).getTitle(), GeneralBeans.get(i).getReplyContentDtos().get(j).getContent()));
                }
                ReplyTitleBean bean = new ReplyTitleBean(GeneralBeans.get(i).getAccountId(), GeneralBeans.get(i).getGroupName(), bes);
                personalList.add(bean);
            }
            for (int i = 0; i < GitemBeans.size(); i++) {
                List<BaseNode> bes = new ArrayList<>();
                for (int j = 0; j < GitemBeans.get(i).getReplyContentDtos().size(); j++) {
                    bes.add(new ReplyMsgBean(GitemBeans.get(i).getReplyContentDtos().get(j).getTitle(), GitemBeans.get(i).getReplyContentDtos().get(j).getContent()));
                }
                ReplyTitleBean bean = new ReplyTitleBean(GitemBeans.get(i).getAccountId(), GitemBeans.get(i).getGroupName(), bes);
                generalList.add(bean);
            }
            mAdapter.setList(generalList);
        });

        mViewModel.mInputData.observe(this, s -> {
            // Input is ignored until both lists exist.
            if (generalList != null && personalList != null) {
                // Empty text restores the full list for the current tab.
                if (TextUtils.isEmpty(s)) {
                    if (mType == 1) {
                        mAdapter.setList(generalList);
                    } else {
                        mAdapter.setList(personalList);
                    }
                } else {
                    // Filtering keeps, within each group, the messages whose content contains the
                    // text as a case-sensitive substring. Matches are wrapped in a new title bean,
                    // and groups with no matches are dropped. Example: for "ok", a group with
                    // contents "ok thanks" and "bye" keeps one child, and a group with only "hi"
                    // disappears. The cached lists are never changed, so clearing the text
                    // restores everything.
                    if (mType == 1) {
                        List<BaseNode> listNode = new ArrayList<>();
                        for (int type = 0; type < generalList.size(); type++) {
                            ReplyTitleBean titleBean = (ReplyTitleBean) generalList.get(type);
                            if (titleBean != null) {
                                List<BaseNode> itemNode = new ArrayList<>();
                                if (titleBean.getChildNode() != null) {
                                    for (int i = 0; i < titleBean.getChildNode().size(); i++) {
                                        ReplyMsgBean data = (ReplyMsgBean) titleBean.getChildNode().get(i);
                                        if (data != null) {
                                            if (data.getContent().contains(s)) {
                                                itemNode.add(data);
                                            }
                                        }
                                    }
                                }
                                if (itemNode.size() > 0) {
                                    ReplyTitleBean titleBean2 = new ReplyTitleBean(titleBean.getAccountId(), titleBean.getGroupName(), itemNode);
                                    listNode.add(titleBean2);
                                }
                            }
                        }
                        mAdapter.setList(listNode);
                    } else {
                        // This is the same filter applied to personalList for tab 2.
                        List<BaseNode> listNode = new ArrayList<>();
                        for (int type = 0; type < personalList.size(); type++) {
                            ReplyTitleBean titleBean = (ReplyTitleBean) personalList.get(type);
                            if (titleBean != null) {
                                List<BaseNode> itemNode = new ArrayList<>();
                                if (titleBean.getChildNode() != null) {
                                    for (int i = 0; i < titleBean.getChildNode().size(); i++) {
                                        ReplyMsgBean data = (ReplyMsgBean) titleBean.getChildNode().get(i);
                                        if (data != null) {
                                            if (data.getContent().contains(s)) {
                                                itemNode.add(data);
                                            }
                                        }
                                    }
                                }
                                if (itemNode.size() > 0) {
                                    ReplyTitleBean titleBean2 = new ReplyTitleBean(titleBean.getAccountId(), titleBean.getGroupName(), itemNode);
                                    listNode.add(titleBean2);
                                }
                            }
                        }
                        mAdapter.setList(listNode);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_reply;
    }
}
