/*
 * Binds the views of the item_take_quiz layout, a CardView card, to typed final fields. The
 * inflate overloads build the tree and hand its root to bind. bind casts the root, then finds five
 * required children by id and throws on the first one that is absent, so every field of a returned
 * instance is set.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemTakeQuizBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Is the root CardView itself, taken by casting rootView and not by lookup.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final MVButton cta;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MVTextViewB2C subtitle;

  @NonNull
  public final MVTextViewB2C title;

  private ItemTakeQuizBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull RelativeLayout content, @NonNull MVButton cta, @NonNull ImageView ivClose,
      @NonNull MVTextViewB2C subtitle, @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.cta = cta;
    this.ivClose = ivClose;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so layout_
    // attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_take_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any
      // missing child is reported.
      CardView container = (CardView) rootView;

      // ViewBindings.findChildViewById searches the subtrees of the root's children, so a view may
      // sit at any depth below the root, but the root itself is never matched.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      MVButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MVTextViewB2C subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTakeQuizBinding((CardView) rootView, container, content, cta, ivClose,
          subtitle, title);
    }
    // For example, if only ivClose is absent, id holds R.id.ivClose when the block is left, and
    // the message names that id's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
