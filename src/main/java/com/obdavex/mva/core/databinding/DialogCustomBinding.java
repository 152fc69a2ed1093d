/*
 * Binds the dialog_custom layout: a LinearLayout root holding a title, body text, and negative and
 * positive button labels, all MVTextViewB2C views. inflate creates the view tree without attaching
 * it, optionally adds it to the parent, then calls bind. bind finds each label by id in a fixed
 * order and either builds the binding or throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.R;
import com.obdavex.uicomponents.views.MVTextViewB2C;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTextViewB2C dialogText;

  @NonNull
  public final MVTextViewB2C dialogTitle;

  @NonNull
  public final MVTextViewB2C negativeButtonTextView;

  @NonNull
  public final MVTextViewB2C positiveButtonTextView;

  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull MVTextViewB2C dialogText,
      @NonNull MVTextViewB2C dialogTitle, @NonNull MVTextViewB2C negativeButtonTextView,
      @NonNull MVTextViewB2C positiveButtonTextView) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.negativeButtonTextView = negativeButtonTextView;
    this.positiveButtonTextView = positiveButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent is used only for layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the missing view's id for
    // the error message below.
    missingId: {
      id = R.id.dialog_text;
      MVTextViewB2C dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MVTextViewB2C dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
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

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new DialogCustomBinding((LinearLayout) rootView, dialogText, dialogTitle,
          negativeButtonTextView, positiveButtonTextView);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // title gives a message ending in id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
