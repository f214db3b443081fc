/*
 * Runs two-way binding between the old and new password EditTexts and the view model's mOldData
 * and mNewData LiveData. setMModel, invalidateAll and LiveData events only set bits in mDirtyFlags
 * and request a rebind. executeBindings then reads the values, re-registers observers and sets
 * text only for the fields whose bits are set. Each EditText's inverse listener reads the typed
 * text and passes it to setValue on its LiveData, so the model tracks typing.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take part in no expressions, so they only get slots 4 to 8 for lookup. The
        // nine slots in total include the root, the LinearLayout and the two EditTexts.
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.layout_back, 5);
        sViewsWithIds.put(R.id.hide_old_password_iv, 6);
        sViewsWithIds.put(R.id.hide_new_password_iv, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bits: 0x1 mOldData changed, 0x2 mNewData changed, 0x4 model replaced, 0x8 full invalidate.
     * Every bit starts set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for mOldData and slot 1 for mNewData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags used to find the expression views during mapBindings.
        this.newPasswordEt.setTag(null);
        this.oldPasswordEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so both texts are refreshed. It is also
                // the only bit that attaches the text watchers.
                mDirtyFlags = 0x8L;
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
        // Only variable id 9 is accepted. Any other id returns false.
        if (9 == variableId) {
            setMModel((com.valvavio.service.ui.min.model.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.valvavio.service.ui.min.model.ChangePasswordViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model refreshes both fields and moves both
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots must match the indices given to updateLiveDataRegistration: 0 for mOldData
                // and 1 for mNewData.
                return onChangeMModelMOldData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMNewData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMOldData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMOldData, int fieldId) {
        // Only field id 0 marks mOldData dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMNewData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMNewData, int fieldId) {
        // Same rule for mNewData, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them under the lock, so bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMOldDataGetValue = null;
        java.lang.String mModelMNewDataGetValue = null;
        com.valvavio.service.ui.min.model.ChangePasswordViewModel mModel = mMModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOldData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelMNewData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. A change to mNewData alone (0x2) skips this block,
            // so oldPasswordEt is left untouched. For example, flags 0x2 match 0xe but not 0xd.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (mModel != null) {
                        // read mModel.mOldData
                        mModelMOldData = mModel.mOldData;
                    }
                    // Registers even a null LiveData, which detaches the observer from the
                    // previous model's field.
                    updateLiveDataRegistration(0, mModelMOldData);


                    if (mModelMOldData != null) {
                        // read mModel.mOldData.getValue()
                        mModelMOldDataGetValue = mModelMOldData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mModel != null) {
                        // read mModel.mNewData
                        mModelMNewData = mModel.mNewData;
                    }
                    // Slot 1 is registered the same way for the new password field.
                    updateLiveDataRegistration(1, mModelMNewData);


                    if (mModelMNewData != null) {
                        // read mModel.mNewData.getValue()
                        mModelMNewDataGetValue = mModelMNewData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the EditText alone when its text already
            // matches. A value that the watcher has just written back therefore does not reset the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEt, mModelMNewDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both watchers are attached only on the full invalidate pass, not each time a value
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEt, mModelMOldDataGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads newPasswordEt's text and stops silently if mModel or mNewData is null.
        @Override
        public void onChange() {
            // Inverse of mModel.mNewData.getValue()
            //         is mModel.mNewData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEt);
            // mModel.mNewData
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMNewData = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            com.valvavio.service.ui.min.model.ChangePasswordViewModel mModel = mMModel;
            // mModel.mNewData != null
            boolean mModelMNewDataJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMNewData = mModel.mNewData;

                mModelMNewDataJavaLangObjectNull = (mModelMNewData) != (null);
                if (mModelMNewDataJavaLangObjectNull) {




                    // setValue notifies LiveData observers, which can include this binding's slot
                    // 1 observer. That observer sets 0x2 and schedules another rebind of
                    // newPasswordEt.
                    mModelMNewData.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener oldPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for oldPasswordEt and mOldData. A null model or field drops the typed text.
        @Override
        public void onChange() {
            // Inverse of mModel.mOldData.getValue()
            //         is mModel.mOldData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEt);
            // mModel.mOldData
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMOldData = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            com.valvavio.service.ui.min.model.ChangePasswordViewModel mModel = mMModel;
            // mModel.mOldData != null
            boolean mModelMOldDataJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMOldData = mModel.mOldData;

                mModelMOldDataJavaLangObjectNull = (mModelMOldData) != (null);
                if (mModelMOldDataJavaLangObjectNull) {




                    // Through slot 0, this write can mark 0x1 and rebind oldPasswordEt, and
                    // setText then leaves equal text unchanged.
                    mModelMOldData.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
}
