/*
 * Declares the binding type for fragment_brown_record_list, which exposes a single RecyclerView
 * field named recycler. The protected constructor stores the view handed in by the concrete
 * subclass. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_brown_record_list. Overloads given no component add
 * DataBindingUtil's default one.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;

/**
 * Browse-record list of a client: a single RecyclerView. The layout declares no variables.
 */
public abstract class FragmentBrownRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FragmentBrownRecordListBindingImpl passes 0
   * and the RecyclerView from slot 1.
   */
  protected FragmentBrownRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentBrownRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrownRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout params.
    return ViewDataBinding.<FragmentBrownRecordListBinding>inflateInternal(inflater, R.layout.fragment_brown_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrownRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrownRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which leaves the root without layout params.
    return ViewDataBinding.<FragmentBrownRecordListBinding>inflateInternal(inflater, R.layout.fragment_brown_record_list, null, false, component);
  }

  public static FragmentBrownRecordListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_brown_record_list layout, or the cast fails.
   */
  @Deprecated
  public static FragmentBrownRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrownRecordListBinding)bind(component, view, R.layout.fragment_brown_record_list);
  }
}
