/*
 * Binds the views of the item_update_data layout, a CardView root, to three typed final fields.
 * The inflate overloads build the tree and pass its root to bind. bind finds each child by id in a
 * fixed order, throws naming the first one that is absent, and otherwise casts the root and builds
 * the instance.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemUpdateDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MVButton cta;

  @NonNull
  public final MVTextViewB2C subtitle;

  @NonNull
  public final MVTextViewB2C title;

  private ItemUpdateDataBinding(@NonNull CardView rootView, @NonNull MVButton cta,
      @NonNull MVTextViewB2C subtitle, @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.cta = cta;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_update_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that was not
      // found. The lookups search every level below the root, but never the root itself.
      id = R.id.cta;
      MVButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MVTextViewB2C subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast comes only after all three lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemUpdateDataBinding((CardView) rootView, cta, subtitle, title);
    }
    // For example, if cta is found but subtitle is not, id holds R.id.subtitle and title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
