/*
 * Inflates or adopts the event_creation_agreement_dialog_layout tree and keeps its agree button
 * and name text view in final fields, next to the LinearLayout root. bind checks both children in
 * a fixed order and stops at the first one absent. A caller therefore gets either a binding whose
 * fields are all set or an exception naming the missing view.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class EventCreationAgreementDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVButton agreeButton;

  @NonNull
  public final MVTextViewB2C name;

  private EventCreationAgreementDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MVButton agreeButton, @NonNull MVTextViewB2C name) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCreationAgreementDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCreationAgreementDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. The view is attached by hand afterward, so
    // attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.event_creation_agreement_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCreationAgreementDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves this labeled block as soon as a lookup returns null. At that point id still
    // holds the failed view's id, which the code after the block uses for the message. For
    // example, if agreeButton is found but name is not, id equals R.id.name, and the exception
    // names that resource.
    missingId: {
      id = R.id.agreeButton;
      MVButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.name;
      MVTextViewB2C name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The cast of the root to
      // LinearLayout throws ClassCastException for a root of another type.
      return new EventCreationAgreementDialogLayoutBinding((LinearLayout) rootView, agreeButton,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
