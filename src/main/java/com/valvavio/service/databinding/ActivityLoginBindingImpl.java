/*
 * Binds the login screen's views to their fields and keeps the two included layouts' bindings in
 * step with this one. Construction maps the view tree into seven slots and hands the widgets to
 * the parent constructor. It then ties the included bindings to this one and marks everything
 * dirty. invalidateAll, hasPendingBindings and setLifecycleOwner pass through to both included
 * bindings. executeBindings clears the dirty bits and then runs each included binding's pending
 * work, since this layout has no variables of its own.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Impl of activity_login. The two included bindings are children of the root; they are observed as
 * local fields and re-executed after this binding.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the included layouts, whose bindings land in their own slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include names, their slots 1 and 2 and their layout ids line up by index.
        // mapBindings puts each included binding object in its slot, and the constructor then
        // casts those slots to LoginAgreeLayoutBinding and LoginMoreOpratorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"login_agree_layout", "login_more_oprator"},
            new int[] {1, 2},
            new int[] {com.valvavio.service.R.layout.login_agree_layout,
                com.valvavio.service.R.layout.login_more_oprator});
        // Each id key is the bindings array index the constructor reads. For example, account_et
        // at 3 becomes accountEt, so changing a slot number means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        // Views reached by id only start at slot 3; 7 slots in all.
        sViewsWithIds.put(R.id.account_et, 3);
        sViewsWithIds.put(R.id.password_et, 4);
        sViewsWithIds.put(R.id.hide_password_iv, 5);
        sViewsWithIds.put(R.id.login_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an array of 7 from the root's tree, guided by sIncludes and sViewsWithIds,
     * before the private constructor runs.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings are observed as local fields 0 to 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.valvavio.service.databinding.LoginAgreeLayoutBinding) bindings[1]
            , (com.valvavio.service.databinding.LoginMoreOpratorBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared so that setRootTag can put this
        // binding there instead.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included bindings as contained makes this binding their parent, so their
        // rebind requests and execution go through this one.
        setContainedBinding(this.layoutAgree);
        setContainedBinding(this.loginMoreOprator);
        setRootTag(root);
        // Marking everything dirty makes the first pass reach both included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full pass. Bits 0x1 and 0x2 are set only by the
                // field-change handlers.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full refresh reaches their views, and
        // requestRebind then schedules one pass for the whole tree.
        layoutAgree.invalidateAll();
        loginMoreOprator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is set or if either child reports pending work. Own bits
        // are checked under the lock and the children outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAgree.hasPendingBindings()) {
            return true;
        }
        if (loginMoreOprator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so their lifecycle-aware bindings follow the same
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAgree.setLifecycleOwner(lifecycleOwner);
        loginMoreOprator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutAgree and field 1 is loginMoreOprator, matching the count of 2
        // given to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAgree((com.valvavio.service.databinding.LoginAgreeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoginMoreOprator((com.valvavio.service.databinding.LoginMoreOpratorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAgree(com.valvavio.service.databinding.LoginAgreeLayoutBinding LayoutAgree, int fieldId) {
        // Field id 0 means the whole object changed: it sets bit 0x1, and returning true asks for
        // a rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginMoreOprator(com.valvavio.service.databinding.LoginMoreOpratorBinding LoginMoreOprator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared under the lock, so changes arriving during the pass set fresh
        // bits for the next one. The read value is not used, since nothing here depends on it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run after the bits are cleared, with layoutAgree first and loginMoreOprator
        // second.
        executeBindingsOn(layoutAgree);
        executeBindingsOn(loginMoreOprator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAgree
        flag 1 (0x2L): loginMoreOprator
        flag 2 (0x4L): null
    flag mapping end*/
}
