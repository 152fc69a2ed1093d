/*
 * Gives typed access to the title, the body and the two answer buttons of the view_dialog_yes_no
 * layout, whose root is a ConstraintLayout. inflate builds the layout and hands its root to bind.
 * bind finds the four children in a fixed order and either returns a holder with all of them or
 * throws naming the first id it could not find.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;

public final class ViewDialogYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogBody;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final Button tvNo;

  @NonNull
  public final Button tvYes;

  private ViewDialogYesNoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDialogBody,
      @NonNull TextView tvDialogTitle, @NonNull Button tvNo, @NonNull Button tvYes) {
    this.rootView = rootView;
    this.tvDialogBody = tvDialogBody;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added afterwards if attachToParent
    // is true, which then needs a non-null parent. bind runs after that add, so a failing bind
    // leaves the view attached.
    View root = inflater.inflate(R.layout.view_dialog_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogYesNoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run tvDialogBody, tvDialogTitle, tvNo, tvYes; if both the body and tvYes are
    // missing, the message names tvDialogBody.
    missingId: {
      id = R.id.tvDialogBody;
      TextView tvDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBody == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvNo;
      Button tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      Button tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root fails with ClassCastException
      // only after all four children are found.
      return new ViewDialogYesNoBinding((ConstraintLayout) rootView, tvDialogBody, tvDialogTitle,
          tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
