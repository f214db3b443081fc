/*
 * Keeps the welcome screen's EditText in two-way sync with the welcomes text of the
 * WelcomeBeanItem held in the model's currentWelcom LiveData. setMModel and LiveData changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads the model chain, re-registers the LiveData in slot 0 and pushes the text. User edits
 * flow back through contentEtandroidTextAttrChanged, which writes the EditText text into the
 * current item. The bits are 0x1 for a LiveData change, 0x2 for a new model and 0x4 for a full
 * invalidation.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because slot 0 is the root and slot 1 is contentEt, which
        // mapBindings finds by its binding tag rather than by id; that makes 7 slots in total.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.layout_back, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.right_layout, 5);
        sViewsWithIds.put(R.id.station_tv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that executeBindings fills with
        // currentWelcom.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.contentEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that also reinstalls the text watcher, so the first pass
                // after construction both sets the text and hooks up the inverse listener.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same id that setMModel passes to notifyPropertyChanged. Any other id returns
        // false and leaves state untouched.
        if (9 == variableId) {
            setMModel((com.valvavio.service.ui.min.model.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelCurrentWelcom((androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.WelcomeBeanItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelCurrentWelcom(androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.WelcomeBeanItem> MModelCurrentWelcom, int fieldId) {
        // Field id 0 means the LiveData value as a whole changed. Marking 0x1 and returning true
        // lets the base class schedule a rebind that re-reads welcomes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMModel(@Nullable com.valvavio.service.ui.min.model.WelcomeViewModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared inside the lock, so a change arriving while views
            // are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavio.init.bean.WelcomeBeanItem mModelCurrentWelcomGetValue = null;
        java.lang.String mModelCurrentWelcomGetValueWelcomes = null;
        com.valvavio.service.ui.min.model.WelcomeViewModel mModel = mMModel;
        androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.WelcomeBeanItem> mModelCurrentWelcom = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mModel != null) {
                    // read mModel.currentWelcom
                    mModelCurrentWelcom = mModel.currentWelcom;
                }
                // This is called on every dirty pass, even with null, so switching models drops
                // the observer on the old LiveData and observes the new one.
                updateLiveDataRegistration(0, mModelCurrentWelcom);


                if (mModelCurrentWelcom != null) {
                    // read mModel.currentWelcom.getValue()
                    mModelCurrentWelcomGetValue = mModelCurrentWelcom.getValue();
                }


                if (mModelCurrentWelcomGetValue != null) {
                    // read mModel.currentWelcom.getValue().welcomes
                    mModelCurrentWelcomGetValueWelcomes = mModelCurrentWelcomGetValue.getWelcomes();
                }
        }
        // Example: after setMModel the flags are 0x2. Since 0x2 & 0x7 is non-zero the text is set,
        // but 0x2 & 0x4 is zero so the watcher is not reinstalled. If the model, LiveData or item
        // is null, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEt, mModelCurrentWelcomGetValueWelcomes);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)contentEtandroidTextAttrChanged);
        }
    }
    /**
     * Runs on text edits once the watcher is installed. It copies the current text into the item
     * only when the model, LiveData and item are all non-null, and otherwise drops the edit. It
     * calls setWelcomes on the existing item rather than posting a new LiveData value.
     */
    private androidx.databinding.InverseBindingListener contentEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.currentWelcom.getValue().welcomes
            //         is mModel.currentWelcom.getValue().setWelcomes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEt);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.currentWelcom != null
            boolean mModelCurrentWelcomJavaLangObjectNull = false;
            // mModel.currentWelcom.getValue()
            com.valvavio.init.bean.WelcomeBeanItem mModelCurrentWelcomGetValue = null;
            // mModel.currentWelcom
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.WelcomeBeanItem> mModelCurrentWelcom = null;
            // mModel
            com.valvavio.service.ui.min.model.WelcomeViewModel mModel = mMModel;
            // mModel.currentWelcom.getValue() != null
            boolean mModelCurrentWelcomGetValueJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelCurrentWelcom = mModel.currentWelcom;

                mModelCurrentWelcomJavaLangObjectNull = (mModelCurrentWelcom) != (null);
                if (mModelCurrentWelcomJavaLangObjectNull) {


                    mModelCurrentWelcomGetValue = mModelCurrentWelcom.getValue();

                    mModelCurrentWelcomGetValueJavaLangObjectNull = (mModelCurrentWelcomGetValue) != (null);
                    if (mModelCurrentWelcomGetValueJavaLangObjectNull) {




                        mModelCurrentWelcomGetValue.setWelcomes(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
