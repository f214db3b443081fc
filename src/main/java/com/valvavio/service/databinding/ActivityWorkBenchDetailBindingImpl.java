/*
 * Binds a WorkBench bean to the work bench detail views. Text views get the bean's names, times,
 * ticket number and status and priority strings, and a few views get a color, a visibility or an
 * image chosen from its values. setBean stores the bean, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under a lock
 * and, when either bit is set, reads each getter once and pushes the results to the views. The
 * views are located once in the constructor from a 32-slot array built by mapBindings.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.WorkBench;
import com.valvavio.service.R;

public class ActivityWorkBenchDetailBindingImpl extends ActivityWorkBenchDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these views carry no expressions
        // and are reached only through the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 18);
        sViewsWithIds.put(R.id.layout_back, 19);
        sViewsWithIds.put(R.id.title_tv, 20);
        sViewsWithIds.put(R.id.right_layout, 21);
        sViewsWithIds.put(R.id.listSrl, 22);
        sViewsWithIds.put(R.id.appbarLayout, 23);
        sViewsWithIds.put(R.id.call_iv, 24);
        sViewsWithIds.put(R.id.extendinfomation_layout1, 25);
        sViewsWithIds.put(R.id.extendinfomation_layout, 26);
        sViewsWithIds.put(R.id.tab, 27);
        sViewsWithIds.put(R.id.bottom_layout, 28);
        sViewsWithIds.put(R.id.replay_workbench, 29);
        sViewsWithIds.put(R.id.client_transform_iv, 30);
        sViewsWithIds.put(R.id.client_transform_tv, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * From here on, mboundViewN holds the view in slot N of the bindings array; these views have
     * bound expressions but no id, so only this class can reach them.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2; bit 0x1
     * means the bean changed, bit 0x2 means a full refresh was asked for, and executeBindings acts
     * when either is set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWorkBenchDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: slots 0 to 17 hold the tagged views that carry expressions, and 18
        // to 31 hold the views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityWorkBenchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; custormLayout and workBenchFllow come from slots 8 and 1 in
        // the tagged range because they carry bound expressions, although they are also public
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (com.lihang.ShadowLayout) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (com.flyco.tablayout.CommonTabLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, leaving each view's tag free for
        // app code once mapping is done.
        this.custormLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.workBenchFllow.setTag(null);
        // Links the root view to this binding so that a later bind or getBinding on it returns
        // this instance.
        setRootTag(root);
        // Schedules the first pass, which runs with mBean still null unless setBean is called
        // before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Defers the view updates to executeBindings instead of touching any view here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id that setBean also reports through notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (3 == variableId) {
            setBean((WorkBench) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the dirty bit is set, so a pass that sees the bit also reads the
     * new bean; observers are notified next, then a rebind is requested.
     */
    public void setBean(@Nullable WorkBench Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that a setBean arriving while the
        // views update sets the bit again and gets a pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreatorName = null;
        java.lang.Integer beanIsFocusOn = null;
        java.lang.String beanStatusStr = null;
        int beanPriorityback = 0;
        int beanVisibilityWorkBenchFllow = 0;
        java.lang.String beanCustomerName = null;
        boolean beanCustomerIdNull = false;
        java.lang.String beanCustomerContactName = null;
        java.lang.String beanCreateFromStr = null;
        java.lang.String beanUpdateTime = null;
        java.lang.String beanTicketNo = null;
        java.lang.String beanPriorityStr = null;
        java.lang.String beanCreateTime = null;
        int beanFocusDrawable = 0;
        java.lang.Integer beanCustomerId = null;
        int beanStatusColor = 0;
        boolean beanIsFocusOnEqual3 = false;
        java.lang.String beanAccountName = null;
        java.lang.String beanPersonLiableNames = null;
        int beanCustomerIdNullViewGONEViewVISIBLE = 0;
        com.valvavio.init.bean.WorkBench bean = mBean;
        java.lang.String beanProblemDescription = null;

        // Either bit leads to the same full read, since the bean is the only variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: null strings, 0 for the color,
                // background and drawable ints, and null for isFocusOn and customerId.
                if (bean != null) {
                    // read bean.creatorName
                    beanCreatorName = bean.getCreatorName();
                    // read bean.priorityStr
                    beanPriorityStr = bean.getPriorityStr();
                    // read bean.customerName
                    beanCustomerName = bean.getCustomerName();
                    // read bean.updateTime
                    beanUpdateTime = bean.getUpdateTime();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.isFocusOn
                    beanIsFocusOn = bean.getIsFocusOn();
                    // read bean.customerContactName
                    beanCustomerContactName = bean.getCustomerContactName();
                    // read bean.ticketNo
                    beanTicketNo = bean.getTicketNo();
                    // read bean.statusStr
                    beanStatusStr = bean.getStatusStr();
                    // read bean.accountName
                    beanAccountName = bean.getAccountName();
                    // read bean.createFromStr()
                    beanCreateFromStr = bean.createFromStr();
                    // read bean.priorityback
                    beanPriorityback = bean.getPriorityback();
                    // read bean.statusColor
                    beanStatusColor = bean.getStatusColor();
                    // read bean.focusDrawable
                    beanFocusDrawable = bean.getFocusDrawable();
                    // read bean.customerId
                    beanCustomerId = bean.getCustomerId();
                    // read bean.personLiableNames
                    beanPersonLiableNames = bean.getPersonLiableNames();
                    // read bean.problemDescription
                    beanProblemDescription = bean.getProblemDescription();
                }


                // read ViewDataBinding.safeUnbox(bean.isFocusOn) == 3
                beanIsFocusOnEqual3 = (androidx.databinding.ViewDataBinding.safeUnbox(beanIsFocusOn)) == (3);
                // read ViewDataBinding.safeUnbox(bean.customerId) > 0
                beanCustomerIdNull = (androidx.databinding.ViewDataBinding.safeUnbox(beanCustomerId)) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsFocusOnEqual3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCustomerIdNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(bean.isFocusOn) == 3 ? View.GONE : View.VISIBLE
                beanVisibilityWorkBenchFllow = ((androidx.databinding.ViewDataBinding.safeUnbox(beanIsFocusOn)) == (3)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read !ViewDataBinding.safeUnbox(bean.customerId) > 0
                beanCustomerIdNull = !beanCustomerIdNull;
                // read ViewDataBinding.safeUnbox(bean.customerId) > 0 ? View.GONE : View.VISIBLE
                beanCustomerIdNullViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(beanCustomerId)) > (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // safeUnbox turns a null Integer into 0, so a missing customerId acts like 0 and a missing
        // isFocusOn like any value other than 3.
        if ((dirtyFlags & 0x3L) != 0) {

            // beanCustomerIdNull was inverted above, so the layout is clickable only when
            // customerId is not above 0: a null or 0 id gives true, and 42 gives false.
            this.custormLayout.setClickable(beanCustomerIdNull);
            // Slots 10 and 9 share one visibility, GONE when customerId is above 0 and VISIBLE
            // otherwise, so for id 42 both hide while the customer layout stops being clickable.
            this.mboundView10.setVisibility(beanCustomerIdNullViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text has the
            // same content as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanCustomerContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, beanCreateFromStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, beanPersonLiableNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanProblemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTicketNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanStatusStr);
            // The status text and its color both come from the bean in the same pass, so they
            // always change together.
            this.mboundView3.setTextColor(beanStatusColor);
            // beanPriorityback is a color int wrapped in a ColorDrawable; with a null bean it is
            // 0, which gives a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(beanPriorityback));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanPriorityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanCreatorName);
            this.mboundView9.setVisibility(beanCustomerIdNullViewGONEViewVISIBLE);
            // Hidden when isFocusOn is 3 and shown otherwise, including when it is null; the image
            // source below is set in both cases.
            this.workBenchFllow.setVisibility(beanVisibilityWorkBenchFllow);
            // Receives the int from getFocusDrawable, or 0 when the bean is null.
            com.valvavio.service.DefaultBindings.setSrc(this.workBenchFllow, beanFocusDrawable);
        }
    }
}
