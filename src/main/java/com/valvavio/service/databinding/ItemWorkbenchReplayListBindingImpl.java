/*
 * Builds the item_workbench_replay_list binding from six slots. Three text views, found by tag,
 * are written from the bean. Two RecyclerViews, found by id, are handed to the parent untouched.
 * setBean and invalidateAll set bits in mDirtyFlags under the lock and request a rebind, and
 * executeBindings takes and clears that mask before writing the texts.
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
 * Concrete binding of item_workbench_replay_list. Each pass copies bean into the bound views; a
 * null bean leaves them empty.
 */
public class ItemWorkbenchReplayListBindingImpl extends ItemWorkbenchReplayListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 4 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // The id lookup starts at slot 4 because slots 1 to 3 are taken by the tagged text views.
        sViewsWithIds.put(R.id.recycler_image, 4);
        sViewsWithIds.put(R.id.recycler_file, 5);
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

    public ItemWorkbenchReplayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, tagged views at 1 to 3 and views found by id at 4 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWorkbenchReplayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes recyclerFile then recyclerImage, while recycler_file is slot 5 and
        // recycler_image slot 4, hence 5 before 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException. Each setTag(null) clears the marker tag once read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 1 alone makes the next pass rewrite all three texts.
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
        // Id 3 matches the id setBean reports. A value that is not a WorkBenchReplay throws
        // ClassCastException, and other ids return false.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.WorkBenchReplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.WorkBenchReplay Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 marks a new bean; bit 1 comes only from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a setBean during the pass sets a fresh bit for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavio.init.bean.WorkBenchReplay bean = mBean;
        java.lang.String beanCreatorName = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanContent = null;

        // After construction the mask is 0x2, and 0x2 & 0x3 = 2, so the first pass writes the
        // views even with no bean.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves author, time and content null, and they are still written
                // below.
                if (bean != null) {
                    // read bean.creatorName
                    beanCreatorName = bean.getCreatorName();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.content
                    beanContent = bean.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanCreatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCreateTime);
            // Only the three texts are written; the RecyclerViews keep whatever adapters the
            // caller set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
