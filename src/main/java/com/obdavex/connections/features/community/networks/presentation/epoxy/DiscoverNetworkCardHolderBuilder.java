package com.obdavex.connections.features.community.networks.presentation.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.mva.core.models.ImageModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate up-to-date Epoxy models from {@link DiscoverNetworkCardHolder}.
 */
@EpoxyBuildScope
public interface DiscoverNetworkCardHolderBuilder {
  /**
   * Set a new ID for the model.
   *
   * <p>If not set, an ID will be generated based on the position of this model in a list of models
   * added to a controller.
   *
   * <p>If you {@link #id(long)} and {@link #id(CharSequence)} are not set then an id will be
   * generated from layout resource id. This should be used with caution, as models generated from
   * the same layout resource will get the same id.
   */
  DiscoverNetworkCardHolderBuilder id(long id);

  /**
   * Set a new ID for the model.
   *
   * <p>If not set, an ID will be generated based on the position of this model in a list of models
   * added to a controller.
   *
   * <p>If you {@link #id(long)} and {@link #id(CharSequence)} are not set then an id will be
   * generated from layout resource id. This should be used with caution, as models generated from
   * the same layout resource will get the same id.
   */
  DiscoverNetworkCardHolderBuilder id(long id1, long id2);

  /**
   * Set a new ID for the model.
   *
   * <p>If not set, an ID will be generated based on the position of this model in a list of models
   * added to a controller.
   *
   * <p>If you {@link #id(long)} and {@link #id(CharSequence)} are not set then an id will be
   * generated from layout resource id. This should be used with caution, as models generated from
   * the same layout resource will get the same id.
   */
  DiscoverNetworkCardHolderBuilder id(@androidx.annotation.Nullable CharSequence id);

  /**
   * Set a new ID for the model.
   *
   * <p>If not set, an ID will be generated based on the position of this model in a list of models
   * added to a controller.
   *
   * <p>If you {@link #id(long)} and {@link #id(CharSequence)} are not set then an id will be
   * generated from layout resource id. This should be used with caution, as models generated from
   * the same layout resource will get the same id.
   */
  DiscoverNetworkCardHolderBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

  /**
   * Set a new ID for the model.
   *
   * <p>If not set, an ID will be generated based on the position of this model in a list of models
   * added to a controller.
   *
   * <p>If you {@link #id(long)} and {@link #id(CharSequence)} are not set then an id will be
   * generated from layout resource id. This should be used with caution, as models generated from
   * the same layout resource will get the same id.
   */
  DiscoverNetworkCardHolderBuilder id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... ids);

  /**
   * Set a new ID for the model.
   *
   * <p>If not set, an ID will be generated based on the position of this model in a list of models
   * added to a controller.
   *
   * <p>If you {@link #id(long)} and {@link #id(CharSequence)} are not set then an id will be
   * generated from layout resource id. This should be used with caution, as models generated from
   * the same layout resource will get the same id.
   */
  DiscoverNetworkCardHolderBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * Add a model update listener that will be called when an attribute in this model changes.
   *
   * <p>The listener will be called right before the model is bound or unbound.
   *
   * <p>The process for updating component models in your model list will be:
   * <p>1) Make the state changes you want to the models (like through dagger injection). <p>2)
   * Call {@link EpoxyController#requestModelBuild} or similar to trigger the diffing process and
   * initiate model rebinding.
   */
  DiscoverNetworkCardHolderBuilder onBind(
      OnModelBoundListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> listener);

  /**
   * Add a model update listener that will be called when an attribute in this model changes.
   *
   * <p>The listener will at the end of a model state change transaction if the model is still
   * bound.
   *
   * <p>The process for updating component models in your model list will be:
   * <p>1) Make the state changes you want to the models (like through dagger injection). <p>2)
   * Call {@link EpoxyController#requestModelBuild} or similar to trigger the diffing process and
   * initiate model rebinding.
   */
  DiscoverNetworkCardHolderBuilder onUnbind(
      OnModelUnboundListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> listener);

  /**
   * Add a model update listener that will be called when an attribute in this model changes.
   *
   * <p>The listener will be called immediately after this model is fully visible on screen, or just
   * before it is no longer fully visible.
   *
   * <p>For visibility callbacks when the model is partially visible, you can override {@link
   * EpoxyModel#onVisibilityStateChanged(int, Object)} in your model class.
   *
   * <p>For visibility callbacks on any model that account for how much it is visible on the screen,
   * see {@link com.airbnb.epoxy.EpoxyModelWithHolder#addOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener)}.
   */
  DiscoverNetworkCardHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> listener);

  /**
   * Add a model update listener that will be called when an attribute in this model changes.
   *
   * <p>The listener will be called immediately after this model's top edge goes past the top edge
   * of the screen, or just before the model's top edge comes back into the screen.
   *
   * <p>This listener is only called if you are using the model with an EpoxyRecyclerView.
   *
   * <p>For visibility callbacks on any model that account for how much it is visible on the screen,
   * see {@link com.airbnb.epoxy.EpoxyModelWithHolder#addOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener)}.
   */
  DiscoverNetworkCardHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscoverNetworkCardHolder_, DiscoverNetworkCardHolder.Holder> listener);

  /**
   * Set a {@link EpoxyModel.SpanSizeOverrideCallback} to allow specifying the grid span size for
   * this item when used in a grid.
   *
   * <p>Overriding via this callback has priority over overriding in the model class by overriding
   * {@link EpoxyModel#getSpanSize(int, int, int)}
   */
  DiscoverNetworkCardHolderBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param layoutRes The layout resource used to display the model.
   */
  DiscoverNetworkCardHolderBuilder layout(@LayoutRes int layoutRes);

  /**
   * Every setter returns the builder, so card attributes can be chained in one expression. The
   * image, avatar list and callbacks carry no nullability annotation, unlike title and
   * description, so this interface makes no promise that null is accepted for them.
   */
  DiscoverNetworkCardHolderBuilder image(ImageModel image);

  /**
   * Title and description are the only string attributes marked nullable, so a card may be built
   * without either.
   */
  DiscoverNetworkCardHolderBuilder title(@Nullable String title);

  /**
   * The avatar list is taken as given. This interface sets no limit on its size and gives no rule
   * for an empty list.
   */
  DiscoverNetworkCardHolderBuilder membersAvatars(List<String> membersAvatars);

  /**
   * The counts are plain ints, and no range is enforced at this level. Zero or negative values are
   * not rejected by the builder.
   */
  DiscoverNetworkCardHolderBuilder newPostCount(int newPostCount);

  DiscoverNetworkCardHolderBuilder memberCount(int memberCount);

  DiscoverNetworkCardHolderBuilder description(@Nullable String description);

  DiscoverNetworkCardHolderBuilder topicCount(int topicCount);

  /**
   * Each callback takes no arguments and returns Unit, so a handler receives no item data.
   * Whatever identifies the network must be captured when the lambda is created.
   */
  DiscoverNetworkCardHolderBuilder onItemClicked(Function0<Unit> onItemClicked);

  /**
   * Joining and opening membership are separate callbacks, so a card can route the two actions to
   * different handlers.
   */
  DiscoverNetworkCardHolderBuilder onJoinNetworkClicked(Function0<Unit> onJoinNetworkClicked);

  DiscoverNetworkCardHolderBuilder onMembershipClicked(Function0<Unit> onMembershipClicked);

  /**
   * The joined and available flags are independent here, and nothing in this interface ties one to
   * the other. Any combination can be set.
   */
  DiscoverNetworkCardHolderBuilder joined(boolean joined);

  DiscoverNetworkCardHolderBuilder available(boolean available);
}
