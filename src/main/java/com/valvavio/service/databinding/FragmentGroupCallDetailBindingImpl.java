/*
 * Fills a detail screen from two data objects: a GroupCallStatistics whose counts become texts,
 * and a GroupCall whose name, status, id, hours, description and task type are shown. Setting
 * either object stores it, raises its own dirty bit, notifies listeners and requests a rebind.
 * executeBindings later snapshots and clears the bits, recomputes only the strings whose source
 * changed, and writes them to the TextViews. Bit 0x1 is statistics, 0x2 is bean and 0x4 is the bit
 * invalidateAll sets to force both groups; the dirty field is shared by setters and binding and is
 * guarded by locking on this.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavio.service.R;

public class FragmentGroupCallDetailBindingImpl extends FragmentGroupCallDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings gets 32 slots. Slots 0 to 16 are views the layout tags as expression
        // targets, and 17 to 31 are these fifteen views found only by id.
        sViewsWithIds.put(R.id.progress100, 17);
        sViewsWithIds.put(R.id.ll_status, 18);
        sViewsWithIds.put(R.id.ll_start, 19);
        sViewsWithIds.put(R.id.ll_pause_stop, 20);
        sViewsWithIds.put(R.id.ll_pause, 21);
        sViewsWithIds.put(R.id.ll_stop, 22);
        sViewsWithIds.put(R.id.task_type_key, 23);
        sViewsWithIds.put(R.id.image_recyclerView, 24);
        sViewsWithIds.put(R.id.chart, 25);
        sViewsWithIds.put(R.id.call_pie_recyclerView, 26);
        sViewsWithIds.put(R.id.bottom_oprator_layout, 27);
        sViewsWithIds.put(R.id.bottom_oprator, 28);
        sViewsWithIds.put(R.id.zuoxi_tv, 29);
        sViewsWithIds.put(R.id.zuoxi_online_tv, 30);
        sViewsWithIds.put(R.id.zuoxi_offline_tv, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentGroupCallDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentGroupCallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // taskTypeValue is slot 4, a tagged view, while taskTypeKey is slot 23, found by id.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.github.mikephil.charting.charts.PieChart) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (com.white.progressview.HorizontalProgressView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, leaving the view's tag free; each
        // tagged view below gets the same.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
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
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // taskTypeValue is a parent field but also an expression target, so its tag is cleared
        // like the private tagged views.
        this.taskTypeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 masks in executeBindings, so every text is
                // recomputed even if neither object was ever set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the force bit, counts as pending until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13 and 3 are the same ids passed to notifyPropertyChanged; any other id returns
        // false so the caller knows it was not accepted.
        boolean variableSet = true;
        // 13: statistics, 3: bean
        if (13 == variableId) {
            setStatistics((com.valvavio.init.bean.GroupCallStatistics) variable);
        }
        else if (3 == variableId) {
            setBean((com.valvavio.init.bean.GroupCall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatistics(@Nullable com.valvavio.init.bean.GroupCallStatistics Statistics) {
        // Null is allowed; executeBindings then formats zeros for every statistics text.
        this.mStatistics = Statistics;
        synchronized(this) {
            // Bits accumulate with |=, so one pass handles every object set since the previous
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setBean(@Nullable com.valvavio.init.bean.GroupCall Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 only, so the statistics texts are left untouched when just the bean changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter running during this pass
        // sets a fresh bit and triggers a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statisticsIntendedCount = 0;
        int statisticsFailCount = 0;
        java.lang.String beanDescription = null;
        int statisticsBillsecTotal = 0;
        // Each object is read once into a local, so the whole pass uses one pair even if a setter
        // replaces a field meanwhile.
        com.valvavio.init.bean.GroupCallStatistics statistics = mStatistics;
        java.lang.String beanExecuteHoursReplace = null;
        java.lang.String statisticsIntendedCountIntToStringShow = null;
        java.lang.String statisticsFailCountIntToStringShow = null;
        java.lang.String statisticsBillsecTotalIntToStringFormatCallDuration = null;
        java.lang.String statisticsYixiangzhuanhualv = null;
        java.lang.String beanTaskType = null;
        java.lang.String beanStatusStr = null;
        java.lang.String statisticsExecuteCountIntToStringShow = null;
        java.lang.Object beanId = null;
        int statisticsExecuteCount = 0;
        java.lang.String statisticsYixiangzhuanhualvStringShowStatisticsYixiangzhuanhualv = null;
        java.lang.String statisticsBillUnitCountIntToStringShow = null;
        java.lang.String beanName = null;
        int beanStatusColor = 0;
        int statisticsBillUnitCount = 0;
        java.lang.String statisticsTotalIntToStringShow = null;
        java.lang.String statisticsConnectCountIntToStringShow = null;
        int statisticsConnectCount = 0;
        com.valvavio.init.bean.GroupCall bean = mBean;
        java.lang.String beanIdIntToStringShow = null;
        int statisticsTotal = 0;

        // 0x5 is statistics (0x1) or force (0x4). After only setBean the flags are 0x2, and 0x2 &
        // 0x5 is 0, so this block is skipped; after invalidateAll they are 0x4 and both blocks
        // run.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null statistics the counts stay 0, but the formatting below still runs, so
                // the texts are overwritten with however StringUtils renders zero.
                if (statistics != null) {
                    // read statistics.intendedCount
                    statisticsIntendedCount = statistics.getIntendedCount();
                    // read statistics.failCount
                    statisticsFailCount = statistics.getFailCount();
                    // read statistics.billsecTotal
                    statisticsBillsecTotal = statistics.getBillsecTotal();
                    // read statistics.yixiangzhuanhualv()
                    statisticsYixiangzhuanhualv = statistics.yixiangzhuanhualv();
                    // read statistics.executeCount
                    statisticsExecuteCount = statistics.getExecuteCount();
                    // read statistics.billUnitCount
                    statisticsBillUnitCount = statistics.getBillUnitCount();
                    // read statistics.total
                    statisticsTotal = statistics.getTotal();
                    // read statistics.connectCount
                    statisticsConnectCount = statistics.getConnectCount();
                }


                // read StringUtils.stringShow(statistics.intendedCount)
                statisticsIntendedCountIntToStringShow = com.valvavio.init.utils.StringUtils.stringShow(statisticsIntendedCount);
                // read StringUtils.stringShow(statistics.failCount)
                statisticsFailCountIntToStringShow = com.valvavio.init.utils.StringUtils.stringShow(statisticsFailCount);
                // read StringUtils.formatCallDuration(statistics.billsecTotal)
                statisticsBillsecTotalIntToStringFormatCallDuration = com.valvavio.init.utils.StringUtils.formatCallDuration(statisticsBillsecTotal);
                // read StringUtils.stringShow(statistics.yixiangzhuanhualv())
                statisticsYixiangzhuanhualvStringShowStatisticsYixiangzhuanhualv = com.valvavio.init.utils.StringUtils.stringShow(statisticsYixiangzhuanhualv);
                // read StringUtils.stringShow(statistics.executeCount)
                statisticsExecuteCountIntToStringShow = com.valvavio.init.utils.StringUtils.stringShow(statisticsExecuteCount);
                // read StringUtils.stringShow(statistics.billUnitCount)
                statisticsBillUnitCountIntToStringShow = com.valvavio.init.utils.StringUtils.stringShow(statisticsBillUnitCount);
                // read StringUtils.stringShow(statistics.total)
                statisticsTotalIntToStringShow = com.valvavio.init.utils.StringUtils.stringShow(statisticsTotal);
                // read StringUtils.stringShow(statistics.connectCount)
                statisticsConnectCountIntToStringShow = com.valvavio.init.utils.StringUtils.stringShow(statisticsConnectCount);
        }
        // 0x6 is bean (0x2) or force (0x4), mirroring the statistics test above.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves every string null and the status color 0, and the Object id
                // is passed to stringShow as null.
                if (bean != null) {
                    // read bean.description
                    beanDescription = bean.getDescription();
                    // read bean.executeHoursReplace()
                    beanExecuteHoursReplace = bean.executeHoursReplace();
                    // read bean.taskType
                    beanTaskType = bean.getTaskType();
                    // read bean.statusStr
                    beanStatusStr = bean.getStatusStr();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.statusColor
                    beanStatusColor = bean.getStatusColor();
                    // read bean.id
                    beanId = bean.getId();
                }


                // read StringUtils.stringShow(bean.id)
                beanIdIntToStringShow = com.valvavio.init.utils.StringUtils.stringShow(beanId);
        }
        // The mask is tested again so views are written only after all values are computed, and
        // views of an unchanged object are not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            // Views 7 to 16 each take one formatted statistics value; the call duration in view 13
            // goes through formatCallDuration rather than stringShow.
            TextViewBindingAdapter.setText(this.mboundView10, statisticsConnectCountIntToStringShow);
            TextViewBindingAdapter.setText(this.mboundView11, statisticsFailCountIntToStringShow);
            TextViewBindingAdapter.setText(this.mboundView12, statisticsFailCountIntToStringShow);
            TextViewBindingAdapter.setText(this.mboundView13, statisticsBillsecTotalIntToStringFormatCallDuration);
            TextViewBindingAdapter.setText(this.mboundView14, statisticsBillUnitCountIntToStringShow);
            TextViewBindingAdapter.setText(this.mboundView15, statisticsIntendedCountIntToStringShow);
            TextViewBindingAdapter.setText(this.mboundView16, statisticsYixiangzhuanhualvStringShowStatisticsYixiangzhuanhualv);
            TextViewBindingAdapter.setText(this.mboundView7, statisticsTotalIntToStringShow);
            TextViewBindingAdapter.setText(this.mboundView8, statisticsExecuteCountIntToStringShow);
            TextViewBindingAdapter.setText(this.mboundView9, statisticsExecuteCountIntToStringShow);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanName);
            TextViewBindingAdapter.setText(this.mboundView2, beanStatusStr);
            // The status color is a raw ARGB int from the bean; with a null bean it is 0, which
            // Android renders as fully transparent text.
            this.mboundView2.setTextColor(beanStatusColor);
            TextViewBindingAdapter.setText(this.mboundView3, beanIdIntToStringShow);
            TextViewBindingAdapter.setText(this.mboundView5, beanExecuteHoursReplace);
            TextViewBindingAdapter.setText(this.mboundView6, beanDescription);
            // taskTypeValue is the parent's public field, written here like the private views.
            TextViewBindingAdapter.setText(this.taskTypeValue, beanTaskType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistics
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
