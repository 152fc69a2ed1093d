/*
 * Binds the masterclass placeholder card layout to typed references, so callers reach its nine
 * views without repeated id lookups. Either inflate overload creates the layout and hands the new
 * root to bind. bind looks up each required child by id and builds the holder through the private
 * constructor. The root is a CardView and is exposed twice, through getRoot and through
 * masterclassCardView, which hold the same object. A layout missing any required id makes bind
 * throw instead of returning a partial holder.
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

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind and always carry all views.
 */
public final class ViewMasterclassCardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attendedPeopleCountPlaceholder;

  @NonNull
  public final TextView authorNamePlaceholder;

  @NonNull
  public final TextView masterclassAuthorTextViewPlaceholder;

  @NonNull
  public final CardView masterclassCardView;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the play icon
   * placeholder below is typed the same way.
   */
  @NonNull
  public final View masterclassImageViewPlaceholder;

  @NonNull
  public final View masterclassPlayIconPlaceholder;

  @NonNull
  public final TextView masterclassTitleTextViewPlaceholder;

  @NonNull
  public final TextView masterclassTypeTextViewPlaceholder;

  @NonNull
  public final TextView recommendedTextViewPlaceholder;

  /**
   * Private and reached only from bind after every lookup has succeeded, so no field is null at
   * runtime.
   */
  private ViewMasterclassCardPlaceholderBinding(@NonNull CardView rootView,
      @NonNull TextView attendedPeopleCountPlaceholder, @NonNull TextView authorNamePlaceholder,
      @NonNull TextView masterclassAuthorTextViewPlaceholder, @NonNull CardView masterclassCardView,
      @NonNull View masterclassImageViewPlaceholder, @NonNull View masterclassPlayIconPlaceholder,
      @NonNull TextView masterclassTitleTextViewPlaceholder,
      @NonNull TextView masterclassTypeTextViewPlaceholder,
      @NonNull TextView recommendedTextViewPlaceholder) {
    this.rootView = rootView;
    this.attendedPeopleCountPlaceholder = attendedPeopleCountPlaceholder;
    this.authorNamePlaceholder = authorNamePlaceholder;
    this.masterclassAuthorTextViewPlaceholder = masterclassAuthorTextViewPlaceholder;
    this.masterclassCardView = masterclassCardView;
    this.masterclassImageViewPlaceholder = masterclassImageViewPlaceholder;
    this.masterclassPlayIconPlaceholder = masterclassPlayIconPlaceholder;
    this.masterclassTitleTextViewPlaceholder = masterclassTitleTextViewPlaceholder;
    this.masterclassTypeTextViewPlaceholder = masterclassTypeTextViewPlaceholder;
    this.recommendedTextViewPlaceholder = recommendedTextViewPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMasterclassCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMasterclassCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent is still passed so the root gets
    // layout params suited to it, and adding by hand below keeps the return value the inflated
    // root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.view_masterclass_card_placeholder, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMasterclassCardPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and the code after the block turns it into the error; reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.attended_people_count_placeholder;
      // Lookups run in field order, so only the first missing id is reported; if both author ids
      // are absent, the error names attended_people_count_placeholder only when that one is
      // missing too, otherwise author_name_placeholder.
      TextView attendedPeopleCountPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (attendedPeopleCountPlaceholder == null) {
        break missingId;
      }

      id = R.id.author_name_placeholder;
      TextView authorNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (authorNamePlaceholder == null) {
        break missingId;
      }

      id = R.id.masterclass_author_text_view_placeholder;
      TextView masterclassAuthorTextViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterclassAuthorTextViewPlaceholder == null) {
        break missingId;
      }

      // The card view is the root itself, so there is no lookup; the cast throws
      // ClassCastException for a non-CardView root before the remaining five ids are checked.
      CardView masterclassCardView = (CardView) rootView;

      id = R.id.masterclass_image_view_placeholder;
      View masterclassImageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterclassImageViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.masterclass_play_icon_placeholder;
      View masterclassPlayIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterclassPlayIconPlaceholder == null) {
        break missingId;
      }

      id = R.id.masterclass_title_text_view_placeholder;
      TextView masterclassTitleTextViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterclassTitleTextViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.masterclass_type_text_view_placeholder;
      TextView masterclassTypeTextViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterclassTypeTextViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.recommended_text_view_placeholder;
      TextView recommendedTextViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTextViewPlaceholder == null) {
        break missingId;
      }

      // rootView and masterclassCardView are passed as the same object.
      return new ViewMasterclassCardPlaceholderBinding((CardView) rootView,
          attendedPeopleCountPlaceholder, authorNamePlaceholder,
          masterclassAuthorTextViewPlaceholder, masterclassCardView, masterclassImageViewPlaceholder,
          masterclassPlayIconPlaceholder, masterclassTitleTextViewPlaceholder,
          masterclassTypeTextViewPlaceholder, recommendedTextViewPlaceholder);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
