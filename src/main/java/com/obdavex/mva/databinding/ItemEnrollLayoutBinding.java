/*
 * Binds the item_enroll_layout, a LinearLayout root that holds current and old price rows with
 * their texts, a lock image, an open button, a purchase row and a security text. bind resolves ten
 * children by id in declaration order and stops at the first one absent, reporting its resource
 * name in a NullPointerException. The root view itself also fills the enrollToIapLayout field, so
 * that field and getRoot return the same object.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemEnrollLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currentPriceLayout;

  @NonNull
  public final MVTextViewB2C currentPriceText;

  @NonNull
  public final LinearLayout enrollToIapLayout;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final MVTextViewB2C nowAtText;

  @NonNull
  public final LinearLayout oldPriceLayout;

  @NonNull
  public final MVTextViewB2C oldPriceText;

  @NonNull
  public final MVButton openButton;

  @NonNull
  public final LinearLayout playStorePurchaseLayout;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final MVTextViewB2C securityText;

  private ItemEnrollLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentPriceLayout, @NonNull MVTextViewB2C currentPriceText,
      @NonNull LinearLayout enrollToIapLayout, @NonNull ImageView lockImageView,
      @NonNull MVTextViewB2C nowAtText, @NonNull LinearLayout oldPriceLayout,
      @NonNull MVTextViewB2C oldPriceText, @NonNull MVButton openButton,
      @NonNull LinearLayout playStorePurchaseLayout, @NonNull RelativeLayout priceLayout,
      @NonNull MVTextViewB2C securityText) {
    this.rootView = rootView;
    this.currentPriceLayout = currentPriceLayout;
    this.currentPriceText = currentPriceText;
    this.enrollToIapLayout = enrollToIapLayout;
    this.lockImageView = lockImageView;
    this.nowAtText = nowAtText;
    this.oldPriceLayout = oldPriceLayout;
    this.oldPriceText = oldPriceText;
    this.openButton = openButton;
    this.playStorePurchaseLayout = playStorePurchaseLayout;
    this.priceLayout = priceLayout;
    this.securityText = securityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. With attachToParent true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_enroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.current_price_layout;
      LinearLayout currentPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceLayout == null) {
        break missingId;
      }

      id = R.id.current_price_text;
      MVTextViewB2C currentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceText == null) {
        break missingId;
      }

      // enrollToIapLayout is the root itself and needs no lookup, so it can never be the missing
      // view. The cast throws ClassCastException if the root is not a LinearLayout, and it runs
      // only after the two price lookups before it have succeeded.
      LinearLayout enrollToIapLayout = (LinearLayout) rootView;

      id = R.id.lock_image_view;
      // The declared type ImageView also accepts any ImageView subclass that carries this id.
      ImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.now_at_text;
      MVTextViewB2C nowAtText = ViewBindings.findChildViewById(rootView, id);
      if (nowAtText == null) {
        break missingId;
      }

      id = R.id.old_price_layout;
      LinearLayout oldPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceLayout == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      MVTextViewB2C oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.open_button;
      MVButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.play_store_purchase_layout;
      LinearLayout playStorePurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (playStorePurchaseLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.security_text;
      MVTextViewB2C securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      // The root argument and enrollToIapLayout are the same LinearLayout, so changes made through
      // either field affect one view.
      return new ItemEnrollLayoutBinding((LinearLayout) rootView, currentPriceLayout,
          currentPriceText, enrollToIapLayout, lockImageView, nowAtText, oldPriceLayout,
          oldPriceText, openButton, playStorePurchaseLayout, priceLayout, securityText);
    }
    // Suppose old_price_layout is absent. The block breaks at the fifth lookup and id still holds
    // R.id.old_price_layout, so the message ends with that resource's full name. old_price_text
    // through security_text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
