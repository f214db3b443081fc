/*
 * Binds one ClientConcat to the views of fragment_client_concat_info and carries the pushCheckbox
 * state back into it. setBean stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the instance lock,
 * then copies the contact fields into four text views and the switch. Bit 0x2 also installs the
 * inverse listener, which writes each checked change back to mBean. The flags and the bean are the
 * shared state, so the bean stored when the pass runs decides what the views show.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Concrete binding of fragment_client_concat_info. Each pass copies bean into the bound views; a
 * null bean leaves them empty.
 */
public class FragmentClientConcatInfoBindingImpl extends FragmentClientConcatInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 to 11; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_bt, 6);
        sViewsWithIds.put(R.id.custormer_name, 7);
        sViewsWithIds.put(R.id.concat_edit_layout, 8);
        sViewsWithIds.put(R.id.call_phone_iv, 9);
        sViewsWithIds.put(R.id.call_tell_phone_iv, 10);
        sViewsWithIds.put(R.id.delete_concat, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 are tagged views with no id, filled in order with contactName, cellphone,
     * telephone and email; they stay private because only views with an id reach the parent.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener pushCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checked state back into bean.isDefault; skipped while it is null.
        @Override
        public void onChange() {
            boolean callbackArg_0 = pushCheckbox.isChecked();
            // Copying mBean to a local means the null check and the write use the same object,
            // even if setBean runs in between.
            com.valvavio.init.bean.ClientConcat bean = mBean;
            if (bean != null) {
                bean.setIsDefault(callbackArg_0);
            }
        }
    };

    public FragmentClientConcatInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, tagged views at 1 to 5 and views found by id at 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClientConcatInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the switch: it is a tagged view like slots 1 to 4, and it also has a field in
        // the parent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Switch) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The switch also carried a binding tag, so it is cleared like the text views.
        this.pushCheckbox.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass both fills the views and installs the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests it with mask 0x3 for
                // the views and on its own for the listener.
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
        // 3 is the id that setBean reports through notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.ClientConcat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.ClientConcat Bean) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a full refresh is not downgraded
            // to a bean-only one.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 3 changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass gets its value from the same bean even if setBean
        // runs during the pass.
        com.valvavio.init.bean.ClientConcat bean = mBean;
        java.lang.String beanContactName = null;
        java.lang.String beanCellphone = null;
        java.lang.String beanTelephone = null;
        java.lang.String beanEmail = null;
        boolean beanIsDefault = false;

        // Either bit means the bean fields must be reread. Example: after setBean alone the flags
        // are 0x1, and 0x1 & 0x3 = 0x1, so the views refresh but the listener branch below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the locals at null and false, so the texts are cleared and
                // the switch is unchecked; safeUnbox also turns a null isDefault into false.
                if (bean != null) {
                    // read bean.contactName
                    beanContactName = bean.getContactName();
                    // read bean.cellphone
                    beanCellphone = bean.getCellphone();
                    // read bean.telephone
                    beanTelephone = bean.getTelephone();
                    // read bean.email
                    beanEmail = bean.getEmail();
                    // read bean.isDefault
                    beanIsDefault = androidx.databinding.ViewDataBinding.safeUnbox(bean.getIsDefault());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCellphone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanEmail);
            // The adapter calls setChecked only when the state differs, which limits echoes
            // through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushCheckbox, beanIsDefault);
        }
        // Runs only after invalidateAll: after construction the flags are 0x2, and 0x2 & 0x2 is
        // not zero, so the listener is attached then; later setBean calls set only 0x1 and do not
        // reattach it.
        if ((dirtyFlags & 0x2L) != 0) {

            // With a null ordinary listener, only the inverse listener hears checked changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, pushCheckboxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
