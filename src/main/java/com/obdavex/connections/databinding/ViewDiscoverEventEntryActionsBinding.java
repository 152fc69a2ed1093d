/*
 * Binds the view_discover_event_entry_actions layout: a HorizontalScrollView root holding a
 * ChipGroup with a create-event chip and a watch-replay chip. inflate hands the inflated root to
 * bind. bind finds the chip group and both chips and returns a holder, or throws naming the first
 * missing id. The scroll view is exposed twice, through getRoot and as actionsChipGroupContainer.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obdavex.connections.R;

public final class ViewDiscoverEventEntryActionsBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup actionsChipGroup;

  /**
   * The same instance as rootView; the root itself acts as the container, so bind never looks it
   * up by id.
   */
  @NonNull
  public final HorizontalScrollView actionsChipGroupContainer;

  @NonNull
  public final Chip createEventChip;

  @NonNull
  public final Chip watchReplayChip;

  private ViewDiscoverEventEntryActionsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup actionsChipGroup,
      @NonNull HorizontalScrollView actionsChipGroupContainer, @NonNull Chip createEventChip,
      @NonNull Chip watchReplayChip) {
    this.rootView = rootView;
    this.actionsChipGroup = actionsChipGroup;
    this.actionsChipGroupContainer = actionsChipGroupContainer;
    this.createEventChip = createEventChip;
    this.watchReplayChip = watchReplayChip;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverEventEntryActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverEventEntryActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the scroll view itself comes back for bind; parent must be non-null
    // whenever attachToParent is true, and the add happens before bind can fail.
    View root = inflater.inflate(R.layout.view_discover_event_entry_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverEventEntryActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.actionsChipGroup;
      ChipGroup actionsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionsChipGroup == null) {
        break missingId;
      }

      // Neither a lookup nor an id update takes place here. The root is cast directly, so a root
      // of another type throws ClassCastException. A later miss still reports its own id.
      HorizontalScrollView actionsChipGroupContainer = (HorizontalScrollView) rootView;

      id = R.id.createEventChip;
      // The chips are searched from the root, not from actionsChipGroup, so this only checks that
      // they exist somewhere below the scroll view.
      Chip createEventChip = ViewBindings.findChildViewById(rootView, id);
      if (createEventChip == null) {
        break missingId;
      }

      id = R.id.watchReplayChip;
      Chip watchReplayChip = ViewBindings.findChildViewById(rootView, id);
      if (watchReplayChip == null) {
        break missingId;
      }

      return new ViewDiscoverEventEntryActionsBinding((HorizontalScrollView) rootView,
          actionsChipGroup, actionsChipGroupContainer, createEventChip, watchReplayChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
