/*
 * Binds the views of the completed-quest header layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the layout and calls bind. bind checks each required child in turn,
 * throws with the name of the first missing one, and otherwise builds the binding through the
 * private constructor.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewQuestCompletedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVButton buttonContinue;

  @NonNull
  public final SeekBar completedQuestSeekBar;

  @NonNull
  public final ImageView completedTribeImage;

  @NonNull
  public final MVTextViewB2C dayLeftText;

  @NonNull
  public final CardView layoutContinue;

  @NonNull
  public final ImageView messageIcon;

  /**
   * Same object as rootView; both come from the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout questCompletedHeader;

  @NonNull
  public final MVTextViewB2C tvContinueText;

  private ViewQuestCompletedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVButton buttonContinue, @NonNull SeekBar completedQuestSeekBar,
      @NonNull ImageView completedTribeImage, @NonNull MVTextViewB2C dayLeftText,
      @NonNull CardView layoutContinue, @NonNull ImageView messageIcon,
      @NonNull ConstraintLayout questCompletedHeader, @NonNull MVTextViewB2C tvContinueText) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.completedQuestSeekBar = completedQuestSeekBar;
    this.completedTribeImage = completedTribeImage;
    this.dayLeftText = dayLeftText;
    this.layoutContinue = layoutContinue;
    this.messageIcon = messageIcon;
    this.questCompletedHeader = questCompletedHeader;
    this.tvContinueText = tvContinueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestCompletedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root itself. A given parent only
   * shapes the root's layout params unless attachToParent is true, in which case parent must be
   * non-null for addView.
   */
  @NonNull
  public static ViewQuestCompletedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quest_completed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestCompletedHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so the value left after a break identifies the failed
    // view. With both message_icon and tv_continue_text missing, the error names message_icon
    // because it is checked first.
    missingId: {
      id = R.id.button_continue;
      MVButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.completed_quest_seek_bar;
      SeekBar completedQuestSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (completedQuestSeekBar == null) {
        break missingId;
      }

      id = R.id.completed_tribe_image;
      ImageView completedTribeImage = ViewBindings.findChildViewById(rootView, id);
      if (completedTribeImage == null) {
        break missingId;
      }

      id = R.id.day_left_text;
      MVTextViewB2C dayLeftText = ViewBindings.findChildViewById(rootView, id);
      if (dayLeftText == null) {
        break missingId;
      }

      id = R.id.layout_continue;
      CardView layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      // Cast rather than searched, because it is the root itself; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout questCompletedHeader = (ConstraintLayout) rootView;

      id = R.id.tv_continue_text;
      MVTextViewB2C tvContinueText = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueText == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views, so the constructor never receives
      // null.
      return new ViewQuestCompletedHeaderBinding((ConstraintLayout) rootView, buttonContinue,
          completedQuestSeekBar, completedTribeImage, dayLeftText, layoutContinue, messageIcon,
          questCompletedHeader, tvContinueText);
    }
    // The full resource name, such as one ending in id/button_continue, makes the thrown message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
