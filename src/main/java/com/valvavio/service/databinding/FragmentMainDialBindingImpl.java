/*
 * Implements the view-only binding for fragment_main_dial. The constructor maps seven slots,
 * passes six of them to the parent and keeps the root LinearLayout in a private field. No variable
 * or observable is bound, so executeBindings only clears the flag that invalidateAll set.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class FragmentMainDialBindingImpl extends FragmentMainDialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left out of the map; it holds the root LinearLayout stored in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barV, 1);
        sViewsWithIds.put(R.id.stateLl, 2);
        sViewsWithIds.put(R.id.stateV, 3);
        sViewsWithIds.put(R.id.stateTv, 4);
        sViewsWithIds.put(R.id.phone_et, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMainDialBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6, where 6 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMainDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.view.View) bindings[1]
              , (android.widget.FrameLayout) bindings[6]
              , (com.xw.repo.XEditText) bindings[5]
              , (android.widget.LinearLayout) bindings[2]
              , (android.widget.TextView) bindings[4]
              , (android.view.View) bindings[3]
              );
        // The parent has no field for the root, so it is kept here; its tag is reset to null
        // before setRootTag tags the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; it records that a pass is pending, so
                // hasPendingBindings reports true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no values to set, a pass only resets the flags, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
