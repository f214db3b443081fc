/*
 * Declares the typed handle for the fragment_workbenchoperationlist layout and the static
 * factories that create it. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which give the layout id to
 * ViewDataBinding.inflateInternal. bind does the same through the base lookup for a view that is
 * already inflated. The concrete subclass supplies the RecyclerView through the protected
 * constructor, and from then on the field is fixed.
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
 * Operation log of a work order: a single RecyclerView. The layout declares no variables.
 */
public abstract class FragmentWorkbenchoperationlistBinding extends ViewDataBinding {
  /**
   * Set once, in the constructor, from the view the subclass finds by id; being final, it refers
   * to the same view for the whole life of the binding.
   */
  @NonNull
  public final RecyclerView recycler;

  protected FragmentWorkbenchoperationlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    // The base class keeps the local field count, the number of observable fields it can track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentWorkbenchoperationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchoperationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkbenchoperationlistBinding>inflateInternal(inflater, R.layout.fragment_workbenchoperationlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkbenchoperationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchoperationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentWorkbenchoperationlistBinding>inflateInternal(inflater, R.layout.fragment_workbenchoperationlist, null, false, component);
  }

  public static FragmentWorkbenchoperationlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_workbenchoperationlist layout, or the cast fails.
   */
  @Deprecated
  public static FragmentWorkbenchoperationlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkbenchoperationlistBinding)bind(component, view, R.layout.fragment_workbenchoperationlist);
  }
}
