/*
 * Inflates the shared files screen of the chat info and binds its toolbar, separator, file list,
 * empty-state container and loading animation into final fields. Both inflate overloads end in
 * bind, which resolves all five views by id. bind returns a binding only when every view is
 * present; otherwise it throws a NullPointerException that names the first missing id. Which of
 * the list, empty state or loading view is visible at a given time is not decided here.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;

public final class FragmentChatInfoSharedFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, so the view under this id in the layout must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final RecyclerView filesRecyclerView;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChatInfoSharedFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateView, @NonNull RecyclerView filesRecyclerView,
      @NonNull LottieAnimationView progressBar, @NonNull View separator,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.filesRecyclerView = filesRecyclerView;
    this.progressBar = progressBar;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInfoSharedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInfoSharedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_info_shared_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInfoSharedFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order emptyStateView, filesRecyclerView, progressBar, separator, toolbar;
    // for example, if only separator is missing, the first three succeed and id is R.id.separator
    // when the break is taken.
    missingId: {
      id = R.id.emptyStateView;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.filesRecyclerView;
      RecyclerView filesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; this cast runs only after all five views have been
      // found.
      return new FragmentChatInfoSharedFilesBinding((ConstraintLayout) rootView, emptyStateView,
          filesRecyclerView, progressBar, separator, toolbar);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
