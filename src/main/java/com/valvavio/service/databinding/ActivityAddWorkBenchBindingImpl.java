/*
 * Keeps the add-workbench screen's views in step with two variables, an edit-mode flag and a
 * ClientConcat. A setter stores the value, marks a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * tied to them. Bit 0x1 stands for the edit-mode flag, 0x2 for the concat and 0x4 for a full
 * refresh. Both update masks, 0x5 and 0x6, include the full-refresh bit.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public class ActivityAddWorkBenchBindingImpl extends ActivityAddWorkBenchBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slots 0 to 4 have no entry
     * here and are found through their tags instead, which is why the constructor resets those
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.layout_back, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.right_layout, 8);
        sViewsWithIds.put(R.id.layout_workbench_template_container, 9);
        sViewsWithIds.put(R.id.layout_workbench_template, 10);
        sViewsWithIds.put(R.id.template_tv, 11);
        sViewsWithIds.put(R.id.extendinfomation_layout, 12);
        sViewsWithIds.put(R.id.guanliankehu_key, 13);
        sViewsWithIds.put(R.id.layou_check_custom, 14);
        sViewsWithIds.put(R.id.guanlian_right, 15);
        sViewsWithIds.put(R.id.check_zuoxi, 16);
        sViewsWithIds.put(R.id.youxianji_layout, 17);
        sViewsWithIds.put(R.id.multi_content, 18);
        sViewsWithIds.put(R.id.content_et, 19);
        sViewsWithIds.put(R.id.file_upload_layout, 20);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView4;

    public ActivityAddWorkBenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 21 slots, one more than 20, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddWorkBenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, so a slot index here must
        // change together with sViewsWithIds. The 0 means no observable fields are tracked,
        // matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (com.valvavio.service.widget.FileUploadLayout) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        this.checkConcatLayout.setTag(null);
        this.checkedConcatDes.setTag(null);
        this.checkedConcatPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every bound view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending variable bits. Nothing is lost, because
        // 0x4 already selects both update blocks.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare. A value of the wrong type for 7 or
        // 5 fails with a ClassCastException at the cast.
        boolean variableSet = true;
        // 7: isEditMode
        if (7 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        // 5: concat
        else if (5 == variableId) {
            setConcat((com.valvavio.init.bean.ClientConcat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        // The field is written before its bit is marked, so a pass started by that bit reads the
        // new value.
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setConcat(@Nullable com.valvavio.init.bean.ClientConcat Concat) {
        // Same steps as setIsEditMode, with bit 0x2 and id 5. A null concat hides the concat
        // layout and passes null to both its texts.
        this.mConcat = Concat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass marks a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.String concatAllInfoStr = null;
        int isEditModeViewGONEViewVISIBLE = 0;
        com.valvavio.init.bean.ClientConcat concat = mConcat;
        java.lang.String concatContactName = null;
        int concatConcatVISIBLEConcatGONE = 0;

        // Runs for bit 0x1 or 0x4. safeUnbox turns a null Boolean into false, so null or false
        // gives VISIBLE and true gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            if (androidx.databinding.ViewDataBinding.safeUnbox(isEditMode)) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                // the icon is hidden while editing
                isEditModeViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isEditMode))) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Example: after setConcat(c) alone the flags are 0x2. Since 0x2 & 0x6 is nonzero and 0x2
        // & 0x5 is zero, only the concat views change.
        if ((dirtyFlags & 0x6L) != 0) {

                if (concat != null) {
                    // read concat.allInfoStr
                    concatAllInfoStr = concat.allInfoStr();
                    // read concat.contactName
                    concatContactName = concat.getContactName();
                }

            if ((concat) != (null)) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

                concatConcatVISIBLEConcatGONE = ((concat) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkConcatLayout.setVisibility(concatConcatVISIBLEConcatGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedConcatDes, concatAllInfoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedConcatPhone, concatContactName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView4.setVisibility(isEditModeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
