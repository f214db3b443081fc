/*
 * Binds a ClientConcat bean to the edit layout in both directions. executeBindings copies the
 * bean's text fields, gender label, default flag and per-field shown state into the views, and the
 * inverse listeners copy user edits from the EditTexts and the Switch back into the same bean.
 * mDirtyFlags gets bit 0x1 when setBean changes the bean and bit 0x2 after invalidateAll, and
 * requestRebind schedules executeBindings, which takes and clears these bits under the object
 * lock. Either bit refreshes every view value from the bean, but only 0x2 installs the text
 * watchers and the checked listener, so they are attached on the first pass and not reinstalled on
 * each bean swap.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvavio.service.R;

public class ActivityClienConcatEditBindingImpl extends ActivityClienConcatEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; these five views get no values from
        // executeBindings and are only exposed as fields.
        sViewsWithIds.put(R.id.title_layout, 16);
        sViewsWithIds.put(R.id.layout_back, 17);
        sViewsWithIds.put(R.id.title_tv, 18);
        sViewsWithIds.put(R.id.right_layout, 19);
        sViewsWithIds.put(R.id.info_layout1, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These labels have no id; each has its visibility driven by isShowWrite for one field and
     * sits one slot before that field's value view: 1 contactName, 3 gender, 5 cellphone, 7
     * telephone, 9 qq, 11 wechat, 13 email.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.email
            //         is Bean.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailValue);
            // Bean
            com.valvavio.init.bean.ClientConcat Bean = mBean;
            // Bean != null
            boolean beanJavaLangObjectNull = false;
            // Bean.setEmail((java.lang.String) callbackArg_0)
            beanJavaLangObjectNull = (Bean) != (null);
            // With no bean set, the typed text is dropped; the listener reads mBean when it fires,
            // so it writes into whichever bean is current, not the one present when the watcher
            // was installed.
            if (beanJavaLangObjectNull) {
                Bean.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies guhuaValue's text into the bean's telephone field, the same field executeBindings
     * reads back into guhuaValue.
     */
    private androidx.databinding.InverseBindingListener guhuaValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.telephone
            //         is Bean.setTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(guhuaValue);
            // Bean
            com.valvavio.init.bean.ClientConcat Bean = mBean;
            // Bean != null
            boolean beanJavaLangObjectNull = false;
            // Bean.setTelephone((java.lang.String) callbackArg_0)
            beanJavaLangObjectNull = (Bean) != (null);
            if (beanJavaLangObjectNull) {
                Bean.setTelephone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the name field's text into the bean's contactName, with the same null-bean rule as
     * the email listener.
     */
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.contactName
            //         is Bean.setContactName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // Bean
            com.valvavio.init.bean.ClientConcat Bean = mBean;
            // Bean != null
            boolean beanJavaLangObjectNull = false;
            // Bean.setContactName((java.lang.String) callbackArg_0)
            beanJavaLangObjectNull = (Bean) != (null);
            if (beanJavaLangObjectNull) {
                Bean.setContactName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies phoneValue's text into the bean's cellphone field; a null bean drops the edit.
     */
    private androidx.databinding.InverseBindingListener phoneValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.cellphone
            //         is Bean.setCellphone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneValue);
            // Bean
            com.valvavio.init.bean.ClientConcat Bean = mBean;
            // Bean != null
            boolean beanJavaLangObjectNull = false;
            // Bean.setCellphone((java.lang.String) callbackArg_0)
            beanJavaLangObjectNull = (Bean) != (null);
            if (beanJavaLangObjectNull) {
                Bean.setCellphone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Reads a boolean from isChecked instead of text. User toggles reach it only while the switch
     * is enabled, and executeBindings enables it only when isDefault is false. Once a rebind sees
     * isDefault true, the switch is disabled and the user cannot turn it back off from this
     * screen.
     */
    private androidx.databinding.InverseBindingListener pushCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.isDefault
            //         is Bean.setIsDefault((boolean) callbackArg_0)
            boolean callbackArg_0 = pushCheckbox.isChecked();
            // Bean != null
            boolean beanJavaLangObjectNull = false;
            // Bean
            com.valvavio.init.bean.ClientConcat Bean = mBean;
            // Bean.setIsDefault((boolean) callbackArg_0)
            beanJavaLangObjectNull = (Bean) != (null);
            if (beanJavaLangObjectNull) {
                Bean.setIsDefault(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Copies qqValue's text into the bean's qq field; a null bean drops the edit.
     */
    private androidx.databinding.InverseBindingListener qqValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.qq
            //         is Bean.setQq((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(qqValue);
            // Bean != null
            boolean beanJavaLangObjectNull = false;
            // Bean
            com.valvavio.init.bean.ClientConcat Bean = mBean;
            // Bean.setQq((java.lang.String) callbackArg_0)
            beanJavaLangObjectNull = (Bean) != (null);
            if (beanJavaLangObjectNull) {
                Bean.setQq(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies wechatValue's text into the bean's wechat field; a null bean drops the edit.
     */
    private androidx.databinding.InverseBindingListener wechatValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Bean.wechat
            //         is Bean.setWechat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wechatValue);
            // Bean
            com.valvavio.init.bean.ClientConcat Bean = mBean;
            // Bean != null
            boolean beanJavaLangObjectNull = false;
            // Bean.setWechat((java.lang.String) callbackArg_0)
            beanJavaLangObjectNull = (Bean) != (null);
            if (beanJavaLangObjectNull) {
                Bean.setWechat(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityClienConcatEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 for the root, 1 to 15 for views found by their binding tags, and 16 to 20
        // for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityClienConcatEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable is registered, so bean changes made
        // elsewhere reach the views only through setBean or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Switch) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (com.lihang.ShadowLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[12]
            );
        // The layout tags were needed only while mapBindings located each view, and clearing them
        // leaves every view's tag empty.
        this.emailValue.setTag(null);
        this.gender.setTag(null);
        this.guhuaValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.phoneValue.setTag(null);
        this.pushCheckbox.setTag(null);
        this.qqValue.setTag(null);
        this.wechatValue.setTag(null);
        // setRootTag stores this binding on the root. invalidateAll then replaces the all-ones
        // start value with 0x2, so the first executeBindings both fills the views and installs the
        // listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1; this does no harm because 0x2
                // alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings takes the flags; the layout includes no
            // child bindings, so only this object's flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the BR id of the Bean variable
        if (3 == variableId) {
            // A non-null value that is not a ClientConcat throws ClassCastException from this cast
            // instead of returning false.
            setBean((com.valvavio.init.bean.ClientConcat) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed and nothing here triggers a rebind.
        return false;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.ClientConcat Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks only the bean as changed, so the next pass refreshes every view value
            // but leaves the installed listeners in place.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under BR id 3, the same id setVariable accepts for the bean.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a setBean arriving during this pass
        // sets bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean these defaults flow through: every text is cleared, every isShowWrite
        // result is false so each label becomes GONE, and isDefault is false so the switch is
        // unchecked and enabled.
        int beanIsShowWriteGenderViewVISIBLEViewGONE = 0;
        int beanIsShowWriteTelephoneViewVISIBLEViewGONE = 0;
        int beanIsShowWriteQqViewVISIBLEViewGONE = 0;
        boolean beanIsDefault = false;
        java.lang.String beanGenderGender2StrBeanGender = null;
        java.lang.Integer beanGender = null;
        int beanIsShowWriteWechatViewVISIBLEViewGONE = 0;
        java.lang.String beanEmail = null;
        int beanIsShowWriteContactNameViewVISIBLEViewGONE = 0;
        boolean beanIsDefaultNot = false;
        com.valvavio.init.bean.ClientConcat Bean = mBean;
        java.lang.String beanTelephone = null;
        java.lang.String beanContactName = null;
        java.lang.String beanQq = null;
        java.lang.String beanWechat = null;
        boolean beanIsShowWriteCellphoneFalse = false;
        boolean beanIsShowWriteGenderFalse = false;
        boolean beanIsShowWriteTelephoneFalse = false;
        boolean beanIsShowWriteContactNameFalse = false;
        int beanIsShowWriteEmailViewVISIBLEViewGONE = 0;
        int beanIsShowWriteCellphoneViewVISIBLEViewGONE = 0;
        boolean beanIsShowWriteEmailFalse = false;
        java.lang.String beanCellphone = null;
        boolean beanIsShowWriteWechatFalse = false;
        boolean beanIsShowWriteQqFalse = false;

        // Passes for either bit, 0x1 after setBean or 0x2 after invalidateAll; for example, flags
        // 0x2 give 0x2 & 0x3 = 0x2, which is nonzero, so the first pass reads the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // All bean reads sit inside this null check, and isDefault goes through safeUnbox,
                // which turns a null Boolean into false.
                if (Bean != null) {
                    // read Bean.gender
                    beanGender = Bean.getGender();
                    // read Bean.isShowWrite("telephone")
                    beanIsShowWriteTelephoneFalse = Bean.isShowWrite("telephone");
                    // read Bean.email
                    beanEmail = Bean.getEmail();
                    // read Bean.isShowWrite("qq")
                    beanIsShowWriteQqFalse = Bean.isShowWrite("qq");
                    // read Bean.isShowWrite("wechat")
                    beanIsShowWriteWechatFalse = Bean.isShowWrite("wechat");
                    // read Bean.qq
                    beanQq = Bean.getQq();
                    // read Bean.telephone
                    beanTelephone = Bean.getTelephone();
                    // read Bean.isShowWrite("cellphone")
                    beanIsShowWriteCellphoneFalse = Bean.isShowWrite("cellphone");
                    // read Bean.isShowWrite("gender")
                    beanIsShowWriteGenderFalse = Bean.isShowWrite("gender");
                    // read Bean.isShowWrite("email")
                    beanIsShowWriteEmailFalse = Bean.isShowWrite("email");
                    // read Bean.isDefault
                    beanIsDefault = androidx.databinding.ViewDataBinding.safeUnbox(Bean.getIsDefault());
                    // read Bean.isShowWrite("contactName")
                    beanIsShowWriteContactNameFalse = Bean.isShowWrite("contactName");
                    // read Bean.contactName
                    beanContactName = Bean.getContactName();
                    // read Bean.cellphone
                    beanCellphone = Bean.getCellphone();
                    // read Bean.wechat
                    beanWechat = Bean.getWechat();
                }
            // Each check below records the chosen branch as one bit of a pair in the local
            // dirtyFlags copy; for example, telephone shown sets 0x8000 and hidden sets 0x4000.
            // mDirtyFlags was already cleared, so these bits do not carry into the next pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShowWriteTelephoneFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShowWriteQqFalse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShowWriteWechatFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShowWriteCellphoneFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShowWriteGenderFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShowWriteEmailFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShowWriteContactNameFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsDefault) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // gender2Str receives the Integer exactly as read, without unboxing, and only on a
                // non-null bean; otherwise the gender text stays null.
                if (Bean != null) {
                    // read Bean.gender2Str(Bean.gender)
                    beanGenderGender2StrBeanGender = Bean.gender2Str(beanGender);
                }
                // read Bean.isShowWrite("telephone") ? View.VISIBLE : View.GONE
                beanIsShowWriteTelephoneViewVISIBLEViewGONE = ((beanIsShowWriteTelephoneFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Bean.isShowWrite("qq") ? View.VISIBLE : View.GONE
                beanIsShowWriteQqViewVISIBLEViewGONE = ((beanIsShowWriteQqFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Bean.isShowWrite("wechat") ? View.VISIBLE : View.GONE
                beanIsShowWriteWechatViewVISIBLEViewGONE = ((beanIsShowWriteWechatFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Bean.isShowWrite("cellphone") ? View.VISIBLE : View.GONE
                beanIsShowWriteCellphoneViewVISIBLEViewGONE = ((beanIsShowWriteCellphoneFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Bean.isShowWrite("gender") ? View.VISIBLE : View.GONE
                beanIsShowWriteGenderViewVISIBLEViewGONE = ((beanIsShowWriteGenderFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Bean.isShowWrite("email") ? View.VISIBLE : View.GONE
                beanIsShowWriteEmailViewVISIBLEViewGONE = ((beanIsShowWriteEmailFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Bean.isShowWrite("contactName") ? View.VISIBLE : View.GONE
                beanIsShowWriteContactNameViewVISIBLEViewGONE = ((beanIsShowWriteContactNameFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !Bean.isDefault
                beanIsDefaultNot = !beanIsDefault;
        }
        // Every view value is written together; for example, isShowWrite("qq") false gives GONE
        // for mboundView9, and isDefault true gives a checked but disabled switch.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips setText when the contents are unchanged, which keeps the cursor
            // and avoids firing the watchers. When the text does change, the watcher writes the
            // same value straight back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValue, beanEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, beanGenderGender2StrBeanGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guhuaValue, beanTelephone);
            this.mboundView1.setVisibility(beanIsShowWriteContactNameViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(beanIsShowWriteWechatViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(beanIsShowWriteEmailViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(beanIsShowWriteGenderViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(beanIsShowWriteCellphoneViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(beanIsShowWriteTelephoneViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(beanIsShowWriteQqViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneValue, beanCellphone);
            // Enabled is the negation of isDefault, so a default contact shows a checked switch
            // that the user cannot change.
            this.pushCheckbox.setEnabled(beanIsDefaultNot);
            // The adapter calls setChecked only when the state differs, so a rebind with an
            // unchanged isDefault does not fire the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushCheckbox, beanIsDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qqValue, beanQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatValue, beanWechat);
        }
        // Only invalidateAll sets 0x2, so a later setBean with 0x1 skips this block and the
        // listeners from the first pass stay attached.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.guhuaValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, guhuaValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneValueandroidTextAttrChanged);
            // Pairs a null user listener with the inverse listener, so a check change runs only
            // the write into the bean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, pushCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.qqValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, qqValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wechatValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wechatValueandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
