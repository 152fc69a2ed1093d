/*
 * Holds typed references to an EditText and an MVToolbar inside the ConstraintLayout root of the
 * add_channel_header_view layout. Instances come only from bind, reached directly or through
 * either inflate overload. bind finds the EditText first and then the toolbar, and throws a
 * NullPointerException naming whichever ID it fails to find first.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class AddChannelHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final MVToolbar toolbar;

  private AddChannelHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputEditText, @NonNull MVToolbar toolbar) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChannelHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChannelHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its LayoutParams without attaching
    // it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_channel_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChannelHeaderViewBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // Reached only when inputEditText was found; if both views are missing, the message names
      // inputEditText, since the block stops at the first null.
      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AddChannelHeaderViewBinding((ConstraintLayout) rootView, inputEditText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
