/*
 * Binds a stateful option row: an icon, a label, a Material switch and a separator in a
 * ConstraintLayout. inflate builds the row and passes its root to bind, which checks the four
 * children in order and throws a NullPointerException naming the first one absent. optionContainer
 * is the root itself, so it and getRoot() are one object. The switch is exposed as a
 * SwitchMaterial, so its methods are available without a cast.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ChatInfoStatefulOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final ImageView optionImageView;

  @NonNull
  public final SwitchMaterial optionSwitch;

  @NonNull
  public final MVTextViewB2C optionTextView;

  @NonNull
  public final View separator;

  private ChatInfoStatefulOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout optionContainer, @NonNull ImageView optionImageView,
      @NonNull SwitchMaterial optionSwitch, @NonNull MVTextViewB2C optionTextView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.optionImageView = optionImageView;
    this.optionSwitch = optionSwitch;
    this.optionTextView = optionTextView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoStatefulOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoStatefulOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root, which bind needs. Attaching, if requested,
    // is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_info_stateful_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoStatefulOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-id message.
      ConstraintLayout optionContainer = (ConstraintLayout) rootView;

      // id is updated before every search, so a break leaves it naming the missing child. For
      // instance, if optionSwitch is absent, optionTextView and separator are never searched and
      // the message names optionSwitch.
      id = R.id.optionImageView;
      ImageView optionImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionImageView == null) {
        break missingId;
      }

      id = R.id.optionSwitch;
      SwitchMaterial optionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optionSwitch == null) {
        break missingId;
      }

      id = R.id.optionTextView;
      MVTextViewB2C optionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ChatInfoStatefulOptionItemBinding((ConstraintLayout) rootView, optionContainer,
          optionImageView, optionSwitch, optionTextView, separator);
    }
    // Resolves the integer id into its resource name so the message identifies which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
