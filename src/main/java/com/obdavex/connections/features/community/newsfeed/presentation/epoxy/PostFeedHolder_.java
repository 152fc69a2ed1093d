/*
 * Describes one post row in an Epoxy-driven feed list. It holds the post data and callback fields,
 * and exposes fluent setters that call onMutation before writing. It also exposes no-prefix
 * getters that read the same state back. Equality and hashing cover the data by value but cover
 * the callbacks and listeners only by whether they are set. The bind, unbind and visibility hooks
 * run the optional listeners around the base class's own handling, and reset returns every field
 * to its empty default.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.epoxy;

import android.graphics.Point;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.obdavex.connections.core.CommandWith;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.FeedTypeModel;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostLinkPreviewModel;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel;
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements both GeneratedModel, which gives the bind-time hooks, and PostFeedHolderBuilder,
 * whose setters are overridden here with PostFeedHolder_ as the return type so calls can be
 * chained.
 */
public class PostFeedHolder_ extends PostFeedHolder implements GeneratedModel<
    PostFeedHolder.Holder>, PostFeedHolderBuilder {
  /**
   * Each of the four optional listeners stays null until onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged sets it. Only its presence counts in equals
   * and hashCode.
   */
  private OnModelBoundListener<PostFeedHolder_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PostFeedHolder_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PostFeedHolder_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PostFeedHolder_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then the debug-validation add. The
    // validateStateHasNotChangedSinceAdded checks in the bind hooks compare against that point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Epoxy relies on this comparison to decide whether a row must be rebound. Every data field must
   * be checked here, or a change to it would not refresh the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PostFeedHolder_)) return false;
    // Base state such as id and layout is compared first, so models that differ there never reach
    // the field checks.
    if (!super.equals(o)) return false;
    PostFeedHolder_ that = (PostFeedHolder_) o;
    // Listeners are compared by null-ness only. Replacing one non-null listener with a different
    // instance, as happens when a new lambda is built on each rebuild, leaves the models equal and
    // so causes no rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The container-location supplier is compared by presence only, like the callbacks further
    // down.
    if ((getGetContainerViewLocation() == null) != (that.getGetContainerViewLocation() == null)) {
      return false;
    }
    // Nullable objects use a null-safe equals: two nulls match, and null never matches a value.
    if (postId != null ? !postId.equals(that.postId) : that.postId != null) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getMyPostReaction() != null ? !getMyPostReaction().equals(that.getMyPostReaction()) : that.getMyPostReaction() != null) {
      return false;
    }
    // Primitive int and boolean fields are compared directly with !=.
    if (getUsersReactedAmount() != that.getUsersReactedAmount()) {
      return false;
    }
    if (featuredPostReactions != null ? !featuredPostReactions.equals(that.featuredPostReactions) : that.featuredPostReactions != null) {
      return false;
    }
    if (username != null ? !username.equals(that.username) : that.username != null) {
      return false;
    }
    if (getUserFriend() != that.getUserFriend()) {
      return false;
    }
    if (getUserAdmin() != that.getUserAdmin()) {
      return false;
    }
    if (postStatusDate != null ? !postStatusDate.equals(that.postStatusDate) : that.postStatusDate != null) {
      return false;
    }
    if (getUserImage() != null ? !getUserImage().equals(that.getUserImage()) : that.getUserImage() != null) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getPostLinkPreview() != null ? !getPostLinkPreview().equals(that.getPostLinkPreview()) : that.getPostLinkPreview() != null) {
      return false;
    }
    if (getPostImage() != null ? !getPostImage().equals(that.getPostImage()) : that.getPostImage() != null) {
      return false;
    }
    if (getPostVideo() != null ? !getPostVideo().equals(that.getPostVideo()) : that.getPostVideo() != null) {
      return false;
    }
    if (getNetwork() != null ? !getNetwork().equals(that.getNetwork()) : that.getNetwork() != null) {
      return false;
    }
    if (getCommentsCount() != that.getCommentsCount()) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) {
      return false;
    }
    if (getMyPost() != that.getMyPost()) {
      return false;
    }
    if (getFriendsPost() != that.getFriendsPost()) {
      return false;
    }
    if (getMentions() != null ? !getMentions().equals(that.getMentions()) : that.getMentions() != null) {
      return false;
    }
    // All ten action callbacks follow the presence-only rule. For example, two models with the
    // same post data whose deleteAction lambdas differ but are both non-null compare equal.
    if ((commentAction == null) != (that.commentAction == null)) {
      return false;
    }
    if ((profileAction == null) != (that.profileAction == null)) {
      return false;
    }
    if ((openLinkAction == null) != (that.openLinkAction == null)) {
      return false;
    }
    if ((joinOnlineClick == null) != (that.joinOnlineClick == null)) {
      return false;
    }
    if ((reactionsUserAction == null) != (that.reactionsUserAction == null)) {
      return false;
    }
    if ((deleteAction == null) != (that.deleteAction == null)) {
      return false;
    }
    if ((editAction == null) != (that.editAction == null)) {
      return false;
    }
    if ((editTopicAction == null) != (that.editTopicAction == null)) {
      return false;
    }
    if ((updateReactionAction == null) != (that.updateReactionAction == null)) {
      return false;
    }
    if ((reportPostAction == null) != (that.reportPostAction == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields as equals, in the same order, so equal models always get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener or callback adds 1 when set and 0 when null, matching its presence-only check in
    // equals. For example, a set bound listener turns the base hash h into 31*h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getGetContainerViewLocation() != null ? 1 : 0);
    result = 31 * result + (postId != null ? postId.hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getMyPostReaction() != null ? getMyPostReaction().hashCode() : 0);
    // Int fields are added as their raw value. Any overflow simply wraps in int arithmetic.
    result = 31 * result + getUsersReactedAmount();
    result = 31 * result + (featuredPostReactions != null ? featuredPostReactions.hashCode() : 0);
    result = 31 * result + (username != null ? username.hashCode() : 0);
    result = 31 * result + (getUserFriend() ? 1 : 0);
    result = 31 * result + (getUserAdmin() ? 1 : 0);
    result = 31 * result + (postStatusDate != null ? postStatusDate.hashCode() : 0);
    result = 31 * result + (getUserImage() != null ? getUserImage().hashCode() : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getPostLinkPreview() != null ? getPostLinkPreview().hashCode() : 0);
    result = 31 * result + (getPostImage() != null ? getPostImage().hashCode() : 0);
    result = 31 * result + (getPostVideo() != null ? getPostVideo().hashCode() : 0);
    result = 31 * result + (getNetwork() != null ? getNetwork().hashCode() : 0);
    result = 31 * result + getCommentsCount();
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
    result = 31 * result + (getMyPost() ? 1 : 0);
    result = 31 * result + (getFriendsPost() ? 1 : 0);
    result = 31 * result + (getMentions() != null ? getMentions().hashCode() : 0);
    result = 31 * result + (commentAction != null ? 1 : 0);
    result = 31 * result + (profileAction != null ? 1 : 0);
    result = 31 * result + (openLinkAction != null ? 1 : 0);
    result = 31 * result + (joinOnlineClick != null ? 1 : 0);
    result = 31 * result + (reactionsUserAction != null ? 1 : 0);
    result = 31 * result + (deleteAction != null ? 1 : 0);
    result = 31 * result + (editAction != null ? 1 : 0);
    result = 31 * result + (editTopicAction != null ? 1 : 0);
    result = 31 * result + (updateReactionAction != null ? 1 : 0);
    result = 31 * result + (reportPostAction != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the post data plus joinOnlineClick and appends the base class's string. The other
   * callbacks and the listeners are left out.
   */
  @Override
  public String toString() {
    // joinOnlineClick is printed with its own toString. Null fields print as "null".
    return "PostFeedHolder_{" +
        "postId=" + postId +
        ", type=" + getType() +
        ", myPostReaction=" + getMyPostReaction() +
        ", usersReactedAmount=" + getUsersReactedAmount() +
        ", featuredPostReactions=" + featuredPostReactions +
        ", username=" + username +
        ", userFriend=" + getUserFriend() +
        ", userAdmin=" + getUserAdmin() +
        ", postStatusDate=" + postStatusDate +
        ", userImage=" + getUserImage() +
        ", text=" + getText() +
        ", title=" + getTitle() +
        ", postLinkPreview=" + getPostLinkPreview() +
        ", postImage=" + getPostImage() +
        ", postVideo=" + getPostVideo() +
        ", network=" + getNetwork() +
        ", commentsCount=" + getCommentsCount() +
        ", userId=" + getUserId() +
        ", topic=" + getTopic() +
        ", myPost=" + getMyPost() +
        ", friendsPost=" + getFriendsPost() +
        ", mentions=" + getMentions() +
        ", joinOnlineClick=" + joinOnlineClick +
        "}" + super.toString();
  }

  /**
   * Ignores the parent and returns a fresh, unattached Holder each time.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public PostFeedHolder_ commentAction(
      Function2<? super Boolean, ? super String, Unit> commentAction) {
    // onMutation runs before each write so Epoxy can catch a model changed after it was added to a
    // controller. Every setter below keeps that order.
    onMutation();
    this.commentAction = commentAction;
    return this;
  }

  @Override
  public PostFeedHolder_ commentsCount(int commentsCount) {
    onMutation();
    // Some fields are written through superclass setters and others, such as commentAction, are
    // assigned directly. Each matching getter reads from the same place.
    super.setCommentsCount(commentsCount);
    return this;
  }

  @Override
  public PostFeedHolder_ deleteAction(Function1<? super String, Unit> deleteAction) {
    onMutation();
    this.deleteAction = deleteAction;
    return this;
  }

  @Override
  public PostFeedHolder_ editAction(Function1<? super String, Unit> editAction) {
    onMutation();
    this.editAction = editAction;
    return this;
  }

  @Override
  public PostFeedHolder_ editTopicAction(Function1<? super String, Unit> editTopicAction) {
    onMutation();
    this.editTopicAction = editTopicAction;
    return this;
  }

  @Override
  public PostFeedHolder_ featuredPostReactions(
      List<? extends PostReactionModel> featuredPostReactions) {
    onMutation();
    this.featuredPostReactions = featuredPostReactions;
    return this;
  }

  @Override
  public PostFeedHolder_ friendsPost(boolean friendsPost) {
    onMutation();
    super.setFriendsPost(friendsPost);
    return this;
  }

  /**
   * Stores the supplier the row uses to get its container's on-screen Point. The no-argument
   * overload below returns it.
   */
  @Override
  public PostFeedHolder_ getContainerViewLocation(
      @NotNull Function0<? extends Point> getContainerViewLocation) {
    onMutation();
    super.setGetContainerViewLocation(getContainerViewLocation);
    return this;
  }

  /**
   * The no-prefix getters below return the current field values without calling onMutation, so
   * reading never counts as a change.
   */
  public Function2<? super Boolean, ? super String, Unit> commentAction() {
    return commentAction;
  }

  public int commentsCount() {
    return super.getCommentsCount();
  }

  public Function1<? super String, Unit> deleteAction() {
    return deleteAction;
  }

  public Function1<? super String, Unit> editAction() {
    return editAction;
  }

  public Function1<? super String, Unit> editTopicAction() {
    return editTopicAction;
  }

  public List<? extends PostReactionModel> featuredPostReactions() {
    return featuredPostReactions;
  }

  public boolean friendsPost() {
    return super.getFriendsPost();
  }

  /**
   * Shares its name with the setter above. The overload without arguments is the getter.
   */
  @NotNull
  public Function0<? extends Point> getContainerViewLocation() {
    return super.getGetContainerViewLocation();
  }

  /**
   * joinOnlineClick holds a CommandWith<String> instead of a Kotlin function, unlike the other
   * actions.
   */
  public CommandWith<String> joinOnlineClick() {
    return joinOnlineClick;
  }

  @NotNull
  public List<PostModel.MentionModel> mentions() {
    return super.getMentions();
  }

  public boolean myPost() {
    return super.getMyPost();
  }

  @Nullable
  public PostReactionModel myPostReaction() {
    return super.getMyPostReaction();
  }

  @Nullable
  public String network() {
    return super.getNetwork();
  }

  public Function1<? super String, Unit> openLinkAction() {
    return openLinkAction;
  }

  public String postId() {
    return postId;
  }

  @Nullable
  public PostModel.Image postImage() {
    return super.getPostImage();
  }

  @Nullable
  public PostLinkPreviewModel postLinkPreview() {
    return super.getPostLinkPreview();
  }

  public String postStatusDate() {
    return postStatusDate;
  }

  @Nullable
  public PostModel.Video postVideo() {
    return super.getPostVideo();
  }

  public Function1<? super String, Unit> profileAction() {
    return profileAction;
  }

  public Function1<? super String, Unit> reactionsUserAction() {
    return reactionsUserAction;
  }

  public Function1<? super String, Unit> reportPostAction() {
    return reportPostAction;
  }

  @Nullable
  public String text() {
    return super.getText();
  }

  @Nullable
  public String title() {
    return super.getTitle();
  }

  @Nullable
  public String topic() {
    return super.getTopic();
  }

  @Nullable
  public FeedTypeModel type() {
    return super.getType();
  }

  public Function2<? super String, ? super PostReactionModel, Unit> updateReactionAction() {
    return updateReactionAction;
  }

  public boolean userAdmin() {
    return super.getUserAdmin();
  }

  public boolean userFriend() {
    return super.getUserFriend();
  }

  @Nullable
  public String userId() {
    return super.getUserId();
  }

  @Nullable
  public String userImage() {
    return super.getUserImage();
  }

  public String username() {
    return username;
  }

  public int usersReactedAmount() {
    return super.getUsersReactedAmount();
  }

  /**
   * Assigns the field directly. It is the only callback that toString prints.
   */
  @Override
  public PostFeedHolder_ joinOnlineClick(CommandWith<String> joinOnlineClick) {
    onMutation();
    this.joinOnlineClick = joinOnlineClick;
    return this;
  }

  /**
   * The list reference is handed to the superclass setter as given.
   */
  @Override
  public PostFeedHolder_ mentions(@NotNull List<PostModel.MentionModel> mentions) {
    onMutation();
    super.setMentions(mentions);
    return this;
  }

  @Override
  public PostFeedHolder_ myPost(boolean myPost) {
    onMutation();
    super.setMyPost(myPost);
    return this;
  }

  @Override
  public PostFeedHolder_ myPostReaction(@Nullable PostReactionModel myPostReaction) {
    onMutation();
    super.setMyPostReaction(myPostReaction);
    return this;
  }

  @Override
  public PostFeedHolder_ network(@Nullable String network) {
    onMutation();
    super.setNetwork(network);
    return this;
  }

  @Override
  public PostFeedHolder_ openLinkAction(Function1<? super String, Unit> openLinkAction) {
    onMutation();
    this.openLinkAction = openLinkAction;
    return this;
  }

  @Override
  public PostFeedHolder_ postId(String postId) {
    onMutation();
    this.postId = postId;
    return this;
  }

  @Override
  public PostFeedHolder_ postImage(@Nullable PostModel.Image postImage) {
    onMutation();
    super.setPostImage(postImage);
    return this;
  }

  @Override
  public PostFeedHolder_ postLinkPreview(@Nullable PostLinkPreviewModel postLinkPreview) {
    onMutation();
    super.setPostLinkPreview(postLinkPreview);
    return this;
  }

  @Override
  public PostFeedHolder_ postStatusDate(String postStatusDate) {
    onMutation();
    this.postStatusDate = postStatusDate;
    return this;
  }

  @Override
  public PostFeedHolder_ postVideo(@Nullable PostModel.Video postVideo) {
    onMutation();
    super.setPostVideo(postVideo);
    return this;
  }

  @Override
  public PostFeedHolder_ profileAction(Function1<? super String, Unit> profileAction) {
    onMutation();
    this.profileAction = profileAction;
    return this;
  }

  @Override
  public PostFeedHolder_ reactionsUserAction(
      Function1<? super String, Unit> reactionsUserAction) {
    onMutation();
    this.reactionsUserAction = reactionsUserAction;
    return this;
  }

  @Override
  public PostFeedHolder_ reportPostAction(Function1<? super String, Unit> reportPostAction) {
    onMutation();
    this.reportPostAction = reportPostAction;
    return this;
  }

  @Override
  public PostFeedHolder_ text(@Nullable String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public PostFeedHolder_ title(@Nullable String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public PostFeedHolder_ topic(@Nullable String topic) {
    onMutation();
    super.setTopic(topic);
    return this;
  }

  @Override
  public PostFeedHolder_ type(@Nullable FeedTypeModel type) {
    onMutation();
    super.setType(type);
    return this;
  }

  @Override
  public PostFeedHolder_ updateReactionAction(
      Function2<? super String, ? super PostReactionModel, Unit> updateReactionAction) {
    onMutation();
    this.updateReactionAction = updateReactionAction;
    return this;
  }

  @Override
  public PostFeedHolder_ userAdmin(boolean userAdmin) {
    onMutation();
    super.setUserAdmin(userAdmin);
    return this;
  }

  @Override
  public PostFeedHolder_ userFriend(boolean userFriend) {
    onMutation();
    super.setUserFriend(userFriend);
    return this;
  }

  @Override
  public PostFeedHolder_ userId(@Nullable String userId) {
    onMutation();
    super.setUserId(userId);
    return this;
  }

  @Override
  public PostFeedHolder_ userImage(@Nullable String userImage) {
    onMutation();
    super.setUserImage(userImage);
    return this;
  }

  @Override
  public PostFeedHolder_ username(String username) {
    onMutation();
    this.username = username;
    return this;
  }

  @Override
  public PostFeedHolder_ usersReactedAmount(int usersReactedAmount) {
    onMutation();
    super.setUsersReactedAmount(usersReactedAmount);
    return this;
  }

  /**
   * A listener set here is called in handlePostBind after each bind.
   */
  @Override
  public PostFeedHolder_ onBind(
      OnModelBoundListener<PostFeedHolder_, Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PostFeedHolder_ onUnbind(
      OnModelUnboundListener<PostFeedHolder_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PostFeedHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostFeedHolder_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PostFeedHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostFeedHolder_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Layout, visibility, id and span-size calls pass straight to the base class. They only narrow
   * the return type so chaining keeps the PostFeedHolder_ setters in reach.
   */
  @Override
  public PostFeedHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PostFeedHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public PostFeedHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostFeedHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PostFeedHolder_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The id overloads take a long, a Number array, two longs, a CharSequence, a CharSequence with
   * more keys, or a CharSequence with a long. The base class turns each into the row's id.
   */
  @Override
  public PostFeedHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostFeedHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostFeedHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostFeedHolder_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PostFeedHolder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostFeedHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Clears every listener, callback and data field to null, false or 0. That makes the model
   * compare like a new one before base state is reset.
   */
  @Override
  public PostFeedHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Fields kept in the superclass are cleared through its setters. The casts pick the setter
    // overload for a bare null.
    super.setGetContainerViewLocation(null);
    this.postId = null;
    super.setType((FeedTypeModel) null);
    super.setMyPostReaction((PostReactionModel) null);
    super.setUsersReactedAmount(0);
    this.featuredPostReactions = null;
    this.username = null;
    super.setUserFriend(false);
    super.setUserAdmin(false);
    this.postStatusDate = null;
    super.setUserImage((String) null);
    super.setText((String) null);
    super.setTitle((String) null);
    super.setPostLinkPreview((PostLinkPreviewModel) null);
    super.setPostImage((PostModel.Image) null);
    super.setPostVideo((PostModel.Video) null);
    super.setNetwork((String) null);
    super.setCommentsCount(0);
    super.setUserId((String) null);
    super.setTopic((String) null);
    super.setMyPost(false);
    super.setFriendsPost(false);
    super.setMentions((List<PostModel.MentionModel>) null);
    this.commentAction = null;
    this.profileAction = null;
    this.openLinkAction = null;
    this.joinOnlineClick = null;
    this.reactionsUserAction = null;
    this.deleteAction = null;
    this.editAction = null;
    this.editTopicAction = null;
    this.updateReactionAction = null;
    this.reportPostAction = null;
    // Runs last, after this class's fields are cleared, so the base id and layout state are reset
    // afterwards.
    super.reset();
    return this;
  }

  /**
   * Runs after the row is bound. The bound listener sees the final state first, then the check
   * confirms that nothing, the listener included, changed the model during binding.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // If the model changed during the bind call, this check reports it with the given message and
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and only validates. It catches changes made between adding the model and
   * binding it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener is called before the base handling, with the same percentages and pixel sizes.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as above: the optional listener first, then the base class's handling of the state
   * value.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Unbinding is the reverse of binding: the base unbind finishes first, then the unbound listener
   * sees the released Holder.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
