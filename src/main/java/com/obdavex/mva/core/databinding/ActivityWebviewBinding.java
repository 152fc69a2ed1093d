/*
 * Holds typed references to the views of the activity_webview layout: a RelativeLayout root, a
 * Lottie loader, a ScrollView, a WebView and a toolbar. inflate builds the layout and passes it to
 * bind. bind looks up every required child by id and either returns a filled binding or throws,
 * naming the first id it could not find.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.core.R;
import com.obdavex.uicomponents.views.MVToolbar;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView idMvWingsLoader;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final WebView webView;

  /**
   * Same object as the root view, not a separate child; bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout webViewRootView;

  @NonNull
  public final MVToolbar webviewToolbar;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView idMvWingsLoader,
      @NonNull ScrollView scrollMain, @NonNull WebView webView,
      @NonNull RelativeLayout webViewRootView, @NonNull MVToolbar webviewToolbar) {
    this.rootView = rootView;
    this.idMvWingsLoader = idMvWingsLoader;
    this.scrollMain = scrollMain;
    this.webView = webView;
    this.webViewRootView = webViewRootView;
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
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view, so the view is added only when asked. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was missing. Because lookups run in this order, only the first absent view is
    // reported.
    missingId: {
      id = R.id.idMvWingsLoader;
      LottieAnimationView idMvWingsLoader = ViewBindings.findChildViewById(rootView, id);
      if (idMvWingsLoader == null) {
        break missingId;
      }

      id = R.id.scroll_main;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // No lookup is needed here; the cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout webViewRootView = (RelativeLayout) rootView;

      id = R.id.webview_toolbar;
      MVToolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, idMvWingsLoader, scrollMain, webView,
          webViewRootView, webviewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
