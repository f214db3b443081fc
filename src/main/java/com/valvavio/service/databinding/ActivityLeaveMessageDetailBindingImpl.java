/*
 * Keeps the leave-message detail texts in step with the bean. setBean stores the bean, sets dirty
 * bit 0x1, notifies property 3 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * Either bit makes executeBindings read the bean once and write six strings into the unnamed text
 * views in slots 1 to 6. Slots 7 to 16 are only handed to the parent's fields and never written
 * here. Flags are read and cleared under the instance lock, so a setBean that lands during a pass
 * sets its bit again and schedules another pass.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Fills the leave-message detail from the bean. Dirty bit 0x1 marks the bean and 0x2 a full pass.
 */
public class ActivityLeaveMessageDetailBindingImpl extends ActivityLeaveMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are absent from this map because those text views are found through their
        // binding tags by mapBindings; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Views reached by id only start at slot 7; 17 slots in all.
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.layout_back, 8);
        sViewsWithIds.put(R.id.title_chat_layout, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.show_visitor_iv, 11);
        sViewsWithIds.put(R.id.visi_container, 12);
        sViewsWithIds.put(R.id.visitor_continer_layout, 13);
        sViewsWithIds.put(R.id.visitor_container, 14);
        sViewsWithIds.put(R.id.visitor_outside_layout, 15);
        sViewsWithIds.put(R.id.leave_message_detail_handle, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityLeaveMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must exceed the largest slot in use, 16, or mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the id-mapped views from slots 7 to 16 go to the parent; the bound texts in slots 1
        // to 6 stay private below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[15]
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills the texts even before any bean is given, with all
        // of them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses its own bit, 0x2, but executeBindings tests it together with
                // the bean bit through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setBean until its
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the bean property id, the same one notifyPropertyChanged uses; any other id returns
        // false to show the variable does not belong to this layout.
        if (3 == variableId) {
            setBean((com.valvavio.init.bean.LeaveMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.valvavio.init.bean.LeaveMessage Bean) {
        // Stored before the flag is raised, so the pass that the flag triggers reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear of the new bean first; requestRebind then schedules the
        // pass that redraws the texts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during the
            // pass raises fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one bean even if setBean runs
        // meanwhile.
        com.valvavio.init.bean.LeaveMessage bean = mBean;
        java.lang.String beanArea = null;
        java.lang.String beanContent = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanSearchFromStr = null;
        java.lang.String beanVisitTimesStr = null;
        java.lang.String beanStatusText = null;

        // Both defined bits fall inside 0x3, so any pass with a raised flag recomputes all six
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String beanProvince = null;
                java.lang.String beanCity = null;
                // Example: province "X" with city null gives area "X"; both null give the empty
                // string.
                java.lang.Integer beanStatus = null;

                // A null bean leaves every text null.
                if (bean != null) {
                    // read bean.province
                    beanProvince = bean.getProvince();
                    // read bean.city
                    beanCity = bean.getCity();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.searchFromStr()
                    beanSearchFromStr = bean.searchFromStr();
                    // read bean.visitTimesStr()
                    beanVisitTimesStr = bean.visitTimesStr();
                    // read bean.status
                    beanStatus = bean.getStatus();
                }

                // Province and city are joined with no separator; a missing part is left out.
                beanArea = (beanProvince == null ? "" : beanProvince) + (beanCity == null ? "" : beanCity);
                // Status 1 is an unhandled message, which the button can mark as handled; a null
                // status unboxes to 0.
                beanStatusText = ViewDataBinding.safeUnbox(beanStatus) == 1 ? "标记为已处理" : "已处理";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All six texts are set together in this branch; TextViewBindingAdapter.setText
            // returns early when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanSearchFromStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanVisitTimesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanContent);
            // Example: status 1 shows the first label, while status 2 or a null status, unboxed to
            // 0, shows the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
