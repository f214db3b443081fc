/*
 * Declares the three typed views of the fragment_group_call_zuoxi layout, an ImageView, a TextView
 * and a RecyclerView, plus the static factories for the binding. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The layout has no bindable
 * variables, so the class only hands out view references.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;

public abstract class FragmentGroupCallZuoxiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes views already looked up in its bindings array; these final fields are set
   * once here.
   */
  protected FragmentGroupCallZuoxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBt, TextView hint, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBt = closeBt;
    this.hint = hint;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGroupCallZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCallZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupCallZuoxiBinding>inflateInternal(inflater, R.layout.fragment_group_call_zuoxi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupCallZuoxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCallZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupCallZuoxiBinding>inflateInternal(inflater, R.layout.fragment_group_call_zuoxi, null, false, component);
  }

  @NonNull
  public static FragmentGroupCallZuoxiBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCallZuoxiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout id.
    return (FragmentGroupCallZuoxiBinding)bind(component, view, R.layout.fragment_group_call_zuoxi);
  }
}
