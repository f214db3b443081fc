/*
 * Binds the reply screen's text box, mboundView1, two-way to the model's mInputData LiveData.
 * Typing goes through the inverse listener into mInputData. A change to mInputData, a new model or
 * a full invalidation sets a bit in mDirtyFlags, and executeBindings then writes the value back
 * into the EditText. The text watcher is installed only with the full-invalidation bit 0x4, which
 * the constructor sets.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvavio.service.R;
import com.valvavio.service.ui.reply.model.ReplyViewModel;

public class ActivityReplyBindingImpl extends ActivityReplyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from these ids; slot 0 is the root LinearLayout and slot 1 the bound
        // EditText.
        sViewsWithIds.put(R.id.tobBarLl, 2);
        sViewsWithIds.put(R.id.action_bar_back, 3);
        sViewsWithIds.put(R.id.personalTv, 4);
        sViewsWithIds.put(R.id.universalTv, 5);
        sViewsWithIds.put(R.id.listRv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read when the text changes, not when the listener is made, so edits
            // follow the latest setMModel; with no model or no mInputData the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            ReplyViewModel model = mMModel;
            if (model != null) {
                MutableLiveData<String> inputData = model.mInputData;
                if (inputData != null) {
                    inputData.setValue(text);
                }
            }
        }
    };

    public ActivityReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, before the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, LiveData slot 0, which is mInputData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first pass installs the watcher and loads mInputData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both masks in executeBindings, 0x7 and 0x4.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false and changes nothing.
        if (9 == variableId) {
            setMModel((com.valvavio.service.ui.reply.model.ReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.valvavio.service.ui.reply.model.ReplyViewModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // Bit 0x2 re-reads mInputData from the new model and moves the slot-0 registration to
            // it, but it does not install the watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; a fieldId 0 change from it sets 0x1 and returns true,
        // so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMInputData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMInputData(androidx.lifecycle.MutableLiveData<java.lang.String> MModelMInputData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, so a change during this pass sets a new bit
            // and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavio.service.ui.reply.model.ReplyViewModel MModel = mMModel;
        java.lang.String mModelMInputDataGetValue = null;

        // Any of the three bits causes the value to be re-read. Example: a new model alone gives
        // 0x2, and 0x2 & 0x7 is non-zero, so the registration moves and the EditText shows the new
        // model's text; 0x2 & 0x4 is zero, so no second watcher is added.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMInputData = null;
            if (MModel != null) {
                mModelMInputData = MModel.mInputData;
            }
            // With no model or no mInputData, null is passed here and the value written to the
            // EditText stays null.
            updateLiveDataRegistration(0, mModelMInputData);
            if (mModelMInputData != null) {
                mModelMInputDataGetValue = mModelMInputData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelMInputDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.mInputData
        flag 1 (0x2L): Model
        flag 2 (0x4L): null
    flag mapping end*/
}
