/*
 * Keeps four EditTexts in two-way sync with the customer fields of a WorkBench bean: companyValue
 * with customerName, nameValue with customerContactName, phoneValue with customerPhone and
 * emailValue with customerEmail. setBean stores the bean, sets bit 0x1 and requests a rebind;
 * executeBindings then reads all four getters and sets the texts. Each EditText has its own
 * inverse listener that writes typed text back through the matching setter. WorkBench is not
 * observed, so field changes made elsewhere reach the screen only after another setBean or
 * invalidateAll.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ActivityWorkBenchClientEditBindingImpl extends ActivityWorkBenchClientEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The EditTexts take slots 1 to 4 through their binding tags, so views found by id start
        // at 5. With the root in slot 0, mapBindings needs 10 slots.
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.layout_back, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.right_layout, 8);
        sViewsWithIds.put(R.id.info_layout1, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWorkBenchClientEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWorkBenchClientEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered for change callbacks, so onFieldChange
        // has no slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Views located by binding tag have that tag cleared once mapped; setRootTag then replaces
        // the root's tag with this binding.
        this.companyValue.setTag(null);
        this.emailValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameValue.setTag(null);
        this.phoneValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2, the only bit that installs the
                // four text watchers. The constructor thus leaves one pending pass that sets both
                // the texts and the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after any
        // setBean, since each of these sets a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id setBean passes to notifyPropertyChanged; a value of another type fails
        // the cast with ClassCastException.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.WorkBench) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.WorkBench Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 reaches the text block because 0x1 & 0x3 is non-zero, but skips the watcher
            // block because 0x1 & 0x2 is zero, so watchers installed once stay attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setBean arriving during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCustomerEmail = null;
        com.valvavio.init.bean.WorkBench bean = mBean;
        java.lang.String beanCustomerName = null;
        java.lang.String beanCustomerPhone = null;
        java.lang.String beanCustomerContactName = null;

        // The same 0x3 mask guards both reading and setting, so the texts are touched only when
        // the bean was replaced or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and every EditText is set to null
                // text.
                if (bean != null) {
                    // read bean.customerEmail
                    beanCustomerEmail = bean.getCustomerEmail();
                    // read bean.customerName
                    beanCustomerName = bean.getCustomerName();
                    // read bean.customerPhone
                    beanCustomerPhone = bean.getCustomerPhone();
                    // read bean.customerContactName
                    beanCustomerContactName = bean.getCustomerContactName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips views whose text already matches, so echoing
            // text that came from an inverse listener does not disturb the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyValue, beanCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValue, beanCustomerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, beanCustomerContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneValue, beanCustomerPhone);
        }
        // Example: just after construction the flags are 0x2, so both blocks run; after a later
        // setBean they are 0x1 and only the texts refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)companyValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)emailValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)nameValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)phoneValueandroidTextAttrChanged);
        }
    }
    /**
     * Fires on edits to companyValue and stores the text as customerName on the bean current at
     * that moment; with no bean, the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener companyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.customerName
            //         is bean.setCustomerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyValue);
            // localize variables for thread safety
            // bean
            com.valvavio.init.bean.WorkBench bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCustomerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores emailValue edits into customerEmail, with the same skip when no bean is set.
     */
    private androidx.databinding.InverseBindingListener emailValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.customerEmail
            //         is bean.setCustomerEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailValue);
            // localize variables for thread safety
            // bean
            com.valvavio.init.bean.WorkBench bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCustomerEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends nameValue edits to customerContactName, not to customerName, which is fed by
     * companyValue.
     */
    private androidx.databinding.InverseBindingListener nameValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.customerContactName
            //         is bean.setCustomerContactName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameValue);
            // localize variables for thread safety
            // bean
            com.valvavio.init.bean.WorkBench bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCustomerContactName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends phoneValue edits to customerPhone; nothing is written while mBean is null.
     */
    private androidx.databinding.InverseBindingListener phoneValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.customerPhone
            //         is bean.setCustomerPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneValue);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.valvavio.init.bean.WorkBench bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCustomerPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
