/*
 * Binds the view_write_post layout, a LinearLayout root containing an ImageView with id
 * author_icon. bind finds that image and then stores the root twice: in rootLayout, which getRoot
 * returns, and in the public field rootView. If the image is missing, bind throws a
 * NullPointerException naming the missing id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;

public final class ViewWritePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView authorIcon;

  /**
   * Holds the same LinearLayout as rootLayout; this field is public, while rootLayout backs
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  private ViewWritePostBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView authorIcon,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.authorIcon = authorIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewWritePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_write_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWritePostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.author_icon;
      ImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      // The second local name avoids a clash with the rootView parameter; it is the same object,
      // cast again.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ViewWritePostBinding((LinearLayout) rootView, authorIcon, rootView2);
    }
    // author_icon is the only lookup, so id always names that resource when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
