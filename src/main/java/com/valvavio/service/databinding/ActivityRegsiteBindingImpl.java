/*
 * Keeps the registration form's four text fields and checkbox in two-way sync with a
 * RegisteViewModle. Five inverse listeners push user edits into the model's MutableLiveData
 * fields, and executeBindings reads those LiveData values back into the views. Changes are tracked
 * as bits in mDirtyFlags: LiveData changes set bits 0x1 to 0x10 through onFieldChange, setMModel
 * sets 0x20 and invalidateAll sets 0x40. A rebind request then runs executeBindings, which
 * consumes and clears the bits. The text watchers and the checkbox listener are attached only when
 * the 0x40 bit is set, which the constructor does once through invalidateAll.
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
import com.valvavio.service.ui.register.model.RegisteViewModle;

public class ActivityRegsiteBindingImpl extends ActivityRegsiteBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps view ids to slots 8 to 11 of the bindings array, after slots 0 to 7, which hold the
        // views the layout marks for binding; mapBindings uses this map to find views that are
        // only looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.hide_password_iv, 9);
        sViewsWithIds.put(R.id.agree_tv, 10);
        sViewsWithIds.put(R.id.registTv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener agreeCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each checkbox change once executeBindings has installed it. It reads mMModel
            // at call time, so it always writes into whatever model setMModel last stored.
            boolean checked = agreeCheckbox.isChecked();
            RegisteViewModle model = mMModel;
            // With no model yet, or a null LiveData, the new state is dropped instead of stored.
            if (model != null) {
                MutableLiveData<Boolean> isCheckdProf = model.isCheckdProf;
                if (isCheckdProf != null) {
                    // A change picked up by the slot-1 LiveData registration comes back through
                    // onFieldChange as dirty bit 0x2.
                    isCheckdProf.setValue(checked);
                }
            }
        }
    };
    private InverseBindingListener companyEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the company field: getTextString turns the EditText's current text
            // into a String, which goes into model.company, the LiveData watched in slot 0.
            String text = TextViewBindingAdapter.getTextString(companyEt);
            RegisteViewModle model = mMModel;
            if (model != null) {
                MutableLiveData<String> company = model.company;
                if (company != null) {
                    company.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Name edits go into model.name, watched in slot 2 with dirty bit 0x4; the same null
            // checks drop them when no model is set.
            String text = TextViewBindingAdapter.getTextString(nameEt);
            RegisteViewModle model = mMModel;
            if (model != null) {
                MutableLiveData<String> name = model.name;
                if (name != null) {
                    name.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Password edits go into model.password, watched in slot 3 with dirty bit 0x8.
            String text = TextViewBindingAdapter.getTextString(passwordEt);
            RegisteViewModle model = mMModel;
            if (model != null) {
                MutableLiveData<String> password = model.password;
                if (password != null) {
                    password.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Phone edits go into model.phone, watched in slot 4 with dirty bit 0x10.
            String text = TextViewBindingAdapter.getTextString(phoneEt);
            RegisteViewModle model = mMModel;
            if (model != null) {
                MutableLiveData<String> phone = model.phone;
                if (phone != null) {
                    phone.setValue(text);
                }
            }
        }
    };

    public ActivityRegsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array, indices 0 to 11, before the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching LiveData slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. The views are passed in the superclass's
        // parameter order, not in slot order.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // The tags placed on these views for binding are no longer needed once mapBindings has
        // found them, so they are cleared.
        this.agreeCheckbox.setTag(null);
        this.companyEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nameEt.setTag(null);
        this.passwordEt.setTag(null);
        this.phoneEt.setTag(null);
        // setRootTag lets this binding be found again from its root view; invalidateAll then sets
        // 0x40 so the first pass loads every value and attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x40 alone is enough, since every mask in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the model, is accepted; any other id changes nothing and returns
        // false, so the caller knows it was not applied.
        if (9 == variableId) {
            setMModel((com.valvavio.service.ui.register.model.RegisteViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.valvavio.service.ui.register.model.RegisteViewModle Model) {
        // Bit 0x20 is in every read mask, so the next pass re-reads all five LiveData fields of
        // the new model and moves their registrations to them. notifyPropertyChanged uses the same
        // id 9 that setVariable accepts.
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 company, 1 isCheckdProf,
        // 2 name, 3 password, 4 phone. Returning true makes the base class request a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelCompany((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelIsCheckdProf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelCompany(androidx.lifecycle.MutableLiveData<java.lang.String> MModelCompany, int fieldId) {
        // Only fieldId 0 counts; any other id leaves the flags as they are and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIsCheckdProf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelIsCheckdProf, int fieldId) {
        // The other handlers differ only in their bit: 0x2 checkbox, 0x4 name, 0x8 password, 0x10
        // phone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelName(androidx.lifecycle.MutableLiveData<java.lang.String> MModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> MModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives while the views
        // are updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mModelIsCheckdProfGetValue = null;
        java.lang.String mModelPhoneGetValue = null;
        java.lang.String mModelCompanyGetValue = null;
        com.valvavio.service.ui.register.model.RegisteViewModle MModel = mMModel;
        java.lang.String mModelNameGetValue = null;
        java.lang.String mModelPasswordGetValue = null;

        // 0x7f covers all seven bits, and each inner test pairs one LiveData bit with 0x20 and
        // 0x40. Example: typing in the name field sets only 0x4, so 0x4 & 0x64 is non-zero while
        // 0x61, 0x62, 0x68 and 0x70 all give zero, and only nameEt's text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelCompany = null;
                if (MModel != null) {
                    mModelCompany = MModel.company;
                }
                // Re-registering moves the slot-0 observer onto the current model's LiveData; with
                // no model the slot gets null, and the value stays null.
                updateLiveDataRegistration(0, mModelCompany);
                if (mModelCompany != null) {
                    mModelCompanyGetValue = mModelCompany.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelIsCheckdProf = null;
                if (MModel != null) {
                    mModelIsCheckdProf = MModel.isCheckdProf;
                }
                updateLiveDataRegistration(1, mModelIsCheckdProf);
                if (mModelIsCheckdProf != null) {
                    mModelIsCheckdProfGetValue = mModelIsCheckdProf.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelName = null;
                if (MModel != null) {
                    mModelName = MModel.name;
                }
                updateLiveDataRegistration(2, mModelName);
                if (mModelName != null) {
                    mModelNameGetValue = mModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelPassword = null;
                if (MModel != null) {
                    mModelPassword = MModel.password;
                }
                updateLiveDataRegistration(3, mModelPassword);
                if (mModelPassword != null) {
                    mModelPasswordGetValue = mModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mModelPhone = null;
                if (MModel != null) {
                    mModelPhone = MModel.phone;
                }
                updateLiveDataRegistration(4, mModelPhone);
                if (mModelPhone != null) {
                    mModelPhoneGetValue = mModelPhone.getValue();
                }
            }
        }
        // safeUnbox turns a null Boolean, for example when there is no model or no value, into
        // false, so the box is unchecked.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckbox, androidx.databinding.ViewDataBinding.safeUnbox(mModelIsCheckdProfGetValue));
        }
        // Only the full bit installs the listeners, so setting a new model keeps the existing
        // ones; since they read mMModel on each change, they still write into the new model.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        }
        // Each setText uses the same mask as its read block above, so it only runs when its value
        // was read in this pass; a field that was not read would still hold null here.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEt, mModelCompanyGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, mModelNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, mModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, mModelPhoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.company
        flag 1 (0x2L): Model.isCheckdProf
        flag 2 (0x4L): Model.name
        flag 3 (0x8L): Model.password
        flag 4 (0x10L): Model.phone
        flag 5 (0x20L): Model
        flag 6 (0x40L): null
    flag mapping end*/
}
