/*
 * Binds the item_workbench_replay_list layout and exposes its two RecyclerViews as final fields,
 * beside the bean variable. The inflate overloads inflate the layout through ViewDataBinding. The
 * bind overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take one.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.init.bean.WorkBenchReplay;
import com.valvavio.service.R;

/**
 * One reply of a work order: author, time and text from bean; the adapter fills the picture grid
 * and the file list from its attachments.
 */
public abstract class ItemWorkbenchReplayListBinding extends ViewDataBinding {
  /**
   * Has no adapter or layout manager set by this binding; whoever uses the binding must set them
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerFile;

  @NonNull
  public final RecyclerView recyclerImage;

  /**
   * The reply of this row.
   */
  @Bindable
  protected WorkBenchReplay mBean;

  /**
   * Takes the file list before the image list; the subclass must pass the slots in that order.
   */
  protected ItemWorkbenchReplayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerFile, RecyclerView recyclerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFile = recyclerFile;
    this.recyclerImage = recyclerImage;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind; the RecyclerViews are not
   * touched.
   */
  public abstract void setBean(@Nullable WorkBenchReplay bean);

  @Nullable
  public WorkBenchReplay getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWorkbenchReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchReplayListBinding>inflateInternal(inflater, R.layout.item_workbench_replay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkbenchReplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row whose root layout_ attributes are
    // not made into layout params.
    return ViewDataBinding.<ItemWorkbenchReplayListBinding>inflateInternal(inflater, R.layout.item_workbench_replay_list, null, false, component);
  }

  public static ItemWorkbenchReplayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_workbench_replay_list layout, or the cast fails.
   */
  @Deprecated
  public static ItemWorkbenchReplayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkbenchReplayListBinding)bind(component, view, R.layout.item_workbench_replay_list);
  }
}
