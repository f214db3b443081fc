/*
 * Declares the typed view handles and the bean for a client search row, plus the factories that
 * create or attach such a binding. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.item_search_client_list, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setBean and decide what the bean
 * updates.
 */
package com.valvavio.service.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.ClientBean;
import com.valvavio.service.R;

public abstract class ItemSearchClientListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avator;


    /**
     * Holds the row's ClientBean, which getBean returns as stored. It stays null until a
     * subclass's setBean assigns a value.
     */
    @Bindable
    protected ClientBean mBean;


    public ClientBean getBean() {
        return mBean;
    }

    public abstract void setBean(@Nullable ClientBean Bean);



    @NonNull
    public final TextView name;


    /**
     * Both views arrive already resolved by the subclass from its bindings array. _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    protected ItemSearchClientListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avator
        , TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avator = avator;
        this.name = name;
    }
    @NonNull
    public static ItemSearchClientListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through to inflation, so with attachToRoot false the row is
     * built but not added to root. The returned object is the binding; its view comes from
     * getRoot.
     */
    @NonNull
    @Deprecated
    public static ItemSearchClientListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSearchClientListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_client_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchClientListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchClientListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSearchClientListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_client_list, null, false, bindingComponent);
    }

    public static ItemSearchClientListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchClientListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemSearchClientListBinding)bind(bindingComponent, view, R.layout.item_search_client_list);
    }
}
