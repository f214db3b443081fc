/*
 * Binds an activity-list row whose content comes from an included item_station_list layout, held
 * as a nested ItemStationListBinding. The root sits in slot 0 and the nested binding in slot 1,
 * and the constructor links it with setContainedBinding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each passed on to the nested binding. executeBindings clears this
 * binding's flags and then runs the nested pass. The StationMessage given to setBean is stored
 * here but not handed to the nested binding.
 */
package com.valvavio.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStationActivityListBindingImpl extends ItemStationActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots in total. setIncludes(0, ...) says the view in slot 0 contains one include of
        // item_station_list, whose binding goes in slot 1, the slot the constructor casts to
        // ItemStationListBinding.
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

    public ItemStationActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStationActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView00 = (com.valvavio.service.databinding.ItemStationListBinding) bindings[1];
        // Links the nested binding to this one as its container.
        setContainedBinding(this.mboundView00);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well means both layouts are marked for a full refresh
        // together.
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
        // A pending nested pass counts as pending work here, even when this binding's own flags
        // are zero.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this one.
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending work now, within this pass. Nothing
        // from mBean is passed to it first.
        executeBindingsOn(mboundView00);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
