/*
 * Binds the dialog_rating layout, a LinearLayout root with a RatingBar, a nested LinearLayout and
 * three MVTextViewB2C views, to public final fields. Both inflate overloads end in bind. bind
 * resolves each child by id in field order and constructs the binding only when none is missing.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar dialogRating;

  @NonNull
  public final MVTextViewB2C inAppReviewText;

  /**
   * A second LinearLayout found by id below the root; it is a separate object from rootView even
   * though both share the type.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final MVTextViewB2C negativeButtonTextView;

  @NonNull
  public final MVTextViewB2C positiveButtonTextView;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBar dialogRating,
      @NonNull MVTextViewB2C inAppReviewText, @NonNull LinearLayout layoutButtons,
      @NonNull MVTextViewB2C negativeButtonTextView,
      @NonNull MVTextViewB2C positiveButtonTextView) {
    this.rootView = rootView;
    this.dialogRating = dialogRating;
    this.inAppReviewText = inAppReviewText;
    this.layoutButtons = layoutButtons;
    this.negativeButtonTextView = negativeButtonTextView;
    this.positiveButtonTextView = positiveButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and its XML
    // layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_rating;
      RatingBar dialogRating = ViewBindings.findChildViewById(rootView, id);
      if (dialogRating == null) {
        break missingId;
      }

      id = R.id.in_app_review_text;
      MVTextViewB2C inAppReviewText = ViewBindings.findChildViewById(rootView, id);
      if (inAppReviewText == null) {
        break missingId;
      }

      // Lookups go by id, not by position, so this view may sit at any depth below the root; if a
      // view of another type carries this id, the assignment throws ClassCastException.
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.negative_button_text_view;
      MVTextViewB2C negativeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonTextView == null) {
        break missingId;
      }

      id = R.id.positive_button_text_view;
      MVTextViewB2C positiveButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonTextView == null) {
        break missingId;
      }

      // Reached once all five children are found; the root must be a LinearLayout or this cast
      // throws.
      return new DialogRatingBinding((LinearLayout) rootView, dialogRating, inAppReviewText,
          layoutButtons, negativeButtonTextView, positiveButtonTextView);
    }
    // id names the first child that was not found, for example R.id.in_app_review_text when that
    // view is absent, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
