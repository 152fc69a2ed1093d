/*
 * Binds the layout_error_view layout: a LinearLayout root holding a refresh label, an error icon,
 * and title and subtitle labels. inflate creates the tree detached, attaches it on request and
 * passes it to bind. bind looks up the four children by id in order and reuses the root itself as
 * llErrorState. It then returns the binding, or throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.R;
import com.obdavex.uicomponents.views.MVTextViewB2C;

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTextViewB2C btnRefresh;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  /**
   * Refers to the same LinearLayout as the root view, not to a child.
   */
  @NonNull
  public final LinearLayout llErrorState;

  @NonNull
  public final MVTextViewB2C tvErrorSubtitle;

  @NonNull
  public final MVTextViewB2C tvErrorTitle;

  private LayoutErrorViewBinding(@NonNull LinearLayout rootView, @NonNull MVTextViewB2C btnRefresh,
      @NonNull AppCompatImageView ivErrorIcon, @NonNull LinearLayout llErrorState,
      @NonNull MVTextViewB2C tvErrorSubtitle, @NonNull MVTextViewB2C tvErrorTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivErrorIcon = ivErrorIcon;
    this.llErrorState = llErrorState;
    this.tvErrorSubtitle = tvErrorSubtitle;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only shapes layout params. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id first, so on a break id names the view that was not found. The order
    // btnRefresh, ivErrorIcon, tvErrorSubtitle, tvErrorTitle decides which one is reported when
    // several are absent.
    missingId: {
      id = R.id.btnRefresh;
      MVTextViewB2C btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivErrorIcon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      // No id lookup here: the root is cast directly, which throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout llErrorState = (LinearLayout) rootView;

      id = R.id.tvErrorSubtitle;
      MVTextViewB2C tvErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      MVTextViewB2C tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new LayoutErrorViewBinding((LinearLayout) rootView, btnRefresh, ivErrorIcon,
          llErrorState, tvErrorSubtitle, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
