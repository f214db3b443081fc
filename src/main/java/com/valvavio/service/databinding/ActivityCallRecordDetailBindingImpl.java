/*
 * Binds a call record detail screen to a CallRecordDetailViewModel through Android data binding.
 * The binding observes the view model's callRecord LiveData and copies the bean's customer name,
 * phone number, status name and duration into five TextViews. setMModel, invalidateAll and
 * LiveData change events only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes those bits and uses them to pick which reads and view updates to run. Edits to timeLeft
 * flow back the other way through an inverse listener, which writes the text into the bean's
 * duration.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ActivityCallRecordDetailBindingImpl extends ActivityCallRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by their slot in the bindings
        // array. Slots 0 to 5 hold the root and the views with expressions, so mapBindings gets 17
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.layout_back, 7);
        sViewsWithIds.put(R.id.status_iv, 8);
        sViewsWithIds.put(R.id.call_phone_layout, 9);
        sViewsWithIds.put(R.id.call_record_layout, 10);
        sViewsWithIds.put(R.id.play, 11);
        sViewsWithIds.put(R.id.seek_bar, 12);
        sViewsWithIds.put(R.id.date_tv, 13);
        sViewsWithIds.put(R.id.time_tv, 14);
        sViewsWithIds.put(R.id.record2text, 15);
        sViewsWithIds.put(R.id.text_list_recycler_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit meanings as used below: 0x1 callRecord LiveData changed, 0x2 view model replaced, 0x4
     * full invalidate, 0x8 and 0x10 pick the called or caller number. Every bit starts set, so the
     * binding counts as pending until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCallRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array, placing views listed in
        // sViewsWithIds at their slots and the expression views at slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCallRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, slot 0, for the callRecord
        // LiveData. The casts must follow the parameter order of the parent constructor, not slot
        // order: for example, slot 9 comes first because callPhoneLayout is the first view
        // parameter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // Clears the tags that mapBindings used to find the expression views, so they no longer
        // carry binding markers.
        this.companyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.statusTv.setTag(null);
        this.time.setTag(null);
        this.timeLeft.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the timeLeft text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x4 alone falls inside the
                // 0x7 mask, so every text is re-read, and it is the only bit that installs the
                // watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false, so a caller can tell that
        // this layout has no such variable.
        if (9 == variableId) {
            setMModel((com.valvavio.service.ui.call_record.model.CallRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.valvavio.service.ui.call_record.model.CallRecordDetailViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x2 forces executeBindings to re-read callRecord from the new model and move the
            // slot 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the updateLiveDataRegistration(0, ...) call in executeBindings.
                // Any other slot is ignored.
                return onChangeMModelCallRecord((androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.CallRecordBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelCallRecord(androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.CallRecordBean> MModelCallRecord, int fieldId) {
        // Only field id 0 counts as a change. Other ids set no bit and return false, so no rebind
        // follows.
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
            // Copies the flags and clears them under the same lock. A change that arrives while
            // the views are being set then marks fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelCallRecordCallDuration = null;
        boolean mModelCallRecordCallTypeInt1 = false;
        java.lang.String mModelCallRecordCalledNumberMModelCallRecordCallerNumber = null;
        java.lang.Integer mModelCallRecordCallType = null;
        java.lang.String mModelCallRecordCustomerName = null;
        java.lang.String mModelCallRecordCallerNumber = null;
        com.valvavio.service.ui.call_record.model.CallRecordDetailViewModel mModel = mMModel;
        java.lang.String mModelCallRecordCalledNumber = null;
        java.lang.String mModelCallRecordCallStatusName = null;
        androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.CallRecordBean> mModelCallRecord = null;
        com.valvavio.init.bean.CallRecordBean mModelCallRecordValue = null;

        // Any of 0x1, 0x2 or 0x4 means the record's values must be read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (mModel != null) {
                    // read mModel.callRecord
                    mModelCallRecord = mModel.callRecord;
                }
                // Runs even when mModelCallRecord is null, so the observer leaves the previous
                // model's LiveData and nothing stale keeps triggering rebinds.
                updateLiveDataRegistration(0, mModelCallRecord);


                if (mModelCallRecord != null) {
                    // read mModel.callRecord.getValue()
                    mModelCallRecordValue = mModelCallRecord.getValue();
                }


                if (mModelCallRecordValue != null) {
                    // read mModel.callRecord.getValue().callStatusName
                    mModelCallRecordCallStatusName = mModelCallRecordValue.getCallStatusName();
                    // read mModel.callRecord.getValue().customerName
                    mModelCallRecordCustomerName = mModelCallRecordValue.getCustomerName();
                    // read mModel.callRecord.getValue().callDuration
                    mModelCallRecordCallDuration = mModelCallRecordValue.getCallDuration();
                    // read mModel.callRecord.getValue().callType
                    mModelCallRecordCallType = mModelCallRecordValue.getCallType();
                }


                // read ViewDataBinding.safeUnbox(mModel.callRecord.getValue().callType)
                mModelCallRecordCallTypeInt1 = ViewDataBinding.safeUnbox(mModelCallRecordCallType) == 1;
            // safeUnbox turns a null callType into 0, so a missing bean or type takes the 0x8
            // path. For example, callType 1 sets 0x10 and reads callerNumber, while callType 2
            // sets 0x8 and reads calledNumber.
            if((dirtyFlags & 0x7L) != 0) {
                if(mModelCallRecordCallTypeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Reads the caller number only when callType is 1.
        if ((dirtyFlags & 0x10L) != 0) {

                if (mModelCallRecordValue != null) {
                    // read mModel.callRecord.getValue().callerNumber
                    mModelCallRecordCallerNumber = mModelCallRecordValue.getCallerNumber();
                }
        }
        // Reads the called number for every other callType, including a missing one.
        if ((dirtyFlags & 0x8L) != 0) {

                if (mModelCallRecordValue != null) {
                    // read mModel.callRecord.getValue().calledNumber
                    mModelCallRecordCalledNumber = mModelCallRecordValue.getCalledNumber();
                }
        }
        // Only the number picked by the branch above was read, and the other stays null, so phone
        // shows the number for that branch.
        if ((dirtyFlags & 0x7L) != 0) {

                // read callType == 1 ? mModel.callRecord.getValue().callerNumber : mModel.callRecord.getValue().calledNumber
                mModelCallRecordCalledNumberMModelCallRecordCallerNumber = ((mModelCallRecordCallTypeInt1) ? (mModelCallRecordCallerNumber) : (mModelCallRecordCalledNumber));
        }
        // Every text update is tied to the same mask. time and timeLeft both receive callDuration,
        // and a null bean leaves all five texts null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, mModelCallRecordCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, mModelCallRecordCalledNumberMModelCallRecordCallerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, mModelCallRecordCallStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, mModelCallRecordCallDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLeft, mModelCallRecordCallDuration);
        }
        // Runs only on the 0x4 pass, so the watcher is attached by invalidateAll rather than every
        // time the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeLeft, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeLeftandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener timeLeftandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Walks mModel, then callRecord, then its value, and stops silently at the first null. It
        // writes the text with setCallDuration on the bean itself instead of calling setValue on
        // the LiveData, so no LiveData change event follows this write.
        @Override
        public void onChange() {
            // Inverse of mModel.callRecord.getValue().callDuration
            //         is mModel.callRecord.getValue().setCallDuration((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeLeft);
            // mModel.callRecord.getValue() != null
            boolean mModelCallRecordValueJavaLangObjectNull = false;
            // mModel.callRecord
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.CallRecordBean> mModelCallRecord = null;
            // mModel
            com.valvavio.service.ui.call_record.model.CallRecordDetailViewModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.callRecord.getValue()
            com.valvavio.init.bean.CallRecordBean mModelCallRecordValue = null;
            // mModel.callRecord != null
            boolean mModelCallRecordJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelCallRecord = mModel.callRecord;

                mModelCallRecordJavaLangObjectNull = (mModelCallRecord) != (null);
                if (mModelCallRecordJavaLangObjectNull) {




                    mModelCallRecordValue = mModelCallRecord.getValue();

                    mModelCallRecordValueJavaLangObjectNull = (mModelCallRecordValue) != (null);
                    if (mModelCallRecordValueJavaLangObjectNull) {




                        // The write reaches the shared bean object. time picks up the new duration
                        // only on a later rebind that reads the bean again.
                        mModelCallRecordValue.setCallDuration(callbackArg_0);
                    }
                }
            }
        }
    };
}
