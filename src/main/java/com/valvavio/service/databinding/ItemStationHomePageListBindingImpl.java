/*
 * Binds a home-page row that wraps an included item_station_list layout and passes its
 * StationMessage bean down to that nested binding. setBean stores the bean, sets dirty bit 0x1,
 * notifies property 3 and requests a rebind. executeBindings then takes and clears the bits,
 * forwards the bean to the nested binding when 0x1 or 0x2 is set, and runs the nested pass
 * straight away. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the nested
 * binding.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStationHomePageListBindingImpl extends ItemStationHomePageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes item_station_list, whose binding fills slot 1 of the
        // two-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_station_list"},
            new int[] {1},
            new int[] {com.valvavio.service.R.layout.item_station_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.valvavio.service.databinding.ItemStationListBinding mboundView00;

    public ItemStationHomePageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStationHomePageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView00 = (com.valvavio.service.databinding.ItemStationListBinding) bindings[1];
        setContainedBinding(this.mboundView00);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so its views are refreshed on the next pass
        // too.
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView00.hasPendingBindings()) {
            return true;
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
        synchronized(this) {
            // ORs in bit 0x1 rather than assigning, so a pending invalidate-all bit 0x2 survives.
            // notifyPropertyChanged(3) reports the bean's id, the same id setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavio.init.bean.StationMessage bean = mBean;
        // Mask 0x3 covers the bean bit and the invalidate-all bit. After setBean(msg) the snapshot
        // is 0x1, and 0x1 & 0x3 is nonzero, so msg goes to the nested binding. A pass with neither
        // bit set leaves the nested bean as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView00.setBean(bean);
        }
        // Comes after the forwarding call so that the nested views are bound to the new bean in
        // this same pass.
        executeBindingsOn(mboundView00);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
