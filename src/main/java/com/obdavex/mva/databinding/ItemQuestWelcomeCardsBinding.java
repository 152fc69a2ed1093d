/*
 * Wraps the item_quest_welcome_cards layout: a header, a sub-header and a RecyclerView placed
 * inside a NestedScrollableHost. The inflate overloads create the tree and hand its root to bind.
 * bind resolves all four children by id and either returns a fully populated binding or throws,
 * naming the first id that is absent.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.NestedScrollableHost;

public final class ItemQuestWelcomeCardsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from a cast in bind, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C header;

  @NonNull
  public final NestedScrollableHost nestedTabHost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MVTextViewB2C subHeader;

  private ItemQuestWelcomeCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C header, @NonNull NestedScrollableHost nestedTabHost,
      @NonNull RecyclerView recyclerView, @NonNull MVTextViewB2C subHeader) {
    this.rootView = rootView;
    this.header = header;
    this.nestedTabHost = nestedTabHost;
    this.recyclerView = recyclerView;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestWelcomeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestWelcomeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only contributes layout params. Attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quest_welcome_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestWelcomeCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, so when several ids are absent only the first is reported.
    // For example, with header and sub_header both missing, the exception names header.
    missingId: {
      id = R.id.header;
      MVTextViewB2C header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nested_tab_host;
      NestedScrollableHost nestedTabHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedTabHost == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_header;
      MVTextViewB2C subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new ItemQuestWelcomeCardsBinding((ConstraintLayout) rootView, header, nestedTabHost,
          recyclerView, subHeader);
    }
    // getResourceName gives the package:type/entry form of the id that failed. It can itself throw
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
