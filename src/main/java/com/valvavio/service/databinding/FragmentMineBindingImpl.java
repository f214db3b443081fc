/*
 * Fills the FragmentMineBinding view fields from a 25-slot bindings array and, on each rebind,
 * shows or hides six sections of the page according to checks read from UserManager. The
 * constructor maps the views, clears the tags of the bound views and then calls invalidateAll,
 * which sets dirty bit 0x2 and requests a rebind. executeBindings later takes and clears the flags
 * and applies the visibilities when 0x2 was set. mDirtyFlags is shared by these methods and read
 * and written only while synchronized on the binding.
 */
package com.valvavio.service.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null, so mapBindings looks up no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; for example R.id.about_layout goes to slot 21,
     * which the constructor casts to LinearLayout and passes as aboutLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are not listed here; they hold the root and the six views whose visibility
        // executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barV, 7);
        sViewsWithIds.put(R.id.station_message, 8);
        sViewsWithIds.put(R.id.station_message_iv, 9);
        sViewsWithIds.put(R.id.newMsgV, 10);
        sViewsWithIds.put(R.id.topCl, 11);
        sViewsWithIds.put(R.id.ivAvatar, 12);
        sViewsWithIds.put(R.id.rlAccount, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tvPhone_layout, 15);
        sViewsWithIds.put(R.id.tvPhone, 16);
        sViewsWithIds.put(R.id.ivRight, 17);
        sViewsWithIds.put(R.id.gongdan_daifenpei, 18);
        sViewsWithIds.put(R.id.gongdan_daichuli, 19);
        sViewsWithIds.put(R.id.lianxi_kefu_layout, 20);
        sViewsWithIds.put(R.id.about_layout, 21);
        sViewsWithIds.put(R.id.help_layout, 22);
        sViewsWithIds.put(R.id.setting_layout, 23);
        sViewsWithIds.put(R.id.rlClear, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks root and returns the 25-slot array that the private constructor unpacks.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real type; a mismatch throws ClassCastException when the
     * binding is built.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[21]
            , (android.view.View) bindings[7]
            , (LinearLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[5]
            );
        // Clears the tags of the bound views, slots 0 to 6, once they have been located.
        this.callRecordLayout.setTag(null);
        this.daichuliLayout.setTag(null);
        this.daifenpeiLayout.setTag(null);
        this.gongdanTongji.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlWelcome.setTag(null);
        this.zuzhi.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Starts with a full rebind, so the six visibilities are applied at least once even if
        // nothing else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.StationMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.StationMessage Bean) {
        this.mBean = Bean;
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
        // Each check below adds one bit of a pair to the local copy to record its outcome; for
        // example, a shown ticket module menu adds 0x8 and a hidden one adds 0x4, while 0x800
        // needs both isMakeCall and the dialModule menu.
        if ((dirtyFlags & 0x2L) != 0) {
            if((dirtyFlags & 0x2L) != 0) {
                if(UserManager.getInstance().isMenuShow("myModule/ticketModule")) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(UserManager.getInstance().isMenuShow("myModule/organizationModule")) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(UserManager.getInstance().isMakeCall()) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(UserManager.getInstance().isMenuShow("myModule/ticketModule/myDisposeTicketButton")) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(UserManager.getInstance().isMenuShow("myModule/ticketModule/myCreateTicketButton")) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(UserManager.getInstance().isMenuShow("myModule/welcomeModule")) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(UserManager.getInstance().isMakeCall() && UserManager.getInstance().isMenuShow("dialModule")) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Sets each section to VISIBLE or to GONE, which also removes it from layout, querying
        // UserManager again for every view. The call record row needs both checks; each of the
        // others needs one menu path.
        if ((dirtyFlags & 0x2L) != 0) {
            this.callRecordLayout.setVisibility(UserManager.getInstance().isMakeCall() && UserManager.getInstance().isMenuShow("dialModule")?android.view.View.VISIBLE:android.view.View.GONE);
            this.daichuliLayout.setVisibility(UserManager.getInstance().isMenuShow("myModule/ticketModule/myCreateTicketButton")?android.view.View.VISIBLE:android.view.View.GONE);
            this.daifenpeiLayout.setVisibility(UserManager.getInstance().isMenuShow("myModule/ticketModule/myDisposeTicketButton")?android.view.View.VISIBLE:android.view.View.GONE);
            this.gongdanTongji.setVisibility(UserManager.getInstance().isMenuShow("myModule/ticketModule")?android.view.View.VISIBLE:android.view.View.GONE);
            this.rlWelcome.setVisibility(UserManager.getInstance().isMenuShow("myModule/welcomeModule")?android.view.View.VISIBLE:android.view.View.GONE);
            this.zuzhi.setVisibility(UserManager.getInstance().isMenuShow("myModule/organizationModule")?android.view.View.VISIBLE:android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
