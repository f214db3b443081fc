/*
 * Pushes a ClientConcat and a customer Map into the client detail views, and pulls edits in six
 * contact text fields back into the ClientConcat. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose inputs changed. Bit 0x1 means the contact changed, 0x2 the map
 * changed and 0x4 a full refresh; invalidateAll sets 0x4, and only that bit re-reads the menu
 * permissions and attaches the text listeners. The listeners write into whichever contact mConcat
 * holds at the moment of each edit.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;

import java.util.Map;

/**
 * Concrete binding: its constructor resolves every view from the inflated tree before the base
 * class stores them, then schedules the first full pass.
 */
public class ActivityClientDetailBindingImpl extends ActivityClientDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot, 21 to 45, in the 46-entry array that mapBindings fills; slots
        // 0 to 20 hold the views the constructor keeps as mboundView fields or hands to the base.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 21);
        sViewsWithIds.put(R.id.layout_back, 22);
        sViewsWithIds.put(R.id.title_tv, 23);
        sViewsWithIds.put(R.id.listSrl, 24);
        sViewsWithIds.put(R.id.appbarLayout, 25);
        sViewsWithIds.put(R.id.comnany_name, 26);
        sViewsWithIds.put(R.id.tag_layout, 27);
        sViewsWithIds.put(R.id.tags_layout, 28);
        sViewsWithIds.put(R.id.layout_cellphone, 29);
        sViewsWithIds.put(R.id.layout_telphone, 30);
        sViewsWithIds.put(R.id.info_layout, 31);
        sViewsWithIds.put(R.id.shengshiqu_layout, 32);
        sViewsWithIds.put(R.id.shengshiqu, 33);
        sViewsWithIds.put(R.id.concat_info_tv, 34);
        sViewsWithIds.put(R.id.add_concat_layout, 35);
        sViewsWithIds.put(R.id.recyclerView, 36);
        sViewsWithIds.put(R.id.tab, 37);
        sViewsWithIds.put(R.id.viewPager, 38);
        sViewsWithIds.put(R.id.bottom_layout, 39);
        sViewsWithIds.put(R.id.bottom_oprator_layout, 40);
        sViewsWithIds.put(R.id.client_transform, 41);
        sViewsWithIds.put(R.id.client_transform_iv, 42);
        sViewsWithIds.put(R.id.client_transform_tv, 43);
        sViewsWithIds.put(R.id.client_to_public, 44);
        sViewsWithIds.put(R.id.create_gongdan, 45);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView10 to mboundView20 are rows or buttons whose visibility executeBindings sets; the
     * number in each name is the slot it was taken from in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailValueandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on every change to emailValue; it reads the whole current
        // text, not a delta, and stores it through setEmail.
        @Override
        public void onChange() {
            // Inverse of concat.email
            //         is concat.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailValue);
            // concat
            ClientConcat concat = mConcat;
            // concat != null
            boolean concatJavaLangObjectNull = false;

            // With no contact set, the edit is dropped rather than queued, so text typed before
            // setConcat stays only in the view.
            concatJavaLangObjectNull = (concat) != (null);
            if (concatJavaLangObjectNull) {
                concat.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for guhuaValue into telephone; like the other five, it is attached only on a
     * full refresh and writes to the contact current at edit time.
     */
    private InverseBindingListener guhuaValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of concat.telephone
            //         is concat.setTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(guhuaValue);
            // concat
            ClientConcat concat = mConcat;
            // concat != null
            boolean concatJavaLangObjectNull = false;

            concatJavaLangObjectNull = (concat) != (null);
            if (concatJavaLangObjectNull) {
                concat.setTelephone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the name field into contactName on each change, or does nothing when mConcat is null.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of concat.contactName
            //         is concat.setContactName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // concat
            ClientConcat concat = mConcat;
            // concat != null
            boolean concatJavaLangObjectNull = false;

            concatJavaLangObjectNull = (concat) != (null);
            if (concatJavaLangObjectNull) {
                concat.setContactName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies phoneValue into cellphone on each change, or does nothing when mConcat is null.
     */
    private InverseBindingListener phoneValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of concat.cellphone
            //         is concat.setCellphone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneValue);
            // concat
            ClientConcat concat = mConcat;
            // concat != null
            boolean concatJavaLangObjectNull = false;

            concatJavaLangObjectNull = (concat) != (null);
            if (concatJavaLangObjectNull) {
                concat.setCellphone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies qqValue into qq on each change, or does nothing when mConcat is null.
     */
    private InverseBindingListener qqValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of concat.qq
            //         is concat.setQq((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(qqValue);
            // concat
            ClientConcat concat = mConcat;
            // concat != null
            boolean concatJavaLangObjectNull = false;

            concatJavaLangObjectNull = (concat) != (null);
            if (concatJavaLangObjectNull) {
                concat.setQq(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies wechatValue into wechat on each change, or does nothing when mConcat is null.
     */
    private InverseBindingListener wechatValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of concat.wechat
            //         is concat.setWechat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(wechatValue);
            // concat
            ClientConcat concat = mConcat;
            // concat != null
            boolean concatJavaLangObjectNull = false;

            concatJavaLangObjectNull = (concat) != (null);
            if (concatJavaLangObjectNull) {
                concat.setWechat(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x4; every shown read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 46-slot array with views found by tag or by the ids
     * in sViewsWithIds; the private constructor then takes its views from that array.
     */
    public ActivityClientDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityClientDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange ignoring every
        // call; each other argument is the view in one array slot, cast to the type of the
        // matching base field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[27]
            , (co.lujun.androidtagview.TagContainerLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[38]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags used to find these views while the array was filled.
        this.address.setTag(null);
        this.beizhu.setTag(null);
        this.emailValue.setTag(null);
        this.gender.setTag(null);
        this.guhuaValue.setTag(null);
        this.infoEditTv.setTag(null);
        this.infoLayout1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.phoneValue.setTag(null);
        this.qqValue.setTag(null);
        this.wechatValue.setTag(null);
        // Ties this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, which fills every view and installs the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is part of both the 0x5 and 0x6 masks, so a full
                // refresh already covers both inputs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flags, and again after any setter
        // until the next pass.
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
        // 5 and 6 are the only variable ids accepted, and the setters pass the same numbers to
        // notifyPropertyChanged; a value of the wrong type fails at the cast with a
        // ClassCastException.
        if (5 == variableId) {
            setConcat((com.valvavio.init.bean.ClientConcat) variable);
        }
        else if (6 == variableId) {
            setCustormerMap((java.util.Map) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConcat(@Nullable ClientConcat Concat) {
        // Stores the reference before marking 0x1, so the next pass reads the new contact; several
        // calls before that pass collapse into one update using the latest value.
        this.mConcat = Concat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCustormerMap(@Nullable java.util.Map CustormerMap) {
        // Same as setConcat but marks 0x2, which only the map branch and its two rows respond to.
        this.mCustormerMap = CustormerMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no field inside the inputs is observed; changes made inside
        // ClientConcat, including those from the text listeners, trigger no rebind until setConcat
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two stages: compute values for each changed input group, then write them to
        // views. Example: after only setCustormerMap, dirtyFlags is 0x2. Then 0x2 & 0x6 is 2, so
        // address and remark update, while 0x2 & 0x5 and 0x2 & 0x4 are both 0, which leaves the
        // contact views, listeners and menu views untouched.
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // concat
        ClientConcat concat = mConcat;
        // custormerMap
        Map custormerMap = mCustormerMap;
        // concat.wechat
        java.lang.String concatWechat = null;
        // concat.contactName
        java.lang.String concatContactName = null;
        // concat.qq
        java.lang.String concatQq = null;
        // concat.cellphone
        java.lang.String concatCellphone = null;
        // concat.telephone
        java.lang.String concatTelephone = null;
        // concat.email
        java.lang.String concatEmail = null;
        // concat != null ? concat.gender2Str(concat.gender) : null
        java.lang.String concatGender2Str = null;
        // concat != null ? View.VISIBLE : View.GONE
        int concatJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // These start at 0, which equals View.VISIBLE, but each is applied only under the same
        // mask that assigns it.
        int concatWechatVisibility = 0;
        int concatQqVisibility = 0;
        int concatCellphoneVisibility = 0;
        int concatTelephoneVisibility = 0;
        int concatEmailVisibility = 0;
        // StringUtils.stringShow(custormerMap.get("remark"))
        java.lang.String custormerMapRemarkShow = null;
        // StringUtils.stringShow(custormerMap.get("address"))
        java.lang.String custormerMapAddressShow = null;
        int custormerMapRemarkVisibility = 0;
        int custormerMapAddressVisibility = 0;

        // 0x5 is the contact bit plus the full-refresh bit; with a null contact every string and
        // the gender stay null and are still passed to isTrimEmpty below.
        if ((dirtyFlags & 0x5L) != 0) {
            // concat.gender
            java.lang.Integer concatGender = null;
            if (concat != null) {
                concatWechat = concat.getWechat();
                concatContactName = concat.getContactName();
                concatQq = concat.getQq();
                concatCellphone = concat.getCellphone();
                concatTelephone = concat.getTelephone();
                concatGender = concat.getGender();
                concatEmail = concat.getEmail();
            }
            // Despite its name, concatJavaLangObjectNull is true when a contact is set.
            boolean concatJavaLangObjectNull = (concat) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (concatJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            boolean concatWechatEmpty = StringUtils.isTrimEmpty(concatWechat);
            boolean concatQqEmpty = StringUtils.isTrimEmpty(concatQq);
            boolean concatCellphoneEmpty = StringUtils.isTrimEmpty(concatCellphone);
            boolean concatTelephoneEmpty = StringUtils.isTrimEmpty(concatTelephone);
            boolean concatEmailEmpty = StringUtils.isTrimEmpty(concatEmail);
            // The whole infoLayout1 block is shown only while a contact is set, and is GONE
            // otherwise.
            concatJavaLangObjectNullViewVISIBLEViewGONE = ((concatJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // gender2Str is called only on a non-null contact and receives the Integer gender,
            // which may itself be null.
            concatGender2Str = ((concatJavaLangObjectNull) ? (concat.gender2Str(concatGender)) : (null));
            if ((dirtyFlags & 0x5L) != 0) {
                if (!concatWechatEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (!concatQqEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (!concatCellphoneEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (!concatTelephoneEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (!concatEmailEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Each contact row follows its own value: when isTrimEmpty reports the value empty,
            // the row is set to GONE, so it takes no space, rather than INVISIBLE.
            concatWechatVisibility = ((!concatWechatEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            concatQqVisibility = ((!concatQqEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            concatCellphoneVisibility = ((!concatCellphoneEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            concatTelephoneVisibility = ((!concatTelephoneEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            concatEmailVisibility = ((!concatEmailEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if ((dirtyFlags & 0x4L) != 0) {
                if (UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/createTicketButton")) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/editButton")) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x6 is the map bit plus full refresh; a null map leaves both entries null, and the keys
        // are the literal strings remark and address, whose values go to StringUtils as Object
        // whatever their type.
        if ((dirtyFlags & 0x6L) != 0) {
            // custormerMap.get("remark")
            java.lang.Object custormerMapGetRemark = null;
            // custormerMap.get("address")
            java.lang.Object custormerMapGetAddress = null;
            if (custormerMap != null) {
                custormerMapGetRemark = custormerMap.get("remark");
                custormerMapGetAddress = custormerMap.get("address");
            }
            // stringShow gives the text to display and isTrimEmpty the row visibility; each is
            // computed separately from the same entry.
            custormerMapRemarkShow = StringUtils.stringShow(custormerMapGetRemark);
            boolean custormerMapRemarkEmpty = StringUtils.isTrimEmpty(custormerMapGetRemark);
            boolean custormerMapAddressEmpty = StringUtils.isTrimEmpty(custormerMapGetAddress);
            custormerMapAddressShow = StringUtils.stringShow(custormerMapGetAddress);
            if ((dirtyFlags & 0x6L) != 0) {
                if (!custormerMapRemarkEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (!custormerMapAddressEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            custormerMapRemarkVisibility = ((!custormerMapRemarkEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            custormerMapAddressVisibility = ((!custormerMapAddressEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // address and beizhu get the display text, while mboundView16 and mboundView18 hold
            // those rows and are hidden when the matching entry is empty.
            TextViewBindingAdapter.setText(this.address, custormerMapAddressShow);
            TextViewBindingAdapter.setText(this.beizhu, custormerMapRemarkShow);
            this.mboundView16.setVisibility(custormerMapAddressVisibility);
            this.mboundView18.setVisibility(custormerMapRemarkVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Contact strings are written even when null, which clears the views after the contact
            // is removed; on the first full pass these texts are set before the listeners below
            // are attached, so that fill does not call back into the contact.
            TextViewBindingAdapter.setText(this.emailValue, concatEmail);
            TextViewBindingAdapter.setText(this.gender, concatGender2Str);
            TextViewBindingAdapter.setText(this.guhuaValue, concatTelephone);
            this.infoLayout1.setVisibility(concatJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(concatQqVisibility);
            this.mboundView12.setVisibility(concatWechatVisibility);
            this.mboundView14.setVisibility(concatEmailVisibility);
            this.mboundView6.setVisibility(concatCellphoneVisibility);
            this.mboundView8.setVisibility(concatTelephoneVisibility);
            TextViewBindingAdapter.setText(this.name, concatContactName);
            TextViewBindingAdapter.setText(this.phoneValue, concatCellphone);
            TextViewBindingAdapter.setText(this.qqValue, concatQq);
            TextViewBindingAdapter.setText(this.wechatValue, concatWechat);
        }
        // Runs only on a full refresh; each of the six contact text views gets one watcher that
        // forwards every change to its inverse handler above.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.guhuaValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, guhuaValueandroidTextAttrChanged);
            // infoEditTv and mboundView2 both follow the editButton path, so they always show or
            // hide together; permissions are read only here, so a later change in what UserManager
            // reports shows only after invalidateAll.
            this.infoEditTv.setVisibility(UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/editButton") ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.mboundView2.setVisibility(UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/editButton") ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // mboundView20 follows the createTicketButton path and is GONE when isMenuShow returns
            // false.
            this.mboundView20.setVisibility(UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/createTicketButton") ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.qqValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, qqValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.wechatValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, wechatValueandroidTextAttrChanged);
        }
    }
}
