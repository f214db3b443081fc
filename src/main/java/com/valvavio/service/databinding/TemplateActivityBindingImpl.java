/*
 * Shows a template activity card by reading three string keys of a JSONObject bean into an image
 * view and two text views. setBean stores the object, sets bit 0x1 and requests a rebind;
 * invalidateAll replaces the flags with bit 0x2. executeBindings takes and clears the flags under
 * the lock, reads imageUrl, title and description when either bit is set, and writes all three
 * views in that same pass. The JSON is read only at bind time, so changing the object's contents
 * later shows nothing until bean is set again or the binding is invalidated.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of template_activity. Each pass copies bean into the bound views; a null bean
 * leaves them empty.
 */
public class TemplateActivityBindingImpl extends TemplateActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: no view is found by id; all four views come from binding tags in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TemplateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class, and 0 local fields, since nothing is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's plain tag is cleared once found; setRootTag below then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called last, after all view fields are set, so the first pass can write into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a pending bean bit is replaced, which is harmless since both
                // bits lead to the same work.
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
        // 3 is the bean variable's id; other ids return false. A non-JSONObject value makes the
        // cast throw.
        if (3 == variableId) {
            setBean((com.alibaba.fastjson.JSONObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.alibaba.fastjson.JSONObject Bean) {
        // Stored before the flag is raised so the triggered pass reads the new object.
        this.mBean = Bean;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing in one locked step lets a setBean arriving mid-pass set a fresh
            // bit for its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alibaba.fastjson.JSONObject bean = mBean;
        java.lang.String beanGetStringImageUrl = null;
        java.lang.String beanGetStringTitle = null;
        java.lang.String beanGetStringDescription = null;

        // Mask 0x3 covers both bits: after setBean the flags include 0x1, and 0x1 & 0x3 = 1, so
        // the keys are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three values stay null; for a bean lacking a key, getString
                // gives null for that key alone.
                if (bean != null) {
                    // read bean.getString("imageUrl")
                    beanGetStringImageUrl = bean.getString("imageUrl");
                    // read bean.getString("title")
                    beanGetStringTitle = bean.getString("title");
                    // read bean.getString("description")
                    beanGetStringDescription = bean.getString("description");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL, possibly null, goes to the project's imageUrl adapter on the banner
            // view.
            com.valvavio.service.DefaultBindings.imageUrl(this.mboundView1, beanGetStringImageUrl);
            // Title and description are set even when null, so views reused for another card do
            // not keep old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetStringTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetStringDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
