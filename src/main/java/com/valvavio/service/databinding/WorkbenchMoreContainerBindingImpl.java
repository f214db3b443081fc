/*
 * Concrete binding for the same layout. It resolves the seven child views and the root in one pass
 * over the view tree, then keeps a dirty-flag word that only records whether a rebind is pending,
 * since executeBindings has no expressions to evaluate. Construction marks the binding dirty and
 * requests a rebind. The runtime later calls executeBindings, which clears the flag so
 * hasPendingBindings turns false.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvavio.service.R;

public class WorkbenchMoreContainerBindingImpl extends WorkbenchMoreContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // seven ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.complete, 2);
        sViewsWithIds.put(R.id.feiqi, 3);
        sViewsWithIds.put(R.id.jiedan, 4);
        sViewsWithIds.put(R.id.cuidan, 5);
        sViewsWithIds.put(R.id.jihuo, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
    @NonNull
    private final com.lihang.ShadowLayout rootLayout;

    public WorkbenchMoreContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers the root plus the seven id slots filled in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkbenchMoreContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the array slots are reordered to the base constructor's parameter
        // order, e.g. slot 2 (the complete id) goes first and slot 1 (edit) fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        // Clearing the layout tag on the inflated root before setRootTag lets the runtime store
        // its own binding tag on that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used; setting it marks the whole binding as needing a pass.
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
        // Returns true for any id without storing a value; this class holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set so the binding counts as pending even before invalidateAll narrows
     * it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
