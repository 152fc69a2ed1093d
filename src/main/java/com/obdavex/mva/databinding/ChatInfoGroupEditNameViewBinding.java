/*
 * Binds the chat_info_group_edit_name_view layout: a label, a name input, check and cancel image
 * buttons, and a ConstraintLayout Group, all under a ConstraintLayout root. Either inflate
 * overload ends in bind, which resolves the five ids in a fixed order. A binding is returned only
 * when every view resolves; the first missing id is turned into its resource name and thrown
 * inside a NullPointerException. After that, callers reach the views through the public fields and
 * the tree through getRoot.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class ChatInfoGroupEditNameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper, held as its own field apart from the two buttons; the binding
   * does not tie them together.
   */
  @NonNull
  public final Group actionButtons;

  /**
   * Held separately from checkButton, so each button can be given its own listener.
   */
  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ImageButton checkButton;

  @NonNull
  public final TextView labelTextView;

  /**
   * The editable name field; the binding only stores the reference, so reading and writing its
   * text is left to the caller.
   */
  @NonNull
  public final EditText nameEditText;

  /**
   * Private, so instances come only from bind, which passes the five views in the order it found
   * them.
   */
  private ChatInfoGroupEditNameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group actionButtons, @NonNull ImageButton cancelButton,
      @NonNull ImageButton checkButton, @NonNull TextView labelTextView,
      @NonNull EditText nameEditText) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.cancelButton = cancelButton;
    this.checkButton = checkButton;
    this.labelTextView = labelTextView;
    this.nameEditText = nameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoGroupEditNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoGroupEditNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when asked, so bind always receives the layout root. A
    // null parent with attachToParent set throws at addView.
    View root = inflater.inflate(R.layout.chat_info_group_edit_name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoGroupEditNameViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If both actionButtons and nameEditText are
      // missing, only actionButtons is named, because the block is left at the first failure.
      id = R.id.actionButtons;
      Group actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkButton;
      ImageButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ChatInfoGroupEditNameViewBinding((ConstraintLayout) rootView, actionButtons,
          cancelButton, checkButton, labelTextView, nameEditText);
    }
    // getResourceName gives the full package:type/entry name of id, so the message points to the
    // exact view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
