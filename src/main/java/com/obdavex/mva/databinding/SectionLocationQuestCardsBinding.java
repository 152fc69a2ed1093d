/*
 * Binds the section_location_quest_cards layout, a LinearLayout root holding a divider, a header
 * text and a RecyclerView. inflate creates the layout and passes the root to bind. bind reuses the
 * root as container and finds the three children by ID. The first one absent ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class SectionLocationQuestCardsBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final MVTextViewB2C header;

  @NonNull
  public final RecyclerView recyclerView;

  private SectionLocationQuestCardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull MVTextViewB2C header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLocationQuestCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLocationQuestCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so the layout root comes back rather than the
    // parent. Any attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.section_location_quest_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLocationQuestCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The container needs no lookup because it is the root. A root that is not a LinearLayout
      // throws ClassCastException here, before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Checked in the order divider, header, recycler_view; if several are absent, only the first
      // in this order is named.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      MVTextViewB2C header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // Only reached when all three lookups succeeded, so every field of the binding is non-null.
      return new SectionLocationQuestCardsBinding((LinearLayout) rootView, container, divider,
          header, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
