/*
 * Renders each LineUpUser by handing the whole bean to the row's data binding, so the layout
 * expressions decide what is displayed.
 */
package com.valvavio.service.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.LineUpUser;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemLineUpUserBinding;

import org.jetbrains.annotations.NotNull;

public class LineUpListAdapter extends BaseQuickAdapter<LineUpUser, BaseDataBindingHolder<ItemLineUpUserBinding>> {

    public LineUpListAdapter() {
        super(R.layout.item_line_up_user);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemLineUpUserBinding> helper, LineUpUser item) {
        ItemLineUpUserBinding dataBinding = helper.getDataBinding();
        // getDataBinding can return null when the inflated view carries no binding, and in that
        // case the row is left unbound.
        if (dataBinding != null) {
            dataBinding.setBean(item);
            // Runs the binding at once rather than on the next frame, so a recycled row does not
            // briefly show the previous user.
            dataBinding.executePendingBindings();
        }
    }
}
