/*
 * Shows follow-up records with name, time, content, follow-up type and avatar, and supports
 * loading more. The next-follow-up row is hidden when that time is blank. The edit button opens
 * the follow-up editor for that record.
 */
package com.valvavio.service.ui.client.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.FllowPlainType;
import com.valvavio.init.bean.FllowPlanBean;
import com.valvavio.init.utils.GlideEngine;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemFllowPlanBindingImpl;
import com.valvavio.service.ui.follow_plan.FllowPlainEditActivity;

public class FllowPlanListAdapter extends BaseQuickAdapter<FllowPlanBean, BaseDataBindingHolder<ItemFllowPlanBindingImpl>> implements LoadMoreModule {


    public FllowPlanListAdapter() {
        super(R.layout.item_fllow_plan);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFllowPlanBindingImpl> holder, FllowPlanBean bean) {
        holder.setText(R.id.name, bean.getRealName());
        holder.setText(R.id.time, bean.getFollowTime());
        holder.setText(R.id.content, bean.getContent());
        // Prefixes a "next follow-up time" label to the date.
        holder.setText(R.id.next_time, "下次跟进时间: " + bean.getNextFollowTime());
        // isTrimEmpty treats null or whitespace-only times as blank, so the layout is hidden for
        // them.
        holder.setGone(R.id.netx_time_layout, StringUtils.isTrimEmpty(bean.getNextFollowTime()));

        // Follow-up type ids that FllowPlainType does not recognise show an empty type name.
        FllowPlainType type = FllowPlainType.getTypeById(bean.getFollowType());
        holder.setText(R.id.fllow_type_name, type == null ? "" : type.getName());

        holder.getView(R.id.edit_tv).setOnClickListener(v -> FllowPlainEditActivity.to(getContext(), bean));

        GlideEngine.createGlideEngine().loadAvatar(getContext(), bean.getHeadImg(), holder.getView(R.id.avator));
    }
}
