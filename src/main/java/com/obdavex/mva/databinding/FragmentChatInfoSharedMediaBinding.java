/*
 * Holds typed references to the views of the chat-info shared-media layout, found once and kept in
 * final fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up five required children by id in a fixed order and builds the holder only when every one
 * is found. The first absent id stops the lookup and raises a NullPointerException naming that
 * id's resource, so a layout edit that drops or renames one of these ids fails here rather than
 * later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;

import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;

public final class FragmentChatInfoSharedMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final MediaAttachmentGridView mediaAttachmentGridView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentChatInfoSharedMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateView, @NonNull MediaAttachmentGridView mediaAttachmentGridView,
      @NonNull LottieAnimationView progressBar, @NonNull View separator,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.mediaAttachmentGridView = mediaAttachmentGridView;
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
  public static FragmentChatInfoSharedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent layout params and is
    // not attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInfoSharedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false so it returns the layout root, not the
    // parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat_info_shared_media, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInfoSharedMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, so the code after
    // the block reports exactly that one; full success returns from inside and never reaches it.
    missingId: {
      id = R.id.emptyStateView;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.mediaAttachmentGridView;
      MediaAttachmentGridView mediaAttachmentGridView = ViewBindings.findChildViewById(rootView, id);
      if (mediaAttachmentGridView == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException instead of the missing-id error.
      return new FragmentChatInfoSharedMediaBinding((ConstraintLayout) rootView, emptyStateView,
          mediaAttachmentGridView, progressBar, separator, toolbar);
    }
    // getResourceName gives the full package:type/entry form, so a missing toolbar is reported by
    // its id/toolbar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
