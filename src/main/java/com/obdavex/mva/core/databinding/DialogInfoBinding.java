/*
 * Binds the dialog_info layout, whose LinearLayout root holds a title, body text and a single cta
 * button label. inflate makes the tree unattached, adds it to the parent on request and hands it
 * to bind. bind resolves the three labels by id in order and returns the binding, or throws naming
 * the first id not found.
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

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTextViewB2C ctaButtonTextView;

  @NonNull
  public final MVTextViewB2C dialogText;

  @NonNull
  public final MVTextViewB2C dialogTitle;

  private DialogInfoBinding(@NonNull LinearLayout rootView, @NonNull MVTextViewB2C ctaButtonTextView,
      @NonNull MVTextViewB2C dialogText, @NonNull MVTextViewB2C dialogTitle) {
    this.rootView = rootView;
    this.ctaButtonTextView = ctaButtonTextView;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. It must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that view's id, skipping
    // construction and falling through to the throw.
    missingId: {
      id = R.id.cta_button_text_view;
      MVTextViewB2C ctaButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonTextView == null) {
        break missingId;
      }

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

      // Reached only after all three lookups succeed, so every field is non-null as annotated.
      return new DialogInfoBinding((LinearLayout) rootView, ctaButtonTextView, dialogText,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
