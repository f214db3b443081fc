/*
 * Concrete binding for fragment_visitor_layout with two dirty bits. Bit 0x1 is set by setBean, and
 * bit 0x2 by invalidateAll. setVariable routes variable id 3 to setBean, and setBean marks its
 * bit, notifies listeners and schedules a pass. executeBindings then takes both bits under the
 * lock and, if either is set, writes the bean's id as text into the one tagged TextView. The
 * constructor maps the tree, stores itself on the root and calls invalidateAll, so the first pass
 * always writes the text even if no bean is ever set.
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
 * Concrete binding of fragment_visitor_layout. Each pass copies bean into the bound views; a null
 * bean leaves them empty.
 */
public class FragmentVisitorLayoutBindingImpl extends FragmentVisitorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The one view found by id takes slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trajectory_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view is absent from sViewsWithIds, so mapBindings finds it by its binding tag, and the
     * parent exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentVisitorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, tagged views at 1 and views found by id at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes trajectoryLayout. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        // The layout's root must be a LinearLayout, or the cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the TextView that shows the guest id.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag that let mapBindings find this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones start, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the bean bit, so a full rebind can be told apart
                // from a bean change in the flag mapping.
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
        // Id 3 is the same id setBean passes to notifyPropertyChanged. A value of another type
        // makes this cast throw ClassCastException.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.VisitorBean.GuestBean) variable);
        }
        else {
            // Any other id is refused, and false tells the caller that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.VisitorBean.GuestBean Bean) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding that property 3 changed.
        notifyPropertyChanged(3);
        // Schedules a pass. For example, setBean right after construction turns flags 0x2 into
        // 0x3, and a single pass then writes the text once.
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
        // Reads the bean once, so a setBean during this pass does not mix two beans. That later
        // call sets the bit again for the next pass.
        com.valvavio.init.bean.VisitorBean.GuestBean bean = mBean;
        java.lang.String stringValueOfBeanId = null;

        // Mask 0x3 covers both bits, so either a new bean or invalidateAll recomputes the text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the text stays null and the view is cleared; otherwise an id of
                // 42 becomes "42".
                if (bean != null) {
                    // read String.valueOf(bean.id)
                    stringValueOfBeanId = java.lang.String.valueOf(bean.getId());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask, so the text is written only when it was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfBeanId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
