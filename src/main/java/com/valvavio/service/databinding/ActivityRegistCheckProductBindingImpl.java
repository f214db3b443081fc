/*
 * Keeps two checkboxes in two-way sync with a RegistCheckProductViewModel. The model's checkCustom
 * and checkVoice MutableLiveData values drive the boxes, and user taps write back into those same
 * LiveData objects. A dirty bitmask, shared by every method under a lock on this object, records
 * what changed. setMModel, the two LiveData callbacks and invalidateAll set bits and request a
 * rebind, and executeBindings consumes the bits. LiveData observation runs through two local field
 * slots, 0 for checkVoice and 1 for checkCustom, and both are re-registered whenever the model's
 * fields are reread.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ActivityRegistCheckProductBindingImpl extends ActivityRegistCheckProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids cover slots 4 to 11. Slots 0 to 3 (the root, the inner LinearLayout and both
        // checkboxes) are found through tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.layout_custom, 5);
        sViewsWithIds.put(R.id.custom_image, 6);
        sViewsWithIds.put(R.id.custom_tv, 7);
        sViewsWithIds.put(R.id.layout_voice, 8);
        sViewsWithIds.put(R.id.voice_image, 9);
        sViewsWithIds.put(R.id.voice_tv, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private final androidx.databinding.InverseBindingListener customCheckboxandroidCheckedAttrChanged;
    /**
     * Each listener pushes its checkbox's checked state back into the model. Both are attached
     * once, on the pass that sees bit 0x8.
     */
    private final androidx.databinding.InverseBindingListener voiceCheckboxandroidCheckedAttrChanged;

    public ActivityRegistCheckProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one per view from index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegistCheckProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 2 local field slots for the two LiveData objects observed in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used to find these views. setRootTag then attaches this binding to the
        // root view.
        this.customCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.voiceCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        this.customCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.checkCustom
                boolean modelCheckCustom = customCheckbox.isChecked();
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.valvavio.service.ui.register.model.RegistCheckProductViewModel model = mMModel;

                // With no model set the tap is dropped; a later setMModel pass resets the box from
                // the new model's value.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.checkCustom != null
                    boolean modelCheckCustomJavaLangObjectNull = false;
                    // model.checkCustom
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCheckCustom1 = null;

                    modelCheckCustom1 = model.checkCustom;

                    modelCheckCustomJavaLangObjectNull = (modelCheckCustom1) != (null);
                    if (modelCheckCustomJavaLangObjectNull) {

                        // When the binding observes this LiveData, setting it fires the slot 1
                        // observer, which sets bit 0x2 and reruns the pass. setChecked then finds
                        // the box already matching, so the round trip does not repeat.
                        modelCheckCustom1.setValue((((boolean)(modelCheckCustom))));
                    }
                }
            }
        };
        this.voiceCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.checkVoice
                boolean modelCheckVoice = voiceCheckbox.isChecked();
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.valvavio.service.ui.register.model.RegistCheckProductViewModel model = mMModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // model.checkVoice != null
                    boolean modelCheckVoiceJavaLangObjectNull = false;
                    // model.checkVoice
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCheckVoice1 = null;

                    modelCheckVoice1 = model.checkVoice;

                    modelCheckVoiceJavaLangObjectNull = (modelCheckVoice1) != (null);
                    if (modelCheckVoiceJavaLangObjectNull) {

                        // Same write-back for the voice box, observed through slot 0 and bit 0x1.
                        modelCheckVoice1.setValue((((boolean)(modelCheckVoice))));
                    }
                }
            }
        };
        // Called last, so both listener fields exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask in executeBindings includes it. The first
                // pass therefore rereads both values and also attaches the listeners.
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
        // 9 is the binding id of mModel
        if (9 == variableId) {
            setMModel((com.valvavio.service.ui.register.model.RegistCheckProductViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable com.valvavio.service.ui.register.model.RegistCheckProductViewModel Model) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // model.
        this.mMModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both LiveData fields and re-register their
            // observers; it does not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 9 changed before the rebind is
        // requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelCheckVoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMModelCheckCustom((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeMModelCheckVoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelCheckVoice, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCheckCustom(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelCheckCustom, int fieldId) {
        // 0 is BR._all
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
        // The snapshot and reset happen under the lock, so a change that lands during this pass
        // sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCheckVoice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCheckCustom = null;
        com.valvavio.service.ui.register.model.RegistCheckProductViewModel model = mMModel;
        java.lang.Boolean modelCheckCustomGetValue = null;
        boolean modelCheckCustomGetValueJavaLangBooleanTrue = false;
        java.lang.Boolean modelCheckVoiceGetValue = null;
        boolean modelCheckVoiceGetValueJavaLangBooleanTrue = false;

        // 0xf covers all four bits. The inner tests split it by which checkbox each bit affects:
        // 0xd for voice and 0xe for custom.
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: if only checkCustom changed, the flags are 0x2. 0x2 & 0xd is 0, so the
                // voice branch is skipped, while 0x2 & 0xe is 2, so the custom branch runs.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.checkVoice
                            modelCheckVoice = model.checkVoice;
                        }
                    // Moves the slot 0 observer to the current LiveData, or drops it when the
                    // model or the field is null.
                    updateLiveDataRegistration(0, modelCheckVoice);

                    if (modelCheckVoice != null) {
                        // read model.checkVoice.getValue()
                        modelCheckVoiceGetValue = modelCheckVoice.getValue();
                    }

                    // A null model, a null LiveData or a null value all become false, so the box
                    // is shown unchecked.
                    modelCheckVoiceGetValueJavaLangBooleanTrue = java.lang.Boolean.TRUE.equals(modelCheckVoiceGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            // read model.checkCustom
                            modelCheckCustom = model.checkCustom;
                        }
                    // Same as slot 0, but tracks checkCustom.
                    updateLiveDataRegistration(1, modelCheckCustom);

                    if (modelCheckCustom != null) {
                        // read model.checkCustom.getValue()
                        modelCheckCustomGetValue = modelCheckCustom.getValue();
                    }

                    modelCheckCustomGetValueJavaLangBooleanTrue = java.lang.Boolean.TRUE.equals(modelCheckCustomGetValue);
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs,
            // which stops the inverse listener from firing again for the same value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.customCheckbox, modelCheckCustomGetValueJavaLangBooleanTrue);
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached on that pass and are
        // not replaced on ordinary value changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // No plain checked-change callback is passed, so only the inverse listener is wired
            // in.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.customCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, customCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.voiceCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, voiceCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.voiceCheckbox, modelCheckVoiceGetValueJavaLangBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.checkVoice
        flag 1 (0x2L): mModel.checkCustom
        flag 2 (0x4L): mModel
        flag 3 (0x8L): null
    flag mapping end*/
}
