/*
 * Binds the product-info enroll card layout, a CardView root that holds author and quest name
 * texts, a quest image view, a second CardView and an enroll button. inflate creates the layout
 * and hands the root to bind. bind checks five required ids in field order and then calls the
 * private constructor. A missing id ends bind with a NullPointerException naming it, so a returned
 * holder never has null fields.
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

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

/**
 * Every field is final and set only by the private constructor, so instances come from inflate or
 * bind alone.
 */
public final class ViewProductInfoEnrollBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MVTextViewB2C enrollLayoutAuthorName;

  @NonNull
  public final MVButton enrollLayoutEnrollButton;

  /**
   * A separate CardView found by id under the root, not the root card itself. The root card has no
   * field and is reachable only through getRoot.
   */
  @NonNull
  public final CardView enrollLayoutQuestImageCardView;

  @NonNull
  public final AspectRatioImageView enrollLayoutQuestImageView;

  @NonNull
  public final MVTextViewB2C enrollLayoutQuestName;

  /**
   * Private and reached only once bind has found all five children.
   */
  private ViewProductInfoEnrollBinding(@NonNull CardView rootView,
      @NonNull MVTextViewB2C enrollLayoutAuthorName, @NonNull MVButton enrollLayoutEnrollButton,
      @NonNull CardView enrollLayoutQuestImageCardView,
      @NonNull AspectRatioImageView enrollLayoutQuestImageView,
      @NonNull MVTextViewB2C enrollLayoutQuestName) {
    this.rootView = rootView;
    this.enrollLayoutAuthorName = enrollLayoutAuthorName;
    this.enrollLayoutEnrollButton = enrollLayoutEnrollButton;
    this.enrollLayoutQuestImageCardView = enrollLayoutQuestImageCardView;
    this.enrollLayoutQuestImageView = enrollLayoutQuestImageView;
    this.enrollLayoutQuestName = enrollLayoutQuestName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductInfoEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductInfoEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent is still passed for layout params,
    // and the manual addView below keeps the returned view the inflated root that bind needs.
    View root = inflater.inflate(R.layout.view_product_info_enroll, parent, false);
    // A true attachToParent requires a non-null parent; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductInfoEnrollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id left on the missing id, and the
    // lines after the block report it. Only a full set of lookups reaches the return.
    missingId: {
      id = R.id.enroll_layout_author_name;
      MVTextViewB2C enrollLayoutAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (enrollLayoutAuthorName == null) {
        break missingId;
      }

      id = R.id.enroll_layout_enroll_button;
      MVButton enrollLayoutEnrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollLayoutEnrollButton == null) {
        break missingId;
      }

      id = R.id.enroll_layout_quest_image_card_view;
      CardView enrollLayoutQuestImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (enrollLayoutQuestImageCardView == null) {
        break missingId;
      }

      // If both the image card and the image view are absent, the error names only
      // enroll_layout_quest_image_card_view, the one checked first.
      id = R.id.enroll_layout_quest_imageView;
      AspectRatioImageView enrollLayoutQuestImageView = ViewBindings.findChildViewById(rootView, id);
      if (enrollLayoutQuestImageView == null) {
        break missingId;
      }

      id = R.id.enroll_layout_quest_name;
      MVTextViewB2C enrollLayoutQuestName = ViewBindings.findChildViewById(rootView, id);
      if (enrollLayoutQuestName == null) {
        break missingId;
      }

      // The root is cast with no prior check, so a root that is not a CardView throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ViewProductInfoEnrollBinding((CardView) rootView, enrollLayoutAuthorName,
          enrollLayoutEnrollButton, enrollLayoutQuestImageCardView, enrollLayoutQuestImageView,
          enrollLayoutQuestName);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so the message
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
