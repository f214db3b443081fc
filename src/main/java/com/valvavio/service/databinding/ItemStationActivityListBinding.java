/*
 * Declares the bean and the factory methods for a station message row in an activity list. The row
 * exposes no view fields of its own. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then inflate R.layout.item_station_activity_list
 * through ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout,
 * and setBean is left to the subclass.
 */
package com.valvavio.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.StationMessage;
import com.valvavio.service.R;

public abstract class ItemStationActivityListBinding extends ViewDataBinding {

    /**
     * getBean returns this value as stored. It stays null until a subclass's setBean assigns it.
     */
    @Bindable
    protected StationMessage mBean;

    @Nullable
    public StationMessage getBean() {return mBean; }

    public abstract void setBean(@Nullable StationMessage bean);


    /**
     * Takes no view arguments because this layout has no id-mapped views.
     */
    protected ItemStationActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemStationActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStationActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to inflation, so a null root or a false flag leaves
        // the new row unattached for the caller to add.
        return (ItemStationActivityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_station_activity_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStationActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStationActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ItemStationActivityListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_station_activity_list, null, false, bindingComponent);
    }

    public static ItemStationActivityListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStationActivityListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemStationActivityListBinding)bind(bindingComponent, view, R.layout.item_station_activity_list);
    }
}
