/*
 * Holds typed references to the views of the activity_webview layout, among them a WebView, a
 * ProgressBar and an MVToolbar, under a RelativeLayout root. Both inflate overloads inflate that
 * layout and pass the root to bind, which is the only caller of the private constructor. bind
 * resolves five children by ID and stops with a NullPointerException naming the first one that is
 * absent. The root is stored twice, as the private rootView and as the public webViewRootView.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final MVTextViewB2C toolbarText;

  @NonNull
  public final WebView webView;

  /**
   * Same object as rootView, because bind assigns it from the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout webViewRootView;

  @NonNull
  public final ProgressBar webviewProgressLoading;

  @NonNull
  public final MVToolbar webviewToolbar;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView scrollMain,
      @NonNull MVTextViewB2C toolbarText, @NonNull WebView webView,
      @NonNull RelativeLayout webViewRootView, @NonNull ProgressBar webviewProgressLoading,
      @NonNull MVToolbar webviewToolbar) {
    this.rootView = rootView;
    this.scrollMain = scrollMain;
    this.toolbarText = toolbarText;
    this.webView = webView;
    this.webViewRootView = webViewRootView;
    this.webviewProgressLoading = webviewProgressLoading;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise the parent is used only to give the
    // root its LayoutParams.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.scroll_main;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      MVTextViewB2C toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This view is the root itself, and findChildViewById does not search the root, so it is
      // taken by a cast. The cast runs before the last two lookups, so a non-RelativeLayout root
      // throws ClassCastException even when those views are missing.
      RelativeLayout webViewRootView = (RelativeLayout) rootView;

      id = R.id.webview_progress_loading;
      ProgressBar webviewProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressLoading == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      MVToolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, scrollMain, toolbarText, webView,
          webViewRootView, webviewProgressLoading, webviewToolbar);
    }
    // id still holds the value set just before the failed lookup, for example R.id.webview_toolbar
    // when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
