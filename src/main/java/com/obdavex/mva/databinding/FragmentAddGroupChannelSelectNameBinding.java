/*
 * Holds typed references to the views of the fragment_add_group_channel_select_name layout: a name
 * field, a group icon, a members list, a progress bar, an action button and a layout barrier.
 * Either inflate path inflates the layout and passes its root to bind. bind looks up seven
 * children by ID in a fixed order and passes them with the root to the private constructor. The
 * first ID not found stops the lookups and raises an exception naming it. The root
 * ConstraintLayout is reached only through getRoot, with no duplicate field.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdavex.mva.R;

public final class FragmentAddGroupChannelSelectNameBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. No public field aliases the root in this holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView groupIconImageView;

  @NonNull
  public final TextView membersTitleTextView;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView selectedMembersRecyclerView;

  private FragmentAddGroupChannelSelectNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull AppCompatImageView groupIconImageView,
      @NonNull TextView membersTitleTextView, @NonNull Barrier nameBarrier,
      @NonNull EditText nameEditText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView selectedMembersRecyclerView) {
    this.rootView = rootView;
    this.fab = fab;
    this.groupIconImageView = groupIconImageView;
    this.membersTitleTextView = membersTitleTextView;
    this.nameBarrier = nameBarrier;
    this.nameEditText = nameEditText;
    this.progressBar = progressBar;
    this.selectedMembersRecyclerView = selectedMembersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGroupChannelSelectNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGroupChannelSelectNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root while the add stays explicit.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_group_channel_select_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGroupChannelSelectNameBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break carries the failing ID to the throw. For
    // example, if nameBarrier is missing, fab, groupIconImageView and membersTitleTextView are
    // found first, then id equals R.id.nameBarrier and the later three are never checked.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.groupIconImageView;
      AppCompatImageView groupIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupIconImageView == null) {
        break missingId;
      }

      id = R.id.membersTitleTextView;
      TextView membersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (membersTitleTextView == null) {
        break missingId;
      }

      id = R.id.nameBarrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectedMembersRecyclerView;
      RecyclerView selectedMembersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedMembersRecyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentAddGroupChannelSelectNameBinding((ConstraintLayout) rootView, fab,
          groupIconImageView, membersTitleTextView, nameBarrier, nameEditText, progressBar,
          selectedMembersRecyclerView);
    }
    // Maps the failing ID to its full resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
