/*
 * Declares the chained setup calls for one reaction list row model. Every method returns the
 * builder, so a caller can set an id, the item to show, a callback taking a String, an optional
 * layout and span override, and lifecycle listeners in one expression. ReactionListHolder_
 * implements it, and the listener types are bound to that class and its Holder.
 */
package com.obdavex.connections.features.community.reactionlist.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.features.community.reactionlist.domain.model.ReactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ReactionListHolderBuilder {
  /**
   * Each id overload sets the row's identity from the given numbers or character sequences, so the
   * row can be matched across list updates.
   */
  ReactionListHolderBuilder id(long id);

  ReactionListHolderBuilder id(long id1, long id2);

  ReactionListHolderBuilder id(@Nullable CharSequence key);

  ReactionListHolderBuilder id(@Nullable CharSequence key1, long id1);

  ReactionListHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ReactionListHolderBuilder id(@Nullable Number... ids);

  /**
   * The item may be null, and it is the only property here that the implementing model compares by
   * value.
   */
  ReactionListHolderBuilder itemModel(
      @org.jetbrains.annotations.Nullable ReactionModel.ReactionItemModel itemModel);

  ReactionListHolderBuilder profileAction(
      Function1<? super String, Unit> profileAction);

  ReactionListHolderBuilder layout(@LayoutRes int layoutRes);

  ReactionListHolderBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each listener is optional. It receives the concrete model and its Holder, and it is called
   * only when set.
   */
  ReactionListHolderBuilder onBind(
      OnModelBoundListener<ReactionListHolder_, ReactionListHolder.Holder> onModelBoundListener);

  ReactionListHolderBuilder onUnbind(
      OnModelUnboundListener<ReactionListHolder_, ReactionListHolder.Holder> onModelUnboundListener);

  ReactionListHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReactionListHolder_, ReactionListHolder.Holder> onModelVisibilityStateChangedListener);

  ReactionListHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReactionListHolder_, ReactionListHolder.Holder> onModelVisibilityChangedListener);
}
