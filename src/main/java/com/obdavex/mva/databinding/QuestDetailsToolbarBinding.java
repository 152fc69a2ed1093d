/*
 * Wraps the quest details toolbar layout, whose root is a Toolbar holding an MVTextViewB2C
 * questTitleName and an ImageView settingsButton. inflate builds the layout and passes its root to
 * bind. bind casts the root first and then finds the two children by id, throwing a
 * NullPointerException that names the first missing one. The root Toolbar is kept both as rootView
 * and as questDetailsToolbar, the same object.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class QuestDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar questDetailsToolbar;

  @NonNull
  public final MVTextViewB2C questTitleName;

  @NonNull
  public final ImageView settingsButton;

  private QuestDetailsToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar questDetailsToolbar,
      @NonNull MVTextViewB2C questTitleName, @NonNull ImageView settingsButton) {
    this.rootView = rootView;
    this.questDetailsToolbar = questDetailsToolbar;
    this.questTitleName = questTitleName;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quest_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestDetailsToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a Toolbar throws
      // ClassCastException before the children are checked. The cast sets no id, so a missing-view
      // error can only name one of the two children.
      Toolbar questDetailsToolbar = (Toolbar) rootView;

      id = R.id.quest_title_name;
      MVTextViewB2C questTitleName = ViewBindings.findChildViewById(rootView, id);
      if (questTitleName == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      return new QuestDetailsToolbarBinding((Toolbar) rootView, questDetailsToolbar, questTitleName,
          settingsButton);
    }
    // Example: if settings_button is missing, id holds R.id.settings_button and the message ends
    // in id/settings_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
