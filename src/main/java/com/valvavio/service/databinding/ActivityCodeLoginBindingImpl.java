/*
 * Binds the code login layout to a CodeLoginViewModel in both directions: the phone EditText shows
 * model.phone, and each edit the user makes is written back into that LiveData. Bits in
 * mDirtyFlags record what changed. They are set by setMModel, by LiveData and included-binding
 * callbacks routed through onFieldChange, and by invalidateAll. executeBindings takes and clears
 * the bits under the lock, then sets the text, installs the watcher and runs the two included
 * bindings.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ActivityCodeLoginBindingImpl extends ActivityCodeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the array given to mapBindings. setIncludes(1, ...) places the two
        // included layouts inside the view in slot 1 and stores their bindings in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"login_agree_layout", "login_more_oprator"},
            new int[] {3, 4},
            new int[] {com.valvavio.service.R.layout.login_agree_layout,
                com.valvavio.service.R.layout.login_more_oprator});
        // Slots 0 to 2 go to the root, the LinearLayout and the phone EditText, which are found by
        // binding tags rather than ids. That leaves 5 to 7 for the id-mapped views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.layout_back, 6);
        sViewsWithIds.put(R.id.loginTv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.phone.getValue()
            //         is mMModelPhoneGetValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mMModel != null
            boolean mMModelJavaLangObjectNull = false;
            // mMModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> mMModelPhone = null;
            // mMModel
            com.valvavio.service.ui.login.model.CodeLoginViewModel mMModel = ActivityCodeLoginBindingImpl.this.mMModel;
            // mMModel.phone != null
            boolean mMModelPhoneJavaLangObjectNull = false;

            mMModelJavaLangObjectNull = (mMModel) != (null);
            if (mMModelJavaLangObjectNull) {


                mMModelPhone = mMModel.phone;

                mMModelPhoneJavaLangObjectNull = (mMModelPhone) != (null);
                if (mMModelPhoneJavaLangObjectNull) {




                    mMModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the observed slots 0 layoutAgree, 1 loginMoreOprator and 2
        // mMModel.phone, the same cases onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.valvavio.service.databinding.LoginAgreeLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.valvavio.service.databinding.LoginMoreOpratorBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Lets changes reported by the included bindings reach onFieldChange in slots 0 and 1.
        setContainedBinding(this.layoutAgree);
        setContainedBinding(this.loginMoreOprator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Alone, it makes the next pass set the text and
                // install the text watcher.
                mDirtyFlags = 0x10L;
        }
        layoutAgree.invalidateAll();
        loginMoreOprator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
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
        boolean variableSet = true;
        // Only id 9 is accepted, the same id setMModel reports through notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (9 == variableId) {
            setMModel((com.valvavio.service.ui.login.model.CodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.valvavio.service.ui.login.model.CodeLoginViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x8 is inside the 0x1c mask, so the next pass re-reads phone from the new model and
            // moves the LiveData observation to it. It is outside 0x10, so the watcher is not
            // installed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAgree.setLifecycleOwner(lifecycleOwner);
        loginMoreOprator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateLiveDataRegistration or setContainedBinding. Each
        // handler sets its bit only for field id 0 and returns whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAgree((com.valvavio.service.databinding.LoginAgreeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoginMoreOprator((com.valvavio.service.databinding.LoginMoreOpratorBinding) object, fieldId);
            case 2 :
                return onChangeMModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAgree(com.valvavio.service.databinding.LoginAgreeLayoutBinding LayoutAgree, int fieldId) {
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
    private boolean onChangeMModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving while views update set fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelPhone = null;
        com.valvavio.service.ui.login.model.CodeLoginViewModel mModel = mMModel;

        // 0x1c is 0x4 | 0x8 | 0x10: the phone changed, the model was replaced, or everything was
        // invalidated. For example, if only layoutAgree changed, the flags are 0x1; 0x1 & 0x1c is
        // 0, so the phone text is left alone.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (mModel != null) {
                    // read mModel.phone
                    mModelPhone = mModel.phone;
                }
                // Called even when mModelPhone is null, which drops any observer left on the
                // previous LiveData in slot 2.
                updateLiveDataRegistration(2, mModelPhone);


                if (mModelPhone != null) {
                    // read mModel.phone.getValue()
                    mModelPhoneGetValue = mModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelPhoneGetValue);
        }
        // True only on a full rebind, which the constructor always triggers, so the watcher is
        // attached once and reused across model swaps.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        executeBindingsOn(layoutAgree);
        executeBindingsOn(loginMoreOprator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAgree
        flag 1 (0x2L): loginMoreOprator
        flag 2 (0x4L): mModel.phone
        flag 3 (0x8L): mModel
        flag 4 (0x10L): null
    flag mapping end*/
}
