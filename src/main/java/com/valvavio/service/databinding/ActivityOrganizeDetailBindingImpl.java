/*
 * Shows a colleague's real name, account name and extension from an OrganizeBean in three text
 * views, and holds the title bar and call and chat controls found by id. setBean stores the bean,
 * sets dirty bit 0x1, notifies property 3 and requests a pass; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits, and if either bit is set it reads the three getters
 * once and writes all three texts. setVariable accepts only variable id 3.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Fills the colleague detail from the bean. Dirty bit 0x1 marks the bean and 0x2 a full pass.
 */
public class ActivityOrganizeDetailBindingImpl extends ActivityOrganizeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the three bound text views and are not keyed by id here. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        // Views reached by id only start at slot 4; 11 slots in all.
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.layout_back, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.organize_to_layout, 7);
        sViewsWithIds.put(R.id.organize_to_call, 8);
        sViewsWithIds.put(R.id.organize_to_divider, 9);
        sViewsWithIds.put(R.id.organize_to_chat, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 receive realName, accountName and
     * extensionUserName, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityOrganizeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrganizeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: 5 layoutBack, 8 organizeToCall, 10 organizeToChat, 9
        // organizeToDivider, 7 organizeToLayout, 4 titleLayout, 6 titleTv. The local field count
        // is 0 because the bean is not observed, so changes inside it trigger no pass; only
        // setBean does.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. It falls within the 0x3 mask, so executeBindings
                // refreshes the texts even without a bean change.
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
        // 3 is the variable id for bean, the same number passed to notifyPropertyChanged. Other
        // ids return false, so a caller can tell the variable was not taken.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.OrganizeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.OrganizeBean Bean) {
        // The field is written before the bit is set, so a pass triggered by the bit sees the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 3 are told of the change before a pass is requested. Several
        // setBean calls made before the pass runs end up in one pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all three texts come from the same object even if
        // setBean runs during the pass.
        com.valvavio.init.bean.OrganizeBean bean = mBean;
        java.lang.String beanRealName = null;
        java.lang.String beanAccountName = null;
        java.lang.String beanExtensionUserName = null;

        // Mask 0x3 covers both the bean bit and the full-pass bit. For example, after only
        // setBean, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the texts update.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves every text null.
                if (bean != null) {
                    // read bean.realName
                    beanRealName = bean.getRealName();
                    // read bean.accountName
                    beanAccountName = bean.getAccountName();
                    // read bean.extensionUserName
                    beanExtensionUserName = bean.getExtensionUserName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are written together whenever either bit was set, even if only one
            // of the bean's values changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanExtensionUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
