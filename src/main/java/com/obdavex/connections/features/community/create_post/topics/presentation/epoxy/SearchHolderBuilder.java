/*
 * Declares the chainable setters for a SearchHolder_ model used inside an Epoxy build scope. It
 * covers identity through the id overloads, the layout, the bind, unbind and visibility listeners,
 * the span size and the newTextListener callback. Every method returns the builder, so several
 * calls can be chained in one expression.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface SearchHolderBuilder {
  SearchHolderBuilder id(long id);

  SearchHolderBuilder id(long id1, long id2);

  SearchHolderBuilder id(@Nullable CharSequence key);

  SearchHolderBuilder id(@Nullable CharSequence key, long id1);

  /**
   * Combines a first key with any number of further keys into one model id; the key and the extra
   * keys may all be null.
   */
  SearchHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keyOthers);

  SearchHolderBuilder id(@Nullable Number... ids);

  SearchHolderBuilder layout(@LayoutRes int layoutRes);

  SearchHolderBuilder onBind(
      OnModelBoundListener<SearchHolder_, SearchHolder.Holder> listener);

  SearchHolderBuilder onUnbind(
      OnModelUnboundListener<SearchHolder_, SearchHolder.Holder> listener);

  SearchHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchHolder_, SearchHolder.Holder> listener);

  SearchHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchHolder_, SearchHolder.Holder> listener);

  SearchHolderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a callback that receives a String and returns Unit; SearchHolder_ compares this value
   * only by whether it is null or not.
   */
  SearchHolderBuilder newTextListener(Function1<? super String, Unit> newTextListener);
}
