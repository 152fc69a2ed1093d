/*
 * Binds the views of the item_today_quest_placeholder layout, a CardView root, to typed final
 * fields. The inflate overloads build the tree and pass its root to bind. bind looks up nine
 * required children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only when all nine are found does it cast the root and call the private
 * constructor.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class ItemTodayQuestPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Eight of the nine child fields are typed as plain View and accept any view class with the
   * matching id; only txtQuestNamePlaceholder must be a TextView.
   */
  @NonNull
  public final View dayTextViewPlaceholder;

  @NonNull
  public final View imageViewPlaceholder;

  @NonNull
  public final View imgMiniCoverPlaceholder;

  @NonNull
  public final View questConsumptionTimePlaceholder;

  @NonNull
  public final View questDayCountTextViewPlaceholder;

  @NonNull
  public final View questProgressPlaceholder;

  @NonNull
  public final View questProgressTextPlaceholder;

  @NonNull
  public final View questTitleTextPlaceholder;

  @NonNull
  public final TextView txtQuestNamePlaceholder;

  /**
   * Is private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null.
   */
  private ItemTodayQuestPlaceholderBinding(@NonNull CardView rootView,
      @NonNull View dayTextViewPlaceholder, @NonNull View imageViewPlaceholder,
      @NonNull View imgMiniCoverPlaceholder, @NonNull View questConsumptionTimePlaceholder,
      @NonNull View questDayCountTextViewPlaceholder, @NonNull View questProgressPlaceholder,
      @NonNull View questProgressTextPlaceholder, @NonNull View questTitleTextPlaceholder,
      @NonNull TextView txtQuestNamePlaceholder) {
    this.rootView = rootView;
    this.dayTextViewPlaceholder = dayTextViewPlaceholder;
    this.imageViewPlaceholder = imageViewPlaceholder;
    this.imgMiniCoverPlaceholder = imgMiniCoverPlaceholder;
    this.questConsumptionTimePlaceholder = questConsumptionTimePlaceholder;
    this.questDayCountTextViewPlaceholder = questDayCountTextViewPlaceholder;
    this.questProgressPlaceholder = questProgressPlaceholder;
    this.questProgressTextPlaceholder = questProgressTextPlaceholder;
    this.questTitleTextPlaceholder = questTitleTextPlaceholder;
    this.txtQuestNamePlaceholder = txtQuestNamePlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayQuestPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to build params
    // from, so they are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayQuestPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the card root rather than the parent, while a
    // supplied parent still shapes the root's layout params. When attachToParent is true, the view
    // is added explicitly and parent must not be null.
    View root = inflater.inflate(R.layout.item_today_quest_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayQuestPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the exception name exactly the view that stopped the
      // sequence; with several absent, the one earliest in this order is reported.
      id = R.id.day_text_view_placeholder;
      View dayTextViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dayTextViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.image_view_placeholder;
      View imageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.img_mini_cover_placeholder;
      View imgMiniCoverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniCoverPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_consumption_time_placeholder;
      View questConsumptionTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questConsumptionTimePlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_day_count_text_view_placeholder;
      View questDayCountTextViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questDayCountTextViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_progress_placeholder;
      View questProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_progress_text_placeholder;
      View questProgressTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questProgressTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_title_text_placeholder;
      View questTitleTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questTitleTextPlaceholder == null) {
        break missingId;
      }

      // The assignment casts to TextView, so a view of another class under this id throws
      // ClassCastException rather than reaching the missing-id message.
      id = R.id.txt_quest_name_placeholder;
      TextView txtQuestNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestNamePlaceholder == null) {
        break missingId;
      }

      // The CardView cast runs last, after all lookups, so a wrong root type is reported only when
      // no child is missing.
      return new ItemTodayQuestPlaceholderBinding((CardView) rootView, dayTextViewPlaceholder,
          imageViewPlaceholder, imgMiniCoverPlaceholder, questConsumptionTimePlaceholder,
          questDayCountTextViewPlaceholder, questProgressPlaceholder, questProgressTextPlaceholder,
          questTitleTextPlaceholder, txtQuestNamePlaceholder);
    }
    // For example, if quest_progress_placeholder is absent, id holds
    // R.id.quest_progress_placeholder, the last three lookups never run, and getResourceName
    // supplies a name of the form package:id/quest_progress_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
