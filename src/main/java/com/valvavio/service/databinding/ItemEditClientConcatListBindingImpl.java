/*
 * Binds one contact row of an editable list: a checkbox, a delete icon, a name text, a badge
 * layout and a details text. Two inputs, a checked-mode Boolean and a ClientConcat bean, are
 * stored by their setters, and each setter sets one dirty bit and requests a rebind. invalidateAll
 * sets a third bit that stands for every input. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose inputs changed. The delete icon also
 * depends on UserManager.isMenuShow for the edit-button key, which is read again on every
 * checked-mode or full refresh.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEditClientConcatListBindingImpl extends ItemEditClientConcatListBinding {

    /**
     * Both lookup tables are null, so no layout is included and no view is found by id alone;
     * every bound view comes from its numbered slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3; its text is the bean's contact name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4; it is VISIBLE only when bean.getIsDefault() unboxes to true.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView4;
    /**
     * Slot 5; its text is bean.allInfoStr().
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemEditClientConcatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, 0 to 5, one per tagged view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEditClientConcatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange is never reached. Slots 1 and 2
        // become the inherited checkbox and deleteConcat fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The layout tags were only needed by mapBindings to place each view in its slot, so they
        // are cleared here.
        this.checkbox.setTag(null);
        this.deleteConcat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lihang.ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used later: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both
                // the checked-mode and the bean views refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input change or invalidation has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setCheckedMode and id 3 routes to setBean. A value of the wrong type
        // throws ClassCastException, and any other id returns false without change.
        if (4 == variableId) {
            setCheckedMode((Boolean) variable);
        }
        else if (3 == variableId) {
            setBean((com.valvavio.init.bean.ClientConcat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedMode(@Nullable Boolean CheckedMode) {
        // A null value is allowed; safeUnbox later reads it as false.
        this.mCheckedMode = CheckedMode;
        synchronized(this) {
            // Bit 0x1 falls under the 0x5 mask, so checkbox and delete-icon visibility are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.valvavio.init.bean.ClientConcat Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask, so the checked state, both texts and the badge are
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean show only after setBean
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use, so a change
            // made during the pass sets a fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when an input is null.
        boolean checkedMode = false;
        java.lang.Boolean checkedMode1 = mCheckedMode;
        java.lang.Boolean beanIsDefault = null;
        com.valvavio.init.bean.ClientConcat bean = mBean;
        boolean beanIsDefaultUnboxed = false;
        boolean showDeleteConcat = true;
        java.lang.String beanAllInfoStr = null;
        java.lang.String beanContactName = null;
        int beanIsDefaultViewVISIBLEViewGONE = 0;
        boolean beanIsChecked = false;
        int checkedModeViewVISIBLEViewGONE = 0;
        int deleteConcatVisibility = 0;

        // Runs for a checked-mode change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/editButton")) {
                        // 0x40 records that the edit-button menu is shown; the delete-icon check
                        // below reads this bit.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read checkedMode
                checkedMode = androidx.databinding.ViewDataBinding.safeUnbox(checkedMode1);
                if((dirtyFlags & 0x5L) != 0) {
                    if(checkedMode) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // For example, checkedMode true gives a VISIBLE checkbox and false or null gives
                // GONE.
                if(checkedMode) {
                    checkedModeViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    checkedModeViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean, the checkbox stays unchecked, both texts are set to null and
                // the badge is GONE.
                if (bean != null) {
                    // read bean.isChecked()
                    beanIsChecked = bean.isChecked();
                    // read bean.allInfoStr()
                    beanAllInfoStr = bean.allInfoStr();
                    // read bean.isDefault
                    beanIsDefault = bean.getIsDefault();
                    // read bean.contactName
                    beanContactName = bean.getContactName();
                }

                beanIsDefaultUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(beanIsDefault);
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanIsDefaultUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if(beanIsDefaultUnboxed) {
                    beanIsDefaultViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    beanIsDefaultViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }

        // the delete button needs the edit menu and is hidden in checked mode
        if ((dirtyFlags & 0x40L) == 0 || checkedMode) {
            // When only the bean changed, 0x40 is clear and this sets false, but the result is
            // never applied because the 0x5 branch below is skipped. Example: menu shown and
            // checkedMode false gives VISIBLE; checkedMode true gives GONE.
            showDeleteConcat = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // isMenuShow is queried a second time in this pass, so the icon follows its latest
                // answer.
                if (!com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/editButton")) {
                    showDeleteConcat = false;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(showDeleteConcat) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if(showDeleteConcat) {
                    deleteConcatVisibility = android.view.View.VISIBLE;
                }
                else {
                    deleteConcatVisibility = android.view.View.GONE;
                }
        }

        // Visibility is written only when checked mode or the whole binding was invalidated, which
        // leaves these views untouched on a bean-only change.
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkbox.setVisibility(checkedModeViewVISIBLEViewGONE);
            this.deleteConcat.setVisibility(deleteConcatVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setChecked comes from the androidx adapter, and setText is given the raw bean
            // strings, null included.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, beanIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanContactName);
            this.mboundView4.setVisibility(beanIsDefaultViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanAllInfoStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedMode
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 4 (0x10L): bean.isDefault ? View.VISIBLE : View.GONE
        flag 5 (0x20L), flag 6 (0x40L): isMenuShow("customerModule/customerDetailModule/editButton")
        flag 7 (0x80L), flag 8 (0x100L): checkedMode ? View.VISIBLE : View.GONE
        flag 9 (0x200L), flag 10 (0x400L): !checkedMode && isMenuShow(...) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
