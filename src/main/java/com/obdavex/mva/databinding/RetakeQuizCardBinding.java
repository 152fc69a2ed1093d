/*
 * Binds the retake_quiz_card layout, rooted at a CardView, to a content LinearLayout, a button and
 * two text views. The inflate overloads create the layout and delegate to bind. bind treats the
 * root as cardView and looks up the other four views by ID in a fixed order. A missing view ends
 * bind with a NullPointerException carrying that view's resource name, so a partial binding is
 * never returned.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class RetakeQuizCardBinding implements ViewBinding {
  /**
   * Same object as cardView; bind casts the one root for both fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final MVButton cta;

  @NonNull
  public final MVTextViewB2C subtitleView;

  @NonNull
  public final MVTextViewB2C titleView;

  private RetakeQuizCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout contentView, @NonNull MVButton cta,
      @NonNull MVTextViewB2C subtitleView, @NonNull MVTextViewB2C titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentView = contentView;
    this.cta = cta;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetakeQuizCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetakeQuizCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params, while the
    // returned view is still the card itself, which bind expects.
    View root = inflater.inflate(R.layout.retake_quiz_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetakeQuizCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The card is the root, so no lookup can fail for it; a root that is not a CardView throws
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      // id is updated before every lookup, so when a check breaks it already names the view that
      // was not found.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cta;
      MVButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      MVTextViewB2C subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MVTextViewB2C titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new RetakeQuizCardBinding((CardView) rootView, cardView, contentView, cta, subtitleView,
          titleView);
    }
    // Reached only through a break. It builds a readable message from the numeric ID, so a missing
    // cta is reported by the cta resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
