/*
 * Binds the quest overview info layout: a ConstraintLayout with an about section, an author
 * section and a masterclass card with a call-to-action. bind resolves fourteen children by id in a
 * fixed order. It turns the call-to-action child into its own TextviewDrawableViewBinding, then
 * passes everything with the root to the private constructor. inflate is the usual entry point;
 * bind alone serves a view inflated elsewhere. The first absent id ends binding with a
 * NullPointerException naming it.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class QuestOverviewInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C freeTextView;

  @NonNull
  public final MVTextViewB2C questOverviewAbout;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references, so setting
   * it shows or hides them together.
   */
  @NonNull
  public final Group questOverviewAboutGroup;

  @NonNull
  public final MVTextViewB2C questOverviewAboutParagraph;

  @NonNull
  public final MVTextViewB2C questOverviewAttendMasterclass;

  @NonNull
  public final ShapeableImageView questOverviewAuthorImg;

  @NonNull
  public final MVTextViewB2C questOverviewAuthorParagraph;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout questOverviewInfo;

  @NonNull
  public final MVTextViewB2C questOverviewMasterclassAuthor;

  @NonNull
  public final CardView questOverviewMasterclassCard;

  /**
   * Holds the nested binding built by passing the view found under quest_overview_masterclass_cta
   * to TextviewDrawableViewBinding.bind, not that view itself.
   */
  @NonNull
  public final TextviewDrawableViewBinding questOverviewMasterclassCta;

  @NonNull
  public final MVTextViewB2C questOverviewMasterclassEnrolled;

  @NonNull
  public final AspectRatioImageView questOverviewMasterclassImg;

  @NonNull
  public final MVTextViewB2C questOverviewMasterclassTitle;

  @NonNull
  public final MVTextViewB2C questOverviewMeetAuthor;

  /**
   * Private and called only from bind, which has already checked each argument against null.
   */
  private QuestOverviewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C freeTextView, @NonNull MVTextViewB2C questOverviewAbout,
      @NonNull Group questOverviewAboutGroup, @NonNull MVTextViewB2C questOverviewAboutParagraph,
      @NonNull MVTextViewB2C questOverviewAttendMasterclass,
      @NonNull ShapeableImageView questOverviewAuthorImg,
      @NonNull MVTextViewB2C questOverviewAuthorParagraph,
      @NonNull ConstraintLayout questOverviewInfo,
      @NonNull MVTextViewB2C questOverviewMasterclassAuthor,
      @NonNull CardView questOverviewMasterclassCard,
      @NonNull TextviewDrawableViewBinding questOverviewMasterclassCta,
      @NonNull MVTextViewB2C questOverviewMasterclassEnrolled,
      @NonNull AspectRatioImageView questOverviewMasterclassImg,
      @NonNull MVTextViewB2C questOverviewMasterclassTitle,
      @NonNull MVTextViewB2C questOverviewMeetAuthor) {
    this.rootView = rootView;
    this.freeTextView = freeTextView;
    this.questOverviewAbout = questOverviewAbout;
    this.questOverviewAboutGroup = questOverviewAboutGroup;
    this.questOverviewAboutParagraph = questOverviewAboutParagraph;
    this.questOverviewAttendMasterclass = questOverviewAttendMasterclass;
    this.questOverviewAuthorImg = questOverviewAuthorImg;
    this.questOverviewAuthorParagraph = questOverviewAuthorParagraph;
    this.questOverviewInfo = questOverviewInfo;
    this.questOverviewMasterclassAuthor = questOverviewMasterclassAuthor;
    this.questOverviewMasterclassCard = questOverviewMasterclassCard;
    this.questOverviewMasterclassCta = questOverviewMasterclassCta;
    this.questOverviewMasterclassEnrolled = questOverviewMasterclassEnrolled;
    this.questOverviewMasterclassImg = questOverviewMasterclassImg;
    this.questOverviewMasterclassTitle = questOverviewMasterclassTitle;
    this.questOverviewMeetAuthor = questOverviewMeetAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestOverviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestOverviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView below attaches the view, and
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quest_overview_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestOverviewInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the error message. If free_text_view and quest_overview_about are present
    // but quest_overview_about_group is absent, id holds R.id.quest_overview_about_group at the
    // break. The error names that id even if later ids are missing too.
    missingId: {
      id = R.id.free_text_view;
      MVTextViewB2C freeTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeTextView == null) {
        break missingId;
      }

      id = R.id.quest_overview_about;
      MVTextViewB2C questOverviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewAbout == null) {
        break missingId;
      }

      id = R.id.quest_overview_about_group;
      Group questOverviewAboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewAboutGroup == null) {
        break missingId;
      }

      id = R.id.quest_overview_about_paragraph;
      MVTextViewB2C questOverviewAboutParagraph = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewAboutParagraph == null) {
        break missingId;
      }

      id = R.id.quest_overview_attend_masterclass;
      MVTextViewB2C questOverviewAttendMasterclass = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewAttendMasterclass == null) {
        break missingId;
      }

      id = R.id.quest_overview_author_img;
      ShapeableImageView questOverviewAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewAuthorImg == null) {
        break missingId;
      }

      id = R.id.quest_overview_author_paragraph;
      MVTextViewB2C questOverviewAuthorParagraph = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewAuthorParagraph == null) {
        break missingId;
      }

      // This root cast sits between the lookups and runs only after the seven ids above are found.
      // A root that is not a ConstraintLayout then fails with ClassCastException before the later
      // ids are checked.
      ConstraintLayout questOverviewInfo = (ConstraintLayout) rootView;

      id = R.id.quest_overview_masterclass_author;
      MVTextViewB2C questOverviewMasterclassAuthor = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewMasterclassAuthor == null) {
        break missingId;
      }

      id = R.id.quest_overview_masterclass_card;
      CardView questOverviewMasterclassCard = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewMasterclassCard == null) {
        break missingId;
      }

      id = R.id.quest_overview_masterclass_cta;
      // Kept as a plain View, because only the nested binding below needs its concrete class.
      View questOverviewMasterclassCta = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewMasterclassCta == null) {
        break missingId;
      }
      // Binding the nested layout can fail on its own. Any exception its bind throws passes
      // straight out of this method before the remaining four ids are checked.
      TextviewDrawableViewBinding binding_questOverviewMasterclassCta = TextviewDrawableViewBinding.bind(questOverviewMasterclassCta);

      id = R.id.quest_overview_masterclass_enrolled;
      MVTextViewB2C questOverviewMasterclassEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewMasterclassEnrolled == null) {
        break missingId;
      }

      id = R.id.quest_overview_masterclass_img;
      AspectRatioImageView questOverviewMasterclassImg = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewMasterclassImg == null) {
        break missingId;
      }

      id = R.id.quest_overview_masterclass_title;
      MVTextViewB2C questOverviewMasterclassTitle = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewMasterclassTitle == null) {
        break missingId;
      }

      id = R.id.quest_overview_meet_author;
      MVTextViewB2C questOverviewMeetAuthor = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewMeetAuthor == null) {
        break missingId;
      }

      // This cast repeats the earlier one for questOverviewInfo, so it cannot fail once that one
      // succeeded.
      return new QuestOverviewInfoBinding((ConstraintLayout) rootView, freeTextView,
          questOverviewAbout, questOverviewAboutGroup, questOverviewAboutParagraph,
          questOverviewAttendMasterclass, questOverviewAuthorImg, questOverviewAuthorParagraph,
          questOverviewInfo, questOverviewMasterclassAuthor, questOverviewMasterclassCard,
          binding_questOverviewMasterclassCta, questOverviewMasterclassEnrolled,
          questOverviewMasterclassImg, questOverviewMasterclassTitle, questOverviewMeetAuthor);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
