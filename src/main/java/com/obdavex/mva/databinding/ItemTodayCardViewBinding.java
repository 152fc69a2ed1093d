/*
 * Binds the views of the item_today_card_view layout, a ConstraintLayout root, to typed final
 * fields. The inflate overloads build the tree and pass its root to bind. bind finds seven
 * required children in a fixed order and throws naming the first absent one. Only then does it
 * cast the root and build the instance, so no field of a returned binding is null.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.NestedScrollableHost;

public final class ItemTodayCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTitleStar;

  @NonNull
  public final NestedScrollableHost nestedTabHost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MVTextViewB2C seeMoreTextView;

  /**
   * Typed as plain View, so a view of any class carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MVTextViewB2C subtitleTextView;

  @NonNull
  public final MVTextViewB2C titleTextView;

  private ItemTodayCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTitleStar, @NonNull NestedScrollableHost nestedTabHost,
      @NonNull RecyclerView recyclerView, @NonNull MVTextViewB2C seeMoreTextView,
      @NonNull View separator, @NonNull MVTextViewB2C subtitleTextView,
      @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.imgTitleStar = imgTitleStar;
    this.nestedTabHost = nestedTabHost;
    this.recyclerView = recyclerView;
    this.seeMoreTextView = seeMoreTextView;
    this.separator = separator;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the inflated root; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_today_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the first view that was not
      // found.
      id = R.id.img_title_star;
      // findChildViewById is generic, so each assignment casts to the declared type. A view that
      // has the id but is of another class throws ClassCastException instead of being reported
      // missing.
      ImageView imgTitleStar = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleStar == null) {
        break missingId;
      }

      id = R.id.nested_tab_host;
      NestedScrollableHost nestedTabHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedTabHost == null) {
        break missingId;
      }

      // The lookup searches only below this root, so recycler_view can also appear in other
      // layouts without the lookups clashing.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_more_text_view;
      MVTextViewB2C seeMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      MVTextViewB2C subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all seven lookups, so a wrong root type is only
      // detected once every child has been found.
      return new ItemTodayCardViewBinding((ConstraintLayout) rootView, imgTitleStar, nestedTabHost,
          recyclerView, seeMoreTextView, separator, subtitleTextView, titleTextView);
    }
    // For example, if separator is absent, id holds R.id.separator, the three later lookups are
    // skipped, and the message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
