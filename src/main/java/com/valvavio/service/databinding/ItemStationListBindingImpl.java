/*
 * Fills one station message row from a StationMessage: an image from its type, the title, creation
 * time and content as text, and a state view that is hidden once the message is read. setBean
 * stores the bean, sets bit 0x1, notifies property 3 and requests a rebind. executeBindings takes
 * and clears the dirty bits. When the bean bit or the invalidate-all bit is set, it reads every
 * field first and then writes all five views together.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStationListBindingImpl extends ItemStationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All six views are found through their tags, so there is no id map and no include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemStationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the image in slot 1, stateV in slot 2, and the three text views in
        // slots 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // stateV's tag is cleared like the private views', since it too was found by tag.
        this.stateV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.mBean = Bean;
        synchronized(this) {
            // ORs in bit 0x1 instead of assigning, so a pending invalidate-all bit 0x2 is kept for
            // the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults reach the views when the bean is null: the texts stay null, the image
        // value stays 0 and isRead stays null.
        java.lang.String beanTitle = null;
        java.lang.String beanCreateTime = null;
        int beanIsReadViewGONEViewVISIBLE = 0;
        java.lang.String beanContent = null;
        int beanTypeImage = 0;
        java.lang.Boolean beanIsRead = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavio.init.bean.StationMessage bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters are called only on a non-null bean, so a null bean never throws here.
                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.isRead
                    beanIsRead = bean.getIsRead();
                    // read bean.typeImage
                    beanTypeImage = bean.getTypeImage();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }


                // read ViewDataBinding.safeUnbox(bean.isRead)
                boolean safeUnboxBeanIsRead = androidx.databinding.ViewDataBinding.safeUnbox(beanIsRead);

            // safeUnbox turns a null isRead into false, so a message with no read state counts as
            // unread. For example, isRead true gives GONE for stateV, while false or null gives
            // VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxBeanIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read bean.isRead ? View.GONE : View.VISIBLE
                beanIsReadViewGONEViewVISIBLE = ((safeUnboxBeanIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only in a pass with bit 0x1 or 0x2 set, all from the values read
        // above. Setting the bean to null therefore sets every text to null and shows stateV.
        if ((dirtyFlags & 0x3L) != 0) {

            // typeImage goes to DefaultBindings.setSrc exactly as read, and is 0 when there is no
            // bean.
            com.valvavio.service.DefaultBindings.setSrc(this.mboundView1, beanTypeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanContent);
            this.stateV.setVisibility(beanIsReadViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): ViewDataBinding.safeUnbox(bean.isRead) == false
        flag 3 (0x8L): ViewDataBinding.safeUnbox(bean.isRead) == true
    flag mapping end*/
}
