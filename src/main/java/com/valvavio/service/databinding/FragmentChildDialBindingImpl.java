/*
 * Resolves the fourteen dial-pad views of fragment_child_dial into the FragmentChildDialBinding
 * fields and runs a binding cycle with nothing to evaluate. The public constructor lets
 * mapBindings fill a fifteen-slot array from the id-to-slot table built in the static block. The
 * private constructor reorders those slots into the parent's parameter order. mDirtyFlags, read
 * and written under the instance lock, is the only mutable state.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Concrete binding of fragment_child_dial with no expressions. Binding only clears the dirty flag.
 */
public class FragmentChildDialBindingImpl extends FragmentChildDialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 1 to 14; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the parent's field order: dial_number_tv_0 sits in
        // slot 11, between dial_number_tv_xing at 10 and dial_number_tv_jin at 12.
        sViewsWithIds.put(R.id.dial_number_tv_1, 1);
        sViewsWithIds.put(R.id.dial_number_tv_2, 2);
        sViewsWithIds.put(R.id.dial_number_tv_3, 3);
        sViewsWithIds.put(R.id.dial_number_tv_4, 4);
        sViewsWithIds.put(R.id.dial_number_tv_5, 5);
        sViewsWithIds.put(R.id.dial_number_tv_6, 6);
        sViewsWithIds.put(R.id.dial_number_tv_7, 7);
        sViewsWithIds.put(R.id.dial_number_tv_8, 8);
        sViewsWithIds.put(R.id.dial_number_tv_9, 9);
        sViewsWithIds.put(R.id.dial_number_tv_xing, 10);
        sViewsWithIds.put(R.id.dial_number_tv_0, 11);
        sViewsWithIds.put(R.id.dial_number_tv_jin, 12);
        sViewsWithIds.put(R.id.call_iv, 13);
        sViewsWithIds.put(R.id.call_delete_iv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChildDialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, views found by id at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChildDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes its slot from the table above: callDeleteIv from 14, callIv from 13,
        // dialNumberTv0 from 11, dialNumberTv1 to dialNumberTv9 from 1 to 9, dialNumberTvJin from
        // 12 and dialNumberTvXing from 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag on the root so it carries no marker after mapping; setRootTag then
        // ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass at once; that pass only clears the flag, because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Every id is accepted and nothing is stored, since this layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock, so the pass cannot wipe out an
        // invalidateAll that runs after the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
