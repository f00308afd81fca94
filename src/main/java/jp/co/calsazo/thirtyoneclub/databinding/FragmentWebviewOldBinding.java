/*
 * Declares the binding type for the older web view layout, which exposes only its WebView. Every
 * inflate and bind overload ends in the base class helpers with the fragment_webview_old layout
 * id, and those helpers create or look up the concrete implementation. The overloads without a
 * component argument pass the default component from DataBindingUtil.
 */
package jp.co.calsazo.thirtyoneclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.calsazo.thirtyoneclub.R;

public abstract class FragmentWebviewOldBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  protected FragmentWebviewOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  @NonNull
  public static FragmentWebviewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating against the given parent lets that parent supply the root's layout parameters; the
    // root is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentWebviewOldBinding>inflateInternal(inflater, R.layout.fragment_webview_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<FragmentWebviewOldBinding>inflateInternal(inflater, R.layout.fragment_webview_old, null, false, component);
  }

  public static FragmentWebviewOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_webview_old layout.
    return (FragmentWebviewOldBinding)bind(component, view, R.layout.fragment_webview_old);
  }
}
