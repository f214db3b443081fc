/*
 * Builds the item_workbench_list binding from seven tagged views. On each pass it copies six bean
 * strings and two color ints into them. setBean and invalidateAll set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears that mask, reads the bean once,
 * and writes text, text color and background in one batch.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of item_workbench_list. Each pass copies bean into the bound views; a null bean
 * leaves them empty.
 */
public class ItemWorkbenchListBindingImpl extends ItemWorkbenchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the root and six TextViews are all found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemWorkbenchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, tagged views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWorkbenchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. Each setTag(null) clears the marker tag after mapBindings has read
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 1 alone makes the next pass rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the mask, and again after each setBean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 matches the id setBean reports. A value that is not a WorkBench throws
        // ClassCastException, and other ids return false.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.WorkBench) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.WorkBench Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 marks a new bean; together with bit 1 it forms the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a setBean during the pass sets a fresh bit and gets its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavio.init.bean.WorkBench bean = mBean;
        java.lang.String beanTicketNo = null;
        java.lang.String beanStatusStr = null;
        // The color ints default to 0, so a null bean yields 0 for both the status text color and
        // the priority background.
        int beanStatusColor = 0;
        java.lang.String beanProblemDescription = null;
        java.lang.String beanPriorityStr = null;
        int beanPriorityback = 0;
        java.lang.String beanCustomerName = null;
        java.lang.String beanCreateTime = null;

        // Either bit 0 or bit 1 starts the read. For example, a mask of 0x1 after setBean gives
        // 0x1 & 0x3 = 1, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the six strings null and both ints 0; these are still written
                // below.
                if (bean != null) {
                    // read bean.ticketNo
                    beanTicketNo = bean.getTicketNo();
                    // read bean.statusStr
                    beanStatusStr = bean.getStatusStr();
                    // read bean.statusColor
                    beanStatusColor = bean.getStatusColor();
                    // read bean.problemDescription
                    beanProblemDescription = bean.getProblemDescription();
                    // read bean.priorityStr
                    beanPriorityStr = bean.getPriorityStr();
                    // read bean.priorityback
                    beanPriorityback = bean.getPriorityback();
                    // read bean.customerName
                    beanCustomerName = bean.getCustomerName();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTicketNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanStatusStr);
            // statusColor is used directly as an ARGB int. A value of 0 is fully transparent,
            // which hides the status text.
            this.mboundView2.setTextColor(beanStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanProblemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPriorityStr);
            // priorityback becomes a ColorDrawable background for the priority view; 0 gives a
            // transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(beanPriorityback));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanCustomerName);
            // The slot order is fixed: number, status, description, priority, customer and time go
            // to views 1 to 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
