/*
 * Concrete binding for fragment_main_chat. Its constructor walks the inflated tree once with
 * mapBindings, hands the six views found by id to the abstract parent, keeps the root
 * LinearLayout, and tags the root with this binding. The layout has no expressions or variables,
 * so a binding pass only takes and clears mDirtyFlags under the object lock. hasPendingBindings
 * reports whether that flag is still set.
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
 * Concrete binding of fragment_main_chat with no expressions. Binding only clears the dirty flag.
 */
public class FragmentMainChatBindingImpl extends FragmentMainChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.layout_online, 2);
        sViewsWithIds.put(R.id.stateLl, 3);
        sViewsWithIds.put(R.id.stateV, 4);
        sViewsWithIds.put(R.id.stateTv, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, views found by id at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps the slots to the parent's parameter order: slot 2 to layoutOnline, 3 to stateLl, 5
        // to stateTv, 4 to stateV, 1 to tab and 6 to viewPager. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried while the tree was being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // The field initializer has already set every bit by this point, because it runs after
        // super returns, so this call leaves the flags at exactly 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here, so setting it is enough for hasPendingBindings to
                // answer true until the next pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running one now.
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
        // No fields are observed, so no change can ever ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the writes in invalidateAll means a flag set from
            // another thread is either taken here or kept for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
