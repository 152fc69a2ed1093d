/*
 * Holds the views of the view_discover_network_card_item layout: a CardView root with an image,
 * name, description, post and topic counts, a join button and a members strip. bind first takes
 * the root as the card container, then looks up each child in order. The members child is not
 * stored as a view; it is wrapped in its own ViewAttendingUsersNewBinding, so callers reach its
 * inner views through that nested binding. Any missing child aborts with a NullPointerException
 * naming its id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.databinding.ViewAttendingUsersNewBinding;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewDiscoverNetworkCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same instance as rootView, obtained by casting rather than by an id lookup.
   */
  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutHolder;

  @NonNull
  public final MVTextViewB2C description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MVButton joinNetwork;

  /**
   * A nested binding built from the view found under id members, not a View itself.
   */
  @NonNull
  public final ViewAttendingUsersNewBinding members;

  @NonNull
  public final MVTextViewB2C name;

  @NonNull
  public final MVTextViewB2C postCount;

  @NonNull
  public final MVTextViewB2C topicCount;

  private ViewDiscoverNetworkCardItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewContainer,
      @NonNull ConstraintLayout constraintLayoutHolder, @NonNull MVTextViewB2C description,
      @NonNull ImageView image, @NonNull MVButton joinNetwork,
      @NonNull ViewAttendingUsersNewBinding members, @NonNull MVTextViewB2C name,
      @NonNull MVTextViewB2C postCount, @NonNull MVTextViewB2C topicCount) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.constraintLayoutHolder = constraintLayoutHolder;
    this.description = description;
    this.image = image;
    this.joinNetwork = joinNetwork;
    this.members = members;
    this.name = name;
    this.postCount = postCount;
    this.topicCount = topicCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverNetworkCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverNetworkCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned for bind; parent must be non-null
    // whenever attachToParent is true, and the add happens before bind runs.
    View root = inflater.inflate(R.layout.view_discover_network_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverNetworkCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a CardView fails with
      // ClassCastException. id needs no initial value because every break follows an assignment to
      // it.
      CardView cardViewContainer = (CardView) rootView;

      id = R.id.constraintLayoutHolder;
      ConstraintLayout constraintLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHolder == null) {
        break missingId;
      }

      id = R.id.description;
      MVTextViewB2C description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.joinNetwork;
      MVButton joinNetwork = ViewBindings.findChildViewById(rootView, id);
      if (joinNetwork == null) {
        break missingId;
      }

      id = R.id.members;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type.
      View members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }
      // The nested bind runs before name, postCount and topicCount are checked, so any exception
      // it raises surfaces ahead of a miss among those three.
      ViewAttendingUsersNewBinding binding_members = ViewAttendingUsersNewBinding.bind(members);

      id = R.id.name;
      MVTextViewB2C name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.postCount;
      MVTextViewB2C postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.topicCount;
      MVTextViewB2C topicCount = ViewBindings.findChildViewById(rootView, id);
      if (topicCount == null) {
        break missingId;
      }

      return new ViewDiscoverNetworkCardItemBinding((CardView) rootView, cardViewContainer,
          constraintLayoutHolder, description, image, joinNetwork, binding_members, name,
          postCount, topicCount);
    }
    // getResourceName turns the id into package:type/entry form; a missing topicCount gives a
    // message ending in id/topicCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
