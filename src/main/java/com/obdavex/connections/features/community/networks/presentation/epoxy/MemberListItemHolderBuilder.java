/*
 * Lists the chainable setters for configuring a member list item model. Each setter returns the
 * builder, so the display fields, the click callback, the lifecycle listeners, the id and the
 * layout can be set in one chained expression.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A Builder interface for an Epoxy model.
 */
@EpoxyBuildScope
public interface MemberListItemHolderBuilder {
  /**
   * The four text fields accept null, so any of them may be left blank.
   */
  MemberListItemHolderBuilder userAvatar(@Nullable String userAvatar);

  MemberListItemHolderBuilder displayName(@Nullable String displayName);

  MemberListItemHolderBuilder profession(@Nullable String profession);

  MemberListItemHolderBuilder location(@Nullable String location);

  /**
   * A no-argument callback that is run when the item is clicked.
   */
  MemberListItemHolderBuilder onItemClicked(Function0<Unit> onItemClicked);

  /**
   * The lifecycle listeners receive MemberListItemHolder_ and its Holder along with each event.
   */
  MemberListItemHolderBuilder onBind(
      OnModelBoundListener<MemberListItemHolder_, MemberListItemHolder.Holder> listener);

  MemberListItemHolderBuilder onUnbind(
      OnModelUnboundListener<MemberListItemHolder_, MemberListItemHolder.Holder> listener);

  MemberListItemHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MemberListItemHolder_, MemberListItemHolder.Holder> listener);

  MemberListItemHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MemberListItemHolder_, MemberListItemHolder.Holder> listener);

  /**
   * The id overloads give several ways to build the item's identity: a single long, a pair of
   * longs, one or more text keys, a key with a number, or a list of numbers.
   */
  MemberListItemHolderBuilder id(long id);

  MemberListItemHolderBuilder id(long id1, long id2);

  MemberListItemHolderBuilder id(@androidx.annotation.Nullable CharSequence key);

  MemberListItemHolderBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  MemberListItemHolderBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  MemberListItemHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Chooses the layout resource used to inflate the item.
   */
  MemberListItemHolderBuilder layout(@LayoutRes int layoutRes);

  MemberListItemHolderBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
