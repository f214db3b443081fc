/*
 * Implements the public-pool client item binding: it finds seven views once, then on each full
 * refresh shows or hides two shadow layouts. Each layout follows its own UserManager.isMenuShow
 * key, one for the get action and one for the write-follow action. Construction goes through
 * mapBindings, the superclass constructor, tag clearing and then invalidateAll, which sets the
 * single bit that executeBindings acts on. The bean is stored by setBean but never shown.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ItemGonghaiClientBindingImpl extends ItemGonghaiClientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold the views found by id; slots 0 to 2 are the tagged root and two shadow
        // layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comnany_name, 3);
        sViewsWithIds.put(R.id.phone_tv, 4);
        sViewsWithIds.put(R.id.to_call, 5);
        sViewsWithIds.put(R.id.to_lingqu, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;

    public ItemGonghaiClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are allocated, 0 to 6, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGonghaiClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes writeFllow, while slot 1 stays private as mboundView1; both visibility
        // updates below depend on which slot is which.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        // writeFllow is tagged because its visibility is bound, unlike the id-only views.
        this.writeFllow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit is the only one that triggers the visibility refresh in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has run after construction or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the bean; an object that is not a StationMessage throws ClassCastException.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.StationMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.StationMessage Bean) {
        // Stores the reference only; the views stay as they are, because no dirty bit is set and
        // no rebind is requested.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically against invalidateAll, which runs under
            // the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The bits set here record each menu answer in the local copy only. The view updates
            // below call isMenuShow again, so all four calls should agree within one pass.
            if (com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerPublicModule/getButton")) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            if (com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerPublicModule/writeFollowButton")) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The two keys are independent. For example, get shown and write-follow hidden gives
            // mboundView1 VISIBLE and writeFllow GONE.
            this.mboundView1.setVisibility(com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerPublicModule/getButton")? android.view.View.VISIBLE: android.view.View.GONE);
            this.writeFllow.setVisibility(com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerPublicModule/writeFollowButton")? android.view.View.VISIBLE: android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): @com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerPublicModule/writeFollowButton")?View.VISIBLE:View.GONE
        flag 3 (0x8L): @com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerPublicModule/writeFollowButton")?View.VISIBLE:View.GONE
        flag 4 (0x10L): @com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerPublicModule/getButton")?View.VISIBLE:View.GONE
        flag 5 (0x20L): @com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerPublicModule/getButton")?View.VISIBLE:View.GONE
    flag mapping end*/
}
