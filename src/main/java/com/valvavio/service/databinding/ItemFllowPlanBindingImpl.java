/*
 * Fills the follow-plan item binding: it finds all ten slotted views once, then on each full
 * refresh sets the edit text and one image to visible or gone. The construction path is
 * mapBindings, then the superclass constructor with seven id-located views and the tagged edit
 * text, then invalidateAll, which queues executeBindings. The only value the refresh reads is
 * UserManager.isMenuShow for the follow-edit key. setBean stores the bean but sets no dirty bit.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ItemFllowPlanBindingImpl extends ItemFllowPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id are mapped to slots 3 to 9; slots 0 to 2 are the tagged
        // root, edit text and image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avator, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.fllow_type_name, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.netx_time_layout, 8);
        sViewsWithIds.put(R.id.next_time, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemFllowPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because the highest slot index used below is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFllowPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the edit text, is passed as editTv between views found by id; the argument order
        // must match the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Only tagged views need their tag cleared; views found by id carry no binding tag.
        this.editTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so the refresh runs only after this
                // call, including the one in the constructor.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the bean; any other id returns false and stores nothing.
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
        // Only the reference is stored. No dirty bit is set, no rebind is requested, and
        // executeBindings reads no bean value.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so nothing is tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a concurrent invalidateAll sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The 0x8 or 0x4 bit records the menu answer in the local copy; the view updates below
        // query isMenuShow again.
        if ((dirtyFlags & 0x2L) != 0) {
            if (com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/editFollowButton")) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both views share the same key. For example, isMenuShow returning false hides the
            // edit text and the image together with GONE, which also frees their space.
            this.editTv.setVisibility(com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/editFollowButton")? android.view.View.VISIBLE: android.view.View.GONE);
            this.mboundView2.setVisibility(com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/editFollowButton")? android.view.View.VISIBLE: android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): @com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/editFollowButton")?View.VISIBLE:View.GONE
        flag 3 (0x8L): @com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/editFollowButton")?View.VISIBLE:View.GONE
    flag mapping end*/
}
