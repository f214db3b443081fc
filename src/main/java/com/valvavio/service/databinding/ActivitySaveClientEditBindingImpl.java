/*
 * Two-way binds the nine text fields of the client-edit layout to a ClientBean. setBean stores the
 * bean, raises flag 0x1 and requests a rebind; executeBindings then copies each getter into its
 * view. On a full invalidation (flag 0x2) executeBindings also installs one InverseBindingListener
 * per field. After that, each text change runs its listener, which writes the view's text into the
 * matching setter of whatever bean is current at that moment. The listeners and the update pass
 * both read mBean, so replacing the bean sends later edits to the new object.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavio.init.bean.ClientBean;
import com.valvavio.service.R;
import com.lihang.ShadowLayout;

public class ActivitySaveClientEditBindingImpl extends ActivitySaveClientEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 10 to 14 are views that are only looked up; slots 1 to 9 hold the bound text fields
        // and slot 0 the root, giving the 15 slots.
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.layout_back, 11);
        sViewsWithIds.put(R.id.title_tv, 12);
        sViewsWithIds.put(R.id.right_layout, 13);
        sViewsWithIds.put(R.id.info_layout1, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Copies the area view's current text into the bean. While mBean is null an edit reaches no
     * bean, and the next pass after setBean overwrites the typed text with bean.getArea().
     */
    private InverseBindingListener areaValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // areaValue.getTextString()
                String areaValueTextString = TextViewBindingAdapter.getTextString(areaValue);
                // bean
                ClientBean bean = mBean;

                // Reads mBean at change time rather than capturing it, so the listener follows
                // bean replacement without being reinstalled.
                boolean beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setArea(areaValueTextString);
                }
        }
    };
    private InverseBindingListener cityValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // cityValue.getTextString()
                String cityValueTextString = TextViewBindingAdapter.getTextString(cityValue);
                // bean
                ClientBean bean = mBean;

                boolean beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setCity(cityValueTextString);
                }
        }
    };
    /**
     * The company field writes through setCustomerName, matching the getCustomerName read in
     * executeBindings.
     */
    private InverseBindingListener companyValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // companyValue.getTextString()
                String companyValueTextString = TextViewBindingAdapter.getTextString(companyValue);
                // bean
                ClientBean bean = mBean;

                boolean beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setCustomerName(companyValueTextString);
                }
        }
    };
    private InverseBindingListener emailValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // emailValue.getTextString()
                String emailValueTextString = TextViewBindingAdapter.getTextString(emailValue);
                // bean
                ClientBean bean = mBean;

                boolean beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setEmail(emailValueTextString);
                }
        }
    };
    /**
     * The name field writes setContactName.
     */
    private InverseBindingListener nameValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // nameValue.getTextString()
                String nameValueTextString = TextViewBindingAdapter.getTextString(nameValue);
                // bean
                ClientBean bean = mBean;

                boolean beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setContactName(nameValueTextString);
                }
        }
    };
    /**
     * The phone field writes setCellphone.
     */
    private InverseBindingListener phoneValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // phoneValue.getTextString()
                String phoneValueTextString = TextViewBindingAdapter.getTextString(phoneValue);
                // bean
                ClientBean bean = mBean;

                boolean beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setCellphone(phoneValueTextString);
                }
        }
    };
    private InverseBindingListener provinceValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // provinceValue.getTextString()
                String provinceValueTextString = TextViewBindingAdapter.getTextString(provinceValue);
                // bean
                ClientBean bean = mBean;

                boolean beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setProvince(provinceValueTextString);
                }
        }
    };
    private InverseBindingListener qqValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // qqValue.getTextString()
                String qqValueTextString = TextViewBindingAdapter.getTextString(qqValue);
                // bean
                ClientBean bean = mBean;

                boolean beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setQq(qqValueTextString);
                }
        }
    };
    private InverseBindingListener wechatValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // wechatValue.getTextString()
                String wechatValueTextString = TextViewBindingAdapter.getTextString(wechatValue);
                // bean
                ClientBean bean = mBean;

                boolean beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setWechat(wechatValueTextString);
                }
        }
    };
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySaveClientEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of array slots: the root, nine bound fields and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySaveClientEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, e.g. nameValue at slot 1, phoneValue 2,
        // companyValue 3, areaValue 9.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[7]
            , (EditText) bindings[6]
            , (ShadowLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[12]
            , (EditText) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // afterwards.
        this.areaValue.setTag(null);
        this.cityValue.setTag(null);
        this.companyValue.setTag(null);
        this.emailValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameValue.setTag(null);
        this.phoneValue.setTag(null);
        this.provinceValue.setTag(null);
        this.qqValue.setTag(null);
        this.wechatValue.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass both fill the fields and install the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone suffices: 0x2 & 0x3 is nonzero, so
                // values are pushed, and 0x2 & 0x2 is nonzero, so listeners are installed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit pending, a new bean or a full invalidation, counts as unfinished work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of "bean"
        if (3 == variableId) {
            // The cast throws ClassCastException if the value for this id is not a ClientBean; any
            // other id returns false.
            setBean((ClientBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ClientBean Bean) {
        // The field is set before the flag and the notification, so anything reacting to them
        // already sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending 0x2: setBean before the first pass leaves 0x3, so the
            // listeners are still installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it, so several setBean calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change during this pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanGetProvince = null;
        // A local copy keeps the whole pass on one bean even if setBean runs meanwhile.
        ClientBean bean = mBean;
        String beanGetEmail = null;
        String beanGetCity = null;
        String beanGetCustomerName = null;
        String beanGetQq = null;
        String beanGetContactName = null;
        String beanGetCellphone = null;
        String beanGetArea = null;
        String beanGetWechat = null;

        // Mask 0x3 covers both bits, so a new bean or a full invalidation refreshes all nine
        // fields.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the getters are skipped and the nulls left in place clear every
                // view.
                if (bean != null) {
                    // read bean.getProvince()
                    beanGetProvince = bean.getProvince();
                    // read bean.getEmail()
                    beanGetEmail = bean.getEmail();
                    // read bean.getCity()
                    beanGetCity = bean.getCity();
                    // read bean.getCustomerName()
                    beanGetCustomerName = bean.getCustomerName();
                    // read bean.getQq()
                    beanGetQq = bean.getQq();
                    // read bean.getContactName()
                    beanGetContactName = bean.getContactName();
                    // read bean.getCellphone()
                    beanGetCellphone = bean.getCellphone();
                    // read bean.getArea()
                    beanGetArea = bean.getArea();
                    // read bean.getWechat()
                    beanGetWechat = bean.getWechat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass this runs before any listener exists, so the initial values are
            // not echoed into the bean. On later passes a changed text fires the listener, which
            // writes the same value back.
            TextViewBindingAdapter.setText(this.areaValue, beanGetArea);
            TextViewBindingAdapter.setText(this.cityValue, beanGetCity);
            TextViewBindingAdapter.setText(this.companyValue, beanGetCustomerName);
            TextViewBindingAdapter.setText(this.emailValue, beanGetEmail);
            TextViewBindingAdapter.setText(this.nameValue, beanGetContactName);
            TextViewBindingAdapter.setText(this.phoneValue, beanGetCellphone);
            TextViewBindingAdapter.setText(this.provinceValue, beanGetProvince);
            TextViewBindingAdapter.setText(this.qqValue, beanGetQq);
            TextViewBindingAdapter.setText(this.wechatValue, beanGetWechat);
        }
        // Only a full invalidation installs the listeners; a bean change needs none, since they
        // look up mBean on each edit.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three null callbacks leave only the inverse listener attached to each view.
            TextViewBindingAdapter.setTextWatcher(this.areaValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, areaValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cityValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.provinceValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, provinceValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.qqValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, qqValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.wechatValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, wechatValueandroidTextAttrChanged);
        }
    }
}
