/*
 * Binds one row of a client list whose three action containers are shown or hidden by menu
 * permissions. The constructor resolves the row's views into nine slots and calls invalidateAll,
 * which sets bit 0x2 and requests a rebind. executeBindings takes and clears the dirty bits under
 * the lock. Only while 0x2 is set, it asks UserManager.getInstance().isMenuShow about each
 * permission key and sets the matching view to VISIBLE or GONE. No view reads the stored
 * StationMessage bean.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;

public class ItemMyClientBindingImpl extends ItemMyClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots. These five views are found by id in slots 4 to 8 of the
        // nine-slot array, and slots 0 to 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comnany_name, 4);
        sViewsWithIds.put(R.id.phone_tv, 5);
        sViewsWithIds.put(R.id.to_call, 8);
        sViewsWithIds.put(R.id.to_gonghai, 7);
        sViewsWithIds.put(R.id.transful_client, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    @NonNull
    private final com.lihang.ShadowLayout mboundView2;

    public ItemMyClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and the views in the parent constructor's parameter order. A
        // slot that holds a view of another type fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.writeFllow.setTag(null);
        setRootTag(root);
        // Scheduling a full pass here makes the permission checks run once before the row is first
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value from the field
                // initializer is replaced by the invalidate-all bit 0x2 alone.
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
        // Variable id 3 is the bean. Any other id returns false so the caller knows this layout
        // has no such variable, and a value of the wrong class throws ClassCastException at the
        // cast.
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
        // Only stores the bean. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads mBean.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so bits set by another thread during the
        // pass stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            if((dirtyFlags & 0x2L) != 0) {
                if(UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/putPublicButton")) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/writeFollowButton")) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/transferCustomerButton")) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Each permission key drives one view: transferCustomerButton drives mboundView1,
        // putPublicButton drives mboundView2, and writeFollowButton drives writeFllow. For
        // example, if isMenuShow returns false for putPublicButton, mboundView2 becomes GONE and
        // takes no space in the row.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setVisibility(UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/transferCustomerButton") ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView2.setVisibility(UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/putPublicButton") ? android.view.View.VISIBLE : android.view.View.GONE);
            this.writeFllow.setVisibility(UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/writeFollowButton") ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/putPublicButton") == false
        flag 3 (0x8L): UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/putPublicButton") == true
        flag 4 (0x10L): UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/transferCustomerButton") == false
        flag 5 (0x20L): UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/transferCustomerButton") == true
        flag 6 (0x40L): UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/writeFollowButton") == false
        flag 7 (0x80L): UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/writeFollowButton") == true
    flag mapping end*/
}
