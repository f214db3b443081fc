/*
 * Typed handle for item_colleague. It exposes three views by field: an HtmlTextView, a plain View
 * and a TextView. It also holds a bindable OrganizeBean that the concrete subclass reads for the
 * image and the name. The inflate overloads without a component pass DataBindingUtil's default
 * component to inflateInternal with the layout id, and bind wraps a view that is already inflated
 * from it. The bean changes only through the abstract setBean.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.service.R;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Colleague row: avatar and name come from bean; the adapter fills content and time from the last
 * message and shows newMsgV for unread messages.
 */
public abstract class ItemColleagueBinding extends ViewDataBinding {
  /**
   * From id content; the binding never writes to it, so it shows whatever the caller sets.
   */
  @NonNull
  public final HtmlTextView content;

  /**
   * From id new_msg_v and typed as a plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View newMsgV;

  /**
   * From id time; the binding never writes to it.
   */
  @NonNull
  public final TextView time;

  /**
   * The colleague of this row.
   */
  @Bindable
  protected OrganizeBean mBean;

  /**
   * The parameters come in the order content, newMsgV, time, which differs from the slot order the
   * subclass uses.
   */
  protected ItemColleagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView content, View newMsgV, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.newMsgV = newMsgV;
    this.time = time;
  }

  /**
   * Implementations store the bean and request a rebind; a null bean makes the next pass write
   * null values.
   */
  public abstract void setBean(@Nullable OrganizeBean bean);

  @Nullable
  public OrganizeBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is not null, root only supplies layout params.
    return ViewDataBinding.<ItemColleagueBinding>inflateInternal(inflater, R.layout.item_colleague, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColleagueBinding>inflateInternal(inflater, R.layout.item_colleague, null, false, component);
  }

  public static ItemColleagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_colleague layout, or the cast fails.
   */
  @Deprecated
  public static ItemColleagueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColleagueBinding)bind(component, view, R.layout.item_colleague);
  }
}
