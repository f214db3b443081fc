/*
 * Declares the bean, the stateV view and the factories for the station message row that the
 * activity and home-page rows include. Components default to
 * DataBindingUtil.getDefaultComponent(), and inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.item_station_list. bind wraps an already inflated
 * view. The subclass implements setBean and fills the row from the bean.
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

public abstract class ItemStationListBinding extends ViewDataBinding {

    /**
     * getBean returns this as stored. It is null until setBean gives it a message.
     */
    @Bindable
    protected StationMessage mBean;

    @Nullable
    public StationMessage getBean() {return mBean; }

    public abstract void setBean(@Nullable StationMessage bean);


    /**
     * The only view exposed as a field. The subclass shows or hides it from the bean's isRead
     * value.
     */
    @NonNull
    public final View stateV;


    /**
     * stateV comes in already resolved from the subclass's bindings array.
     */
    protected ItemStationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View stateV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateV = stateV;
    }
    @NonNull
    public static ItemStationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to inflation, so with attachToRoot false the caller
        // must attach the row itself.
        return (ItemStationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_station_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStationListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemStationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_station_list, null, false, bindingComponent);
    }

    public static ItemStationListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStationListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemStationListBinding)bind(bindingComponent, view, R.layout.item_station_list);
    }
}
