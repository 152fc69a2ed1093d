/*
 * Binds the item_outcome_loading layout: a LinearLayout root with a check-mark ImageView and an
 * outcome text view. bind looks up checkMark first, then outcome. It builds the binding only when
 * both are found.
 */
package com.obdavex.mva.onramp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.onramp.R;

public final class ItemOutcomeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final MVTextViewB2C outcome;

  private ItemOutcomeLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkMark,
      @NonNull MVTextViewB2C outcome) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.outcome = outcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutcomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutcomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, and attaching is a separate step, so the returned
    // binding is the same whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.item_outcome_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutcomeLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If checkMark is missing, id still equals R.id.checkMark on exit and outcome is never
    // searched; if only outcome is missing, id equals R.id.outcome.
    missingId: {
      id = R.id.checkMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.outcome;
      MVTextViewB2C outcome = ViewBindings.findChildViewById(rootView, id);
      if (outcome == null) {
        break missingId;
      }

      return new ItemOutcomeLoadingBinding((LinearLayout) rootView, checkMark, outcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that renames or drops either view surfaces here at bind time, with the view's
    // full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
