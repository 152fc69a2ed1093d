/*
 * Binds the subscription card layout, a FrameLayout root holding an MVButton, an
 * AppCompatImageView and an MVTextViewB2C, to typed references. inflate builds
 * R.layout.item_subscription_card and passes the root to bind. bind looks up the three children by
 * id and reuses the root itself as cvSubscribe; a missing child ends in a NullPointerException
 * naming its id.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class ItemSubscriptionCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVButton btnSubscribe;

  /**
   * Refers to the same FrameLayout as rootView, taken by casting in bind.
   */
  @NonNull
  public final FrameLayout cvSubscribe;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final MVTextViewB2C tvSubscribeMessage;

  private ItemSubscriptionCardBinding(@NonNull FrameLayout rootView, @NonNull MVButton btnSubscribe,
      @NonNull FrameLayout cvSubscribe, @NonNull AppCompatImageView ivBackground,
      @NonNull MVTextViewB2C tvSubscribeMessage) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cvSubscribe = cvSubscribe;
    this.ivBackground = ivBackground;
    this.tvSubscribeMessage = tvSubscribeMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root view itself is returned. When attachToParent is true it
    // is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnSubscribe;
      MVButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The root cast sits after the btnSubscribe lookup, so a missing button is reported before a
      // root of the wrong type would raise ClassCastException.
      FrameLayout cvSubscribe = (FrameLayout) rootView;

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvSubscribeMessage;
      MVTextViewB2C tvSubscribeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeMessage == null) {
        break missingId;
      }

      return new ItemSubscriptionCardBinding((FrameLayout) rootView, btnSubscribe, cvSubscribe,
          ivBackground, tvSubscribeMessage);
    }
    // id still holds the id of the lookup that failed, for example R.id.tvSubscribeMessage when
    // only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
