/*
 * Concrete binding for item_call_pie. mapBindings gathers the root and two tagged TextViews into a
 * three-slot array, and the constructor keeps them. State lives in mDirtyFlags, where bit 0x1
 * means the bean changed and bit 0x2 means a full invalidate. setBean and invalidateAll set those
 * bits and request a rebind, and executeBindings takes and clears them under the object lock. When
 * either bit is set, the pass reads result and count from the bean and writes them to the two
 * TextViews.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of item_call_pie. Each pass copies bean into the bound views; a null bean leaves
 * them empty.
 */
public class ItemCallPieBindingImpl extends ItemCallPieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; each bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCallPieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, tagged views at 1 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCallPieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the full-refresh bit; executeBindings tests the mask 0x3, so this bit
                // and the bean bit lead to the same update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding routes to setBean, the same id setBean passes to
        // notifyPropertyChanged; any other id returns false, telling the caller the variable was
        // not applied.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.GroupCallStatic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.GroupCallStatic Bean) {
        // The field is written before the flag is set, so the pass that reads mBean after clearing
        // the flags sees this value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the id that setVariable accepts for the bean.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavio.init.bean.GroupCallStatic bean = mBean;
        java.lang.String beanResult = null;
        java.lang.String stringValueOfBeanCount = null;

        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is not zero, so the views
        // update; once executeBindings has cleared them, a later pass sees 0 and skips both
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both strings stay null, so the pass writes null to both
                // TextViews and they show nothing.
                if (bean != null) {
                    // read bean.result
                    beanResult = bean.getResult();
                    // read String.valueOf(bean.count)
                    stringValueOfBeanCount = java.lang.String.valueOf(bean.getCount());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only after every value has been read, so both TextViews are
            // updated from the same bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanResult);
            // The count is shown as its decimal string; a count of 7 becomes the text 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfBeanCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
