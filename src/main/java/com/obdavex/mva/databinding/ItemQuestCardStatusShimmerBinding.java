/*
 * Binds item_quest_card_status_shimmer, a ConstraintLayout whose five required children reuse the
 * id names author_tv, cover_iv, cta, enrolled_tv and name_tv that the quest card status layout
 * also uses. Every child is typed as a plain View, so the lookups accept any widget class and only
 * the root cast checks a type. Inflation delegates to bind, which returns a full binding or throws
 * naming the first missing id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class ItemQuestCardStatusShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View authorTv;

  @NonNull
  public final View coverIv;

  @NonNull
  public final View cta;

  @NonNull
  public final View enrolledTv;

  @NonNull
  public final View nameTv;

  private ItemQuestCardStatusShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View authorTv, @NonNull View coverIv, @NonNull View cta, @NonNull View enrolledTv,
      @NonNull View nameTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverIv = coverIv;
    this.cta = cta;
    this.enrolledTv = enrolledTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestCardStatusShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestCardStatusShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params against it while returning the
    // new root; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quest_card_status_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestCardStatusShimmerBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw after it can report the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.author_tv;
      // Assigning to View means no child can fail its type check; only an absent id breaks out.
      View authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      View coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cta;
      View cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.enrolled_tv;
      View enrolledTv = ViewBindings.findChildViewById(rootView, id);
      if (enrolledTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      View nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else this cast throws ClassCastException.
      return new ItemQuestCardStatusShimmerBinding((ConstraintLayout) rootView, authorTv, coverIv,
          cta, enrolledTv, nameTv);
    }
    // Example: if cta is missing, author_tv and cover_iv were found, id holds R.id.cta, and the
    // message ends with id/cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
