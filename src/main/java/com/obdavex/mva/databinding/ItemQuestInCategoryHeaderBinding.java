/*
 * Binds a layout with a LinearLayout root that holds one image view and two text views. inflate
 * creates the tree and hands it to bind, which looks up the three children in order. bind then
 * builds the binding, or throws naming the first ID that is absent.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemQuestInCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final MVTextViewB2C quests;

  @NonNull
  public final MVTextViewB2C subtitle;

  private ItemQuestInCategoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView banner, @NonNull MVTextViewB2C quests, @NonNull MVTextViewB2C subtitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.quests = quests;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestInCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestInCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the parent must be non-null to receive the
    // root through addView.
    View root = inflater.inflate(R.layout.item_quest_in_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestInCategoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, with id left at the missing view's ID.
    // For example, if banner is found but quests is not, the message names R.id.quests and
    // subtitle is never looked up.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.quests;
      MVTextViewB2C quests = ViewBindings.findChildViewById(rootView, id);
      if (quests == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MVTextViewB2C subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check of the root's class, and it comes after the child
      // lookups. A wrong root type with all children present therefore fails here with
      // ClassCastException.
      return new ItemQuestInCategoryHeaderBinding((LinearLayout) rootView, banner, quests,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
