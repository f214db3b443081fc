/*
 * Binds OrganizeBean rows in two layouts, chosen by each bean's item type. Type 1 is a person row
 * with an avatar, the real name and a checkbox. Type 2 is a department row showing the name and
 * the person count. The constructor's type argument decides whether the checkbox is visible. The
 * optional view model supplies the selection list that decides which boxes are ticked.
 */
package com.valvavio.service.ui.min.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.utils.GlideEngine;
import com.valvavio.service.R;
import com.valvavio.service.ui.min.model.OrganizeListViewModel;

import java.util.List;

public class OrganizeListAdapter extends BaseMultiItemQuickAdapter<OrganizeBean, BaseViewHolder> {
    private final int type;
    private final OrganizeListViewModel mViewModel;

    public OrganizeListAdapter(int type, OrganizeListViewModel viewModel) {
        super();
        addItemType(1, R.layout.item_organize_persion);
        addItemType(2, R.layout.item_organize_depen);
        this.type = type;
        mViewModel = viewModel;
        // The selection list is read once, at construction. Without a view model it stays null and
        // no box is ticked.
        if (mViewModel != null) selectList = mViewModel.selectList.getValue();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrganizeBean organizeBean) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                GlideEngine.createGlideEngine().loadAvatar(getContext(), organizeBean.getHeadImg(), (ImageView) baseViewHolder.getView(R.id.avator));
                // The checkbox is visible only when the adapter type is 1 or 2.
                baseViewHolder.setVisible(R.id.checkbox, type == 2 || type == 1);
                baseViewHolder.setText(R.id.name, organizeBean.getRealName());
                CheckBox checkBox = baseViewHolder.getView(R.id.checkbox);
                // The tick state depends on OrganizeBean's equals through contains.
                checkBox.setChecked(selectList != null && selectList.contains(organizeBean));
                break;
            case 2:
                // A department named "Sales" with 5 people shows as "Sales (5)".
                baseViewHolder.setText(R.id.name, organizeBean.getName() + " (" + organizeBean.getPersonCount() + ")");
                break;
        }


    }

    private List<OrganizeBean> selectList = null;

}
