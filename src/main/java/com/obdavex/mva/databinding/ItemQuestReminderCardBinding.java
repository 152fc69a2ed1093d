/*
 * Binds a layout with a CardView root holding an image, a close button, a ConstraintLayout and two
 * text views, plus a guideline and a button that may be absent. bind looks up the children in
 * order and throws for any required one that is null, but stores the two optional ones as found.
 * Callers must null-check guideline and reminderBannerButton before use.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemQuestReminderCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageButton closeIcon;

  /**
   * Null when the inflated layout has no view with R.id.guideline, because bind does not reject
   * its absence.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * May be null for the same reason, so code that sets listeners or text on it needs a null check
   * first.
   */
  @Nullable
  public final MVButton reminderBannerButton;

  @NonNull
  public final ConstraintLayout reminderBannerPhone;

  @NonNull
  public final MVTextViewB2C subtitle;

  @NonNull
  public final MVTextViewB2C title;

  private ItemQuestReminderCardBinding(@NonNull CardView rootView, @NonNull ImageView bannerImage,
      @NonNull ImageButton closeIcon, @Nullable Guideline guideline,
      @Nullable MVButton reminderBannerButton, @NonNull ConstraintLayout reminderBannerPhone,
      @NonNull MVTextViewB2C subtitle, @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.closeIcon = closeIcon;
    this.guideline = guideline;
    this.reminderBannerButton = reminderBannerButton;
    this.reminderBannerPhone = reminderBannerPhone;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_quest_reminder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestReminderCardBinding bind(@NonNull View rootView) {
    int id;
    // A null required view breaks out with id set to its ID, skipping the return, so the message
    // names the first missing required view.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // No null check follows this lookup or the next, so both optional views keep null if absent.
      // id is then overwritten by the next lookup, so a missing guideline or button never becomes
      // the reported ID.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.reminder_banner_button;
      MVButton reminderBannerButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.reminder_banner_phone;
      ConstraintLayout reminderBannerPhone = ViewBindings.findChildViewById(rootView, id);
      if (reminderBannerPhone == null) {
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

      // rootView is cast to CardView only here, after every lookup. A non-CardView root with all
      // required children therefore fails with ClassCastException rather than the missing-view
      // error.
      return new ItemQuestReminderCardBinding((CardView) rootView, bannerImage, closeIcon,
          guideline, reminderBannerButton, reminderBannerPhone, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
