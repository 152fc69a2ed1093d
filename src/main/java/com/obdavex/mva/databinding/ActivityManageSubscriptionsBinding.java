/*
 * Binds the manage-subscriptions layout to typed final fields: a toolbar, four text views and a
 * LinearLayout. Either inflate method builds the tree and passes it to bind, which looks up the
 * six required ids in order and throws on the first one it does not find, naming that id. Only
 * when all six are present does bind call the private constructor, so every field of an instance
 * refers to a view that was found.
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
import com.obdavex.mva.core.views.MVToolbar;

/**
 * Has no public constructor; instances come only from bind, after all of its lookups have
 * succeeded.
 */
public final class ActivityManageSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVToolbar manageSubscriptionToolbar;

  @NonNull
  public final MVTextViewB2C notSubscribedText;

  @NonNull
  public final MVTextViewB2C stopSubscriptionOnWebText;

  @NonNull
  public final MVTextViewB2C stopSubscriptionText;

  @NonNull
  public final LinearLayout subscriptionLayout;

  @NonNull
  public final MVTextViewB2C subscriptionTitle;

  /**
   * Assigns references without checks; bind has already ensured none is null.
   */
  private ActivityManageSubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MVToolbar manageSubscriptionToolbar, @NonNull MVTextViewB2C notSubscribedText,
      @NonNull MVTextViewB2C stopSubscriptionOnWebText,
      @NonNull MVTextViewB2C stopSubscriptionText, @NonNull LinearLayout subscriptionLayout,
      @NonNull MVTextViewB2C subscriptionTitle) {
    this.rootView = rootView;
    this.manageSubscriptionToolbar = manageSubscriptionToolbar;
    this.notSubscribedText = notSubscribedText;
    this.stopSubscriptionOnWebText = stopSubscriptionOnWebText;
    this.stopSubscriptionText = stopSubscriptionText;
    this.subscriptionLayout = subscriptionLayout;
    this.subscriptionTitle = subscriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to inflate, so the value returned is always the layout root,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_manage_subscriptions, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSubscriptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed, and the exception after this block reads
    // it.
    missingId: {
      id = R.id.manage_subscription_toolbar;
      MVToolbar manageSubscriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionToolbar == null) {
        break missingId;
      }

      id = R.id.not_subscribed_text;
      MVTextViewB2C notSubscribedText = ViewBindings.findChildViewById(rootView, id);
      if (notSubscribedText == null) {
        break missingId;
      }

      id = R.id.stop_subscription_on_web_text;
      MVTextViewB2C stopSubscriptionOnWebText = ViewBindings.findChildViewById(rootView, id);
      if (stopSubscriptionOnWebText == null) {
        break missingId;
      }

      id = R.id.stop_subscription_text;
      MVTextViewB2C stopSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (stopSubscriptionText == null) {
        break missingId;
      }

      id = R.id.subscription_layout;
      LinearLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      MVTextViewB2C subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityManageSubscriptionsBinding((LinearLayout) rootView,
          manageSubscriptionToolbar, notSubscribedText, stopSubscriptionOnWebText,
          stopSubscriptionText, subscriptionLayout, subscriptionTitle);
    }
    // For example, if stop_subscription_text is missing but the three lookups before it succeed,
    // id equals R.id.stop_subscription_text, the message names that entry, and subscription_layout
    // and subscription_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
