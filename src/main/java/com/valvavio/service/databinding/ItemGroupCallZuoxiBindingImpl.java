/*
 * Fills one row from an OrganizeBean: realName, extensionUserName and the chatShow of its
 * agentStatus go to text slots 1 to 3. setBean stores the bean and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock before reading
 * the bean once and writing all three views. Nothing inside the bean is observed, so only setBean
 * or invalidateAll trigger a refresh.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of item_group_call_zuoxi. Each pass copies bean into the bound views; a null
 * bean leaves them empty.
 */
public class ItemGroupCallZuoxiBindingImpl extends ItemGroupCallZuoxiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three bound views are found by binding tags, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGroupCallZuoxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupCallZuoxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        // Runs last, once every view field is assigned, so the first pass has its targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, which clears the all-ones start value down to bit 0x2.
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
        // Only id 3 is handled, matching the id notified in setBean; other ids return false.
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
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // notifyPropertyChanged above tells observers of this binding; requestRebind then
        // schedules executeBindings rather than writing the views here.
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
            // Snapshot and clear happen together under the lock, so a setBean that arrives during
            // the pass sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        com.valvavio.init.bean.OrganizeBean bean = mBean;
        java.lang.String beanRealName = null;
        java.lang.String beanExtensionUserName = null;
        java.lang.String beanAgentStatusChatShow = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three texts null; a bean with no agentStatus still shows
                // its name and extension, with only the status text null.
                if (bean != null) {
                    // read bean.realName
                    beanRealName = bean.getRealName();
                    // read bean.extensionUserName
                    beanExtensionUserName = bean.getExtensionUserName();
                    // read bean.agentStatus.chatShow
                    beanAgentStatusChatShow = bean.getAgentStatus() != null ? bean.getAgentStatus().getChatShow() : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanExtensionUserName);
            // The status text is written even when it is null, so a reused row does not keep the
            // previous agent's status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanAgentStatusChatShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
