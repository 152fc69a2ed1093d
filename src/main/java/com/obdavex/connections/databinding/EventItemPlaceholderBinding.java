/*
 * Binds event_item_placeholder, a ConstraintLayout root holding one image placeholder and two text
 * placeholders that are held as plain View fields. The two inflate overloads create the tree and
 * hand its root to bind. bind resolves the three children by id in a fixed order and throws on the
 * first one absent, naming it.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;

public final class EventItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so whatever widget class the layout uses for this id is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View imagePlaceholder;

  @NonNull
  public final View textPlaceholder1;

  @NonNull
  public final View textPlaceholder2;

  private EventItemPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imagePlaceholder, @NonNull View textPlaceholder1,
      @NonNull View textPlaceholder2) {
    this.rootView = rootView;
    this.imagePlaceholder = imagePlaceholder;
    this.textPlaceholder1 = textPlaceholder1;
    this.textPlaceholder2 = textPlaceholder2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.event_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break leaves the block with id still set to the id that failed. For example, if
    // textPlaceholder1 is missing, the lookup for textPlaceholder2 never runs, and the message
    // names textPlaceholder1.
    missingId: {
      id = R.id.imagePlaceholder;
      View imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.textPlaceholder1;
      View textPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder2;
      View textPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder2 == null) {
        break missingId;
      }

      // All three children were found by now. Only the cast of the root to ConstraintLayout can
      // still fail.
      return new EventItemPlaceholderBinding((ConstraintLayout) rootView, imagePlaceholder,
          textPlaceholder1, textPlaceholder2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
