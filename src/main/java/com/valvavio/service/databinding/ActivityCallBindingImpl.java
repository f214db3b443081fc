/*
 * Finds the call screen's views, hands them to ActivityCallBinding and keeps one piece of view
 * state: the visibility of the customer detail layout. No variables exist, so the only trigger for
 * a binding pass is invalidateAll, which the constructor calls. executeBindings then asks
 * UserManager whether the "customerModule/customerDetailModule" menu is shown and sets VISIBLE or
 * GONE. Menu rights that change later take effect only after invalidateAll is called again.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ActivityCallBindingImpl extends ActivityCallBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 29 come from view ids. Slot 0, the root, and slot 1, the customer detail layout,
     * are absent and are located by tag. That is why the constructor resets exactly those two
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_mini_iv, 2);
        sViewsWithIds.put(R.id.tvOutCallInfo, 3);
        sViewsWithIds.put(R.id.textViewCallState, 4);
        sViewsWithIds.put(R.id.opreator_container, 5);
        sViewsWithIds.put(R.id.keybord_container, 6);
        sViewsWithIds.put(R.id.call_keyboard_number_tv1, 7);
        sViewsWithIds.put(R.id.call_keyboard_number_tv2, 8);
        sViewsWithIds.put(R.id.call_keyboard_number_tv3, 9);
        sViewsWithIds.put(R.id.call_keyboard_number_tv4, 10);
        sViewsWithIds.put(R.id.call_keyboard_number_tv5, 11);
        sViewsWithIds.put(R.id.call_keyboard_number_tv6, 12);
        sViewsWithIds.put(R.id.call_keyboard_number_tv7, 13);
        sViewsWithIds.put(R.id.call_keyboard_number_tv8, 14);
        sViewsWithIds.put(R.id.call_keyboard_number_tv9, 15);
        sViewsWithIds.put(R.id.call_keyboard_number_tv_xing, 16);
        sViewsWithIds.put(R.id.call_keyboard_number_tv0, 17);
        sViewsWithIds.put(R.id.call_keyboard_number_tv_jin, 18);
        sViewsWithIds.put(R.id.button_layout, 19);
        sViewsWithIds.put(R.id.btnMuteMic, 20);
        sViewsWithIds.put(R.id.keybord_layout, 21);
        sViewsWithIds.put(R.id.btn_keybord, 22);
        sViewsWithIds.put(R.id.btnMianti, 23);
        sViewsWithIds.put(R.id.layoutIncomingCall, 24);
        sViewsWithIds.put(R.id.buttonHangup, 25);
        sViewsWithIds.put(R.id.buttonAccept, 26);
        sViewsWithIds.put(R.id.layoutConnected, 27);
        sViewsWithIds.put(R.id.btnHangUp, 28);
        sViewsWithIds.put(R.id.hide_keyboard_tv, 29);
    }

    public ActivityCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 slots cover indices 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ActivityCallBinding's parameter order; 0 local fields means no observable
        // is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.xw.repo.XEditText) bindings[3]
            );
        this.clientDetailLayout.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit whose views this class updates, so setting it schedules the
                // single visibility update.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so nothing is stored and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A call to invalidateAll during this pass
        // therefore leads to another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

                if ((dirtyFlags & 0x1L) != 0) {
                    if(com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerDetailModule")) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x2L;
                    }
                }
        }
        // Example: right after construction the flags are 0x1, so this block runs and isMenuShow
        // decides. A later pass with flags 0 leaves the visibility as it was.
        if ((dirtyFlags & 0x1L) != 0) {
            // the customer detail entry only shows when the user has that menu
            this.clientDetailLayout.setVisibility(com.valvavio.init.utils.UserManager.getInstance().isMenuShow("customerModule/customerDetailModule") ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
