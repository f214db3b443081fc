/*
 * Keeps the account-info screen's text views and edit boxes in two-way sync with the UserInfoBean
 * held in the mUser LiveData of an AccountInfoViewModel. Setting the model or a change in that
 * LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings then reads every user
 * field at once and pushes each value into its view. Typed text flows back through the
 * InverseBindingListener fields, each of which writes one field onto the current bean when the
 * model, the LiveData and its value are all non-null. The text watchers that fire those listeners
 * are attached only on a full invalidation, which the constructor triggers once.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing nested
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each listed view id with a fixed slot, 12 to 28, in the array mapBindings fills;
        // the constructor reads the same slot numbers back, so both sides must change together if
        // a view is added or removed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 12);
        sViewsWithIds.put(R.id.layout_back, 13);
        sViewsWithIds.put(R.id.title_tv, 14);
        sViewsWithIds.put(R.id.right_layout, 15);
        sViewsWithIds.put(R.id.avator_layout, 16);
        sViewsWithIds.put(R.id.tvrlAvator, 17);
        sViewsWithIds.put(R.id.avtor, 18);
        sViewsWithIds.put(R.id.rlNickName, 19);
        sViewsWithIds.put(R.id.tvrlNickName, 20);
        sViewsWithIds.put(R.id.rlQQ, 21);
        sViewsWithIds.put(R.id.tvQQ, 22);
        sViewsWithIds.put(R.id.wechatRl, 23);
        sViewsWithIds.put(R.id.tvWeChat, 24);
        sViewsWithIds.put(R.id.phoneRl, 25);
        sViewsWithIds.put(R.id.tvPhone, 26);
        sViewsWithIds.put(R.id.sloganRl, 27);
        sViewsWithIds.put(R.id.tvSlogan, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the bean's accountName; typed changes go back through
     * mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the bean's jobNumber; typed changes go back through mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows extensionUserName, or an empty string when that is null; no text watcher is attached
     * to it, so its text never flows back into the bean.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bound to the same wechat field as etWeChat; each box has its own listener that calls
     * setWechat, so the box edited last sets the bean's value.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etActualNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on etActualName each time its text changes, and copies the
        // current text into realName of the bean currently held by mModel.mUser.
        @Override
        public void onChange() {
            // Inverse of mUser.realName
            //         is mUser.setRealName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etActualName);
            // localize variables for thread safety
            // mModel != null
            boolean modelJavaLangObjectNull = false;
            // mModel
            com.valvavio.service.ui.min.model.AccountInfoViewModel mModel = mMModel;
            // mModel.mUser
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
            // mModel.mUser != null
            boolean modelMUserJavaLangObjectNull = false;
            // mModel != null
            modelJavaLangObjectNull = (mModel) != (null);
            // Each of the three null checks ends the write without error: with no model, no
            // LiveData or no bean value, the typed text stays only in the view.
            if (modelJavaLangObjectNull) {

                // mUser is read again on every change, so a LiveData placed in the model after the
                // last rebind is still the one written to here.
                mModelMUser = mModel.mUser;

                modelMUserJavaLangObjectNull = (mModelMUser) != (null);
                if (modelMUserJavaLangObjectNull) {

                    // The bean is changed in place and setValue is never called on mModelMUser
                    // here, so this path by itself does not post a new value to the LiveData.
                    com.valvavio.init.bean.UserInfoBean mUserValue = mModelMUser.getValue();
                    // mUser != null
                    boolean mUserJavaLangObjectNull = (mUserValue) != (null);

                    if (mUserJavaLangObjectNull) {

                        mUserValue.setRealName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the realName listener above, copying etIntroduction's text into the
     * bean's introduction.
     */
    private InverseBindingListener etIntroductionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.introduction
            //         is mUser.setIntroduction((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIntroduction);
            // localize variables for thread safety
            // mModel != null
            boolean modelJavaLangObjectNull = false;
            // mModel.mUser != null
            boolean modelMUserJavaLangObjectNull = false;
            // mModel
            com.valvavio.service.ui.min.model.AccountInfoViewModel mModel = mMModel;
            // mModel.mUser
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
            // mModel != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                mModelMUser = mModel.mUser;

                modelMUserJavaLangObjectNull = (mModelMUser) != (null);
                if (modelMUserJavaLangObjectNull) {

                    com.valvavio.init.bean.UserInfoBean mUserValue = mModelMUser.getValue();
                    // mUser != null
                    boolean mUserJavaLangObjectNull = (mUserValue) != (null);

                    if (mUserJavaLangObjectNull) {

                        mUserValue.setIntroduction(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the realName listener, copying etPhone's text into telePhone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.telePhone
            //         is mUser.setTelePhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // mModel.mUser != null
            boolean modelMUserJavaLangObjectNull = false;
            // mModel
            com.valvavio.service.ui.min.model.AccountInfoViewModel mModel = mMModel;
            // mModel != null
            boolean modelJavaLangObjectNull = false;
            // mModel.mUser
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
            // mModel != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                mModelMUser = mModel.mUser;

                modelMUserJavaLangObjectNull = (mModelMUser) != (null);
                if (modelMUserJavaLangObjectNull) {

                    com.valvavio.init.bean.UserInfoBean mUserValue = mModelMUser.getValue();
                    // mUser != null
                    boolean mUserJavaLangObjectNull = (mUserValue) != (null);
                    if (mUserJavaLangObjectNull) {

                        mUserValue.setTelePhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the realName listener, copying etQQ's text into qq.
     */
    private InverseBindingListener etQQandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.qq
            //         is mUser.setQq((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQQ);
            // localize variables for thread safety
            // mModel != null
            boolean modelJavaLangObjectNull = false;
            // mModel.mUser != null
            boolean modelMUserJavaLangObjectNull = false;
            // mModel
            com.valvavio.service.ui.min.model.AccountInfoViewModel mModel = mMModel;
            // mModel.mUser
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
            // mModel != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                mModelMUser = mModel.mUser;

                modelMUserJavaLangObjectNull = (mModelMUser) != (null);
                if (modelMUserJavaLangObjectNull) {

                    com.valvavio.init.bean.UserInfoBean mUserValue = mModelMUser.getValue();
                    // mUser != null
                    boolean mUserJavaLangObjectNull = (mUserValue) != (null);

                    if (mUserJavaLangObjectNull) {

                        mUserValue.setQq(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the realName listener, copying etSlogan's text into slogan.
     */
    private InverseBindingListener etSloganandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.slogan
            //         is mUser.setSlogan((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSlogan);
            // localize variables for thread safety
            // mModel.mUser != null
            boolean modelMUserJavaLangObjectNull = false;
            // mModel.mUser
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
            // mModel
            com.valvavio.service.ui.min.model.AccountInfoViewModel mModel = mMModel;
            // mModel != null
            boolean modelJavaLangObjectNull = false;
            // mModel != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                mModelMUser = mModel.mUser;

                modelMUserJavaLangObjectNull = (mModelMUser) != (null);
                if (modelMUserJavaLangObjectNull) {

                    com.valvavio.init.bean.UserInfoBean mUserValue = mModelMUser.getValue();
                    // mUser != null
                    boolean mUserJavaLangObjectNull = (mUserValue) != (null);

                    if (mUserJavaLangObjectNull) {

                        mUserValue.setSlogan(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the realName listener, copying etWeChat's text into wechat.
     */
    private InverseBindingListener etWeChatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.wechat
            //         is mUser.setWechat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWeChat);
            // localize variables for thread safety
            // mModel != null
            boolean modelJavaLangObjectNull = false;
            // mModel.mUser != null
            boolean modelMUserJavaLangObjectNull = false;
            // mModel
            com.valvavio.service.ui.min.model.AccountInfoViewModel mModel = mMModel;
            // mModel.mUser
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
            // mModel != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                mModelMUser = mModel.mUser;
                modelMUserJavaLangObjectNull = (mModelMUser) != (null);
                if (modelMUserJavaLangObjectNull) {

                    com.valvavio.init.bean.UserInfoBean mUserValue = mModelMUser.getValue();
                    // mUser != null
                    boolean mUserJavaLangObjectNull = (mUserValue) != (null);

                    if (mUserJavaLangObjectNull) {

                        mUserValue.setWechat(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the realName listener, copying etrlNickName's text into nickName.
     */
    private InverseBindingListener etrlNickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.nickName
            //         is mUser.setNickName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etrlNickName);
            // localize variables for thread safety
            // mModel != null
            boolean modelJavaLangObjectNull = false;
            // mModel.mUser
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
            // mModel
            com.valvavio.service.ui.min.model.AccountInfoViewModel mModel = mMModel;
            // mModel.mUser != null
            boolean modelMUserJavaLangObjectNull = false;
            // mModel != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                mModelMUser = mModel.mUser;

                // mModel.mUser != null
                modelMUserJavaLangObjectNull = (mModelMUser) != (null);
                if (modelMUserJavaLangObjectNull) {

                    com.valvavio.init.bean.UserInfoBean mUserValue = mModelMUser.getValue();
                    // mUser != null
                    boolean mUserJavaLangObjectNull = (mUserValue) != (null);

                    if (mUserJavaLangObjectNull) {

                        mUserValue.setNickName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the realName listener, copying mboundView3's text into accountName.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.accountName
            //         is mUser.setAccountName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mModel != null
            boolean modelJavaLangObjectNull = false;
            // mModel.mUser
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
            // mModel
            com.valvavio.service.ui.min.model.AccountInfoViewModel mModel = mMModel;
            // mModel.mUser != null
            boolean modelMUserJavaLangObjectNull = false;
            // mModel != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                mModelMUser = mModel.mUser;

                modelMUserJavaLangObjectNull = (mModelMUser) != (null);
                if (modelMUserJavaLangObjectNull) {

                    com.valvavio.init.bean.UserInfoBean mUserValue = mModelMUser.getValue();
                    // mUser != null
                    boolean mUserJavaLangObjectNull = (mUserValue) != (null);
                    if (mUserJavaLangObjectNull) {

                        mUserValue.setAccountName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the realName listener, copying mboundView4's text into jobNumber.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.jobNumber
            //         is mUser.setJobNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mModel.mUser != null
            boolean modelMUserJavaLangObjectNull = false;
            // mModel
            com.valvavio.service.ui.min.model.AccountInfoViewModel mModel = mMModel;
            // mModel != null
            boolean modelJavaLangObjectNull = false;
            // mModel.mUser
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
            // mModel != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                mModelMUser = mModel.mUser;

                modelMUserJavaLangObjectNull = (mModelMUser) != (null);
                if (modelMUserJavaLangObjectNull) {

                    com.valvavio.init.bean.UserInfoBean mUserValue = mModelMUser.getValue();
                    // mUser != null
                    boolean mUserJavaLangObjectNull = (mUserValue) != (null);

                    if (mUserJavaLangObjectNull) {

                        mUserValue.setJobNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as the realName listener, copying mboundView7's text into wechat, the field
     * etWeChat's listener also writes.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.wechat
            //         is mUser.setWechat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // mModel != null
            boolean modelJavaLangObjectNull = false;
            // mModel
            com.valvavio.service.ui.min.model.AccountInfoViewModel mModel = mMModel;
            // mModel.mUser != null
            boolean modelMUserJavaLangObjectNull = false;
            // mModel.mUser
            androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
            // mModel != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                mModelMUser = mModel.mUser;

                modelMUserJavaLangObjectNull = (mModelMUser) != (null);
                if (modelMUserJavaLangObjectNull) {

                    com.valvavio.init.bean.UserInfoBean mUserValue = mModelMUser.getValue();
                    // mUser != null
                    boolean mUserJavaLangObjectNull = (mUserValue) != (null);
                    if (mUserJavaLangObjectNull) {

                        mUserValue.setWechat(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Others
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 29-slot array, placing each view at
     * the slot given by its layout tag or by sViewsWithIds.
     */
    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only mModel.mUser, registered as local
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (com.lihang.ShadowLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, once their
        // references are held in fields.
        this.etActualName.setTag(null);
        this.etIntroduction.setTag(null);
        this.etPhone.setTag(null);
        this.etQQ.setTag(null);
        this.etSlogan.setTag(null);
        this.etWeChat.setTag(null);
        this.etrlNickName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for the same view
        // finds this instance.
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings both fills every text and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already makes executeBindings reread every
                // field and attach the watchers, so other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; the views are not updated until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the starting value of -1, counts as pending until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts, and it sets the model; any other id
        // returns false so the caller can tell the variable is not part of this layout.
        if (9 == variableId) {
            setMModel((com.valvavio.service.ui.min.model.AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.valvavio.service.ui.min.model.AccountInfoViewModel Model) {
        // The field is written before bit 0x2 is set, so the next executeBindings, which reads
        // mMModel once into a local, sees the new model.
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // Schedules a rebind so the views show the new model's user and the LiveData registration
        // moves to the new model's mUser.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is mModel.mUser, as registered by updateLiveDataRegistration in
        // executeBindings; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMUser((androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMUser(androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> MModelMUser, int fieldId) {
        // fieldId 0 is the all-properties id, which covers a whole new LiveData value; setting bit
        // 0x1 and returning true lets the base class schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel.mUser.getValue().nickName
        java.lang.String mModelMUserNickName = null;
        // localize variables for thread safety
        // mModel != null
        boolean modelJavaLangObjectNull = false;
        // mModel.mUser.getValue().introduction
        java.lang.String mModelMUserIntroduction = null;
        // model
        com.valvavio.service.ui.min.model.AccountInfoViewModel model = mMModel;
        // mModel.mUser.getValue().telePhone
        java.lang.String mModelMUserTelePhone = null;
        // mModel.mUser.getValue().jobNumber
        java.lang.String mModelMUserJobNumber = null;
        // mModel.mUser
        androidx.lifecycle.MutableLiveData<com.valvavio.init.bean.UserInfoBean> mModelMUser = null;
        // mModel.mUser.getValue()
        com.valvavio.init.bean.UserInfoBean mModelMUserValue = null;
        // mModel.mUser.getValue().wechat
        java.lang.String mModelMUserWechat = null;
        // mModel.mUser.getValue().qq
        java.lang.String mModelMUserQq = null;
        // mModel.mUser.getValue() != null
        boolean modelMUserJavaLangObjectNull = false;
        // mModel.mUser.getValue().realName
        java.lang.String mModelMUserRealName = null;
        // mModel.mUser.getValue().slogan
        java.lang.String mModelMUserSlogan = null;
        // mModel.mUser.getValue().extensionUserName == null
        boolean modelMUserExtensionUserNameJavaLangObjectNull = false;
        // mModel.mUser.getValue().extensionUserName
        java.lang.String mModelMUserExtensionUserName = null;
        // mModel.mUser.getValue().accountName
        java.lang.String mModelMUserAccountName = null;

        // 0x7 covers mModel.mUser (0x1), mModel (0x2) and full invalidation (0x4); any one of them
        // rereads all ten fields, since a change to the bean only shows up as a new LiveData
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            // read mModel != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // read mModel.mUser
                mModelMUser = model.mUser;
            }
            // Called even when mModelMUser is null: it stops observing the LiveData watched before
            // and, when the new one is non-null, observes it as local field 0 so its changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, mModelMUser);
            if (mModelMUser != null) {
                // read mModel.mUser.getValue()
                mModelMUserValue = mModelMUser.getValue();
            }
            // read mModel.mUser.getValue() != null
            modelMUserJavaLangObjectNull = (mModelMUserValue) != (null);
            // With no model, no LiveData or no value, all ten strings stay null, and the setText
            // calls below then leave each view empty.
            if (modelMUserJavaLangObjectNull) {
                mModelMUserNickName = mModelMUserValue.getNickName();
                mModelMUserAccountName = mModelMUserValue.getAccountName();
                mModelMUserWechat = mModelMUserValue.getWechat();
                mModelMUserSlogan = mModelMUserValue.getSlogan();
                mModelMUserIntroduction = mModelMUserValue.getIntroduction();
                mModelMUserQq = mModelMUserValue.getQq();
                mModelMUserRealName = mModelMUserValue.getRealName();
                mModelMUserExtensionUserName = mModelMUserValue.getExtensionUserName();
                mModelMUserTelePhone = mModelMUserValue.getTelePhone();
                mModelMUserJobNumber = mModelMUserValue.getJobNumber();
            }
            // read mModel.mUser.getValue().extensionUserName == null
            modelMUserExtensionUserNameJavaLangObjectNull = (mModelMUserExtensionUserName) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(modelMUserExtensionUserNameJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished

        java.lang.String mboundView5mModelMUserExtensionUserName = null;
        if ((dirtyFlags & 0x7L) != 0) {

                // A null extensionUserName is replaced with an empty string for mboundView5; any
                // other value, for example "abc", is shown as is.
                if(modelMUserExtensionUserNameJavaLangObjectNull) {
                    // read ("")
                    mboundView5mModelMUserExtensionUserName = "";
                }
                else {
                    // read (mModel.mUser.getValue().extensionUserName)
                    mboundView5mModelMUserExtensionUserName = mModelMUserExtensionUserName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The setText adapter skips the write when the view already shows equal text, so
            // pushing values back after an edit does not set the same text again or retrigger the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etActualName, mModelMUserRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntroduction, mModelMUserIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, mModelMUserTelePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQQ, mModelMUserQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSlogan, mModelMUserSlogan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeChat, mModelMUserWechat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etrlNickName, mModelMUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mModelMUserAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mModelMUserJobNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5mModelMUserExtensionUserName);
            // mboundView7 receives the same wechat string as etWeChat, so both boxes show one
            // value after each rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mModelMUserWechat);
        }
        // Watchers are attached only on full invalidation, meaning the first bind or an explicit
        // invalidateAll; a model or LiveData change alone keeps the watchers already in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks leave only the inverse listener, which runs on each text
            // change and copies the text into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etActualName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etActualNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntroduction, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIntroductionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQQ, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQQandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSlogan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSloganandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeChat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeChatandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etrlNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etrlNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            // mboundView5 gets no watcher here, so it stays display only.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mModel.mUser
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (mModel.mUser.getValue().extensionUserName == null) ? "" : mModel.mUser.getValue().extensionUserName
        flag 4 (0x10L): (mModel.mUser.getValue().extensionUserName == null) ? "" : mModel.mUser.getValue().extensionUserName
    flag mapping end*/
}
