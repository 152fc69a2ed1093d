/*
 * Binds a layout whose LinearLayout root holds one MVTextViewB2C, drawable_textview. inflate
 * creates the tree and passes the root to bind, which requires that child and then exposes the
 * root twice, as rootView through getRoot and as mainView. If drawable_textview is absent, bind
 * throws naming that id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class TextviewDrawableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTextViewB2C drawableTextview;

  @NonNull
  public final LinearLayout mainView;

  private TextviewDrawableViewBinding(@NonNull LinearLayout rootView,
      @NonNull MVTextViewB2C drawableTextview, @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.drawableTextview = drawableTextview;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewDrawableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewDrawableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; when attachToParent is true, addView
    // attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.textview_drawable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewDrawableViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.drawable_textview;
      MVTextViewB2C drawableTextview = ViewBindings.findChildViewById(rootView, id);
      if (drawableTextview == null) {
        break missingId;
      }

      // No lookup is made for mainView: it is the root cast to LinearLayout, so mainView and
      // getRoot() return the same object.
      LinearLayout mainView = (LinearLayout) rootView;

      return new TextviewDrawableViewBinding((LinearLayout) rootView, drawableTextview, mainView);
    }
    // Only one lookup can fail here, so id always equals R.id.drawable_textview when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
