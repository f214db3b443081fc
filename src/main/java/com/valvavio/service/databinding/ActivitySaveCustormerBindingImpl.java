/*
 * Wires the customer-save screen. The static id table gives nine views slots 1 to 9, mapBindings
 * fills a ten-slot array with the root LinearLayout at slot 0, and the private constructor passes
 * the typed views to the base class. setVariable routes variable id 3 to setBean and reports false
 * for any other id. Rebinding is driven by the single 0x1 dirty flag, which invalidateAll sets and
 * executeBindings clears under the object's lock.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Impl of activity_save_custormer. The bean variable is kept but no expression reads it, so setting
 * it schedules nothing.
 */
public class ActivitySaveCustormerBindingImpl extends ActivitySaveCustormerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id only start at slot 1; 10 slots in all.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.layout_back, 2);
        sViewsWithIds.put(R.id.guest_name, 3);
        sViewsWithIds.put(R.id.layout_client_info, 4);
        sViewsWithIds.put(R.id.client_data_edit_tv, 5);
        sViewsWithIds.put(R.id.layout_client_tag, 6);
        sViewsWithIds.put(R.id.tag_count_tv, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySaveCustormerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySaveCustormerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-constructor order: slot 5 (client_data_edit_tv) first, slot 8
        // (container) second and slot 1 (title_layout) last. A view of another type at one of
        // these ids fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is removed from the root before setRootTag stores this binding on it, so
        // the root resolves to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mDirtyFlags initializer runs after super() returns and before the
                // constructor body, so this call replaces the all-ones start value with 0x1.
                mDirtyFlags = 0x1L;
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
        // Id 3 is the bean variable; a value that is not a VisitorBean throws ClassCastException
        // on this cast, while null passes through.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.VisitorBean) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.VisitorBean Bean) {
        this.mBean = Bean;
        // No expression reads this variable, so nothing is marked dirty.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound to an expression; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
