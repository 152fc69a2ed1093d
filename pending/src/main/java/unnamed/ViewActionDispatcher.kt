/*
 * Routes one callback argument to a receiver method chosen by dispatchId, so one
 * function-reference class can stand in for many screen and view-model handlers. Each branch casts
 * the stored receiver and the argument to the types that id expects; a mismatch throws
 * ClassCastException. Ids 10–15 return the handler's result, and the others return Unit. Any id
 * outside 0–28 falls through to the onboarding-quest handler at the end.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbySectionFragment
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.notification.entities.Notification
import com.obdavex.mva.meditation.tabs.common.presentation.view.fragement.MeditationsFragment
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment
import com.obdavex.mva.pathways.domain.model.OnboardingQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.pathways.domain.model.toPurchaseType
import io.getstream.chat.android.client.api2.model.response.ChannelResponse
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

public class ViewActionDispatcher(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  public val dispatchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * Every branch returns, so execution reaches the code after the when only for unmatched ids.
   */
  public override fun invoke(p1: Any?): Any? {
    when (this.dispatchId) {
      // Ids 0 and 1 do the same thing.
      0 -> {
        (this.receiver as MeditationsFragment).handleTabEvent(p1 as Event<*>);
        return Unit;
      }
      1 -> {
        (this.receiver as MeditationsFragment).handleTabEvent(p1 as Event<*>);
        return Unit;
      }
      2 -> {
        val receiver = this.receiver as MessageListHeaderView;
        // Re-renders the header with the new typing users, the rest left at defaults.
        MessageListHeaderView.a(receiver, false, null, null, null, p1 as List<*>, null, 383);
        return Unit;
      }
      3 -> {
        val item = p1 as DateItemWrapper;
        val receiver = this.receiver as MessageListView;
        // A new scope is built from scopeContext on every call, so each date item gets its own
        // launched task.
        CoroutineScope(ViewDispatchers.scopeContext).launch(block = DateItemTask(item, receiver, null, 3));
        return Unit;
      }
      4 -> {
        (this.receiver as MessageListView).setLoadingMore(p1 as Boolean);
        return Unit;
      }
      5 -> {
        val message = p1 as Message;
        val scrollHelper = (this.receiver as MessageListView).scrollHelper;
        scrollHelper.a.postDelayed(MessageScrollTask(scrollHelper, message, 1), 100L);
        return Unit;
      }
      6 -> {
        val receiver = this.receiver as MessageListView;
        // The Boolean is stored before the scroll-helper read, so the listener is updated even if
        // that read then fails.
        receiver.loadMoreListener.e = p1 as Boolean;
        // Only fails when the scroll helper has not been set up yet.
        receiver.scrollHelper;
        return Unit;
      }
      7 -> {
        (this.receiver as MessageListView).`setUnreadCount$stream_chat_android_ui_components_release`(p1 as Int);
        return Unit;
      }
      8 -> {
        p1 as MessageResult;
        val receiver = this.receiver as MessageListView;
        // The default result handler ignores the result.
        receiver.A as MessageResultHandler;
        return Unit;
      }
      9 -> {
        (this.receiver as LinkClickHandler).handleLink(p1 as String);
        return Unit;
      }
      10 -> {
        // The Boolean connectivity result is returned rather than Unit.
        return (this.receiver as NetworkUtil).isNetworkConnected(p1 as Context);
      }
      11 -> {
        // Ids 11 through 15 perform the same conversion and return the resulting channel.
        return (this.receiver as ChatApiDelegate).toChannel(p1 as ChannelResponse);
      }
      12 -> {
        return (this.receiver as ChatApiDelegate).toChannel(p1 as ChannelResponse);
      }
      13 -> {
        return (this.receiver as ChatApiDelegate).toChannel(p1 as ChannelResponse);
      }
      14 -> {
        return (this.receiver as ChatApiDelegate).toChannel(p1 as ChannelResponse);
      }
      15 -> {
        return (this.receiver as ChatApiDelegate).toChannel(p1 as ChannelResponse);
      }
      16 -> {
        (this.receiver as MyEventsFragment).joinOnline(p1 as EventItemModel);
        return Unit;
      }
      17 -> {
        (this.receiver as NetworkLiveCallsFragment).joinOnline(p1 as EventItemModel);
        return Unit;
      }
      18 -> {
        (this.receiver as NotificationsFragment).onNotificationClicked(p1 as Notification);
        return Unit;
      }
      19 -> {
        val receiver = this.receiver as NudgeViewManager;
        // The selected id is set before the selection flag, so both hold the new choice when the
        // branch returns.
        receiver.selectedBlockId.value = p1 as String;
        receiver.blockSelected = true;
        return Unit;
      }
      20 -> {
        (this.receiver as PathwayViewModel).handleEvent(p1 as PathwayEvent);
        return Unit;
      }
      21 -> {
        val question = p1 as String;
        val receiver = this.receiver as PathwayQuestsViewModel;
        // The screen view is reported only once.
        if (!receiver.screenViewLogged) {
          // The flag is set before tracking, so later questions on the same view model are never
          // reported, even with different text.
          receiver.screenViewLogged = true;
          val tracker = receiver.analytics.tracker();
          val params = ParamMaps.hashMapOf("screen_name", "pathways_interest_selection");
          params.put("question_id", 1);
          params.put("question", question);
          tracker.trackEvent("onboarding_screen_viewed", params);
        }
        return Unit;
      }
      22 -> {
        val receiver = this.receiver as FrequencyViewModel;
        // True confirms. False dismisses, passing true to onDismissed.
        if (p1 as Boolean) {
          receiver.onConfirmed();
        } else {
          receiver.onDismissed(true);
        }
        return Unit;
      }
      23 -> {
        val offering = p1 as ProductOffering;
        val receiver = this.receiver as FrequencyViewModel;
        val uiState = receiver.uiState;
        // Picking the offering already selected does nothing: no state update, analytics or
        // callback.
        if (offering != uiState.value.selectedOffering) {
          // updateAndGet returns the state after the copy, so the snapshot below reflects the new
          // offering.
          val updated = uiState.updateAndGet { it.copy(selectedOffering = offering) };
          val personalized = receiver.isPersonalized();
          CommonAnalyticsEvents.`trackCtaClicked$default`(
            receiver,
            "select_this_collection",
            if (personalized) "pathways_personalized_sales_page" else "pathway_sales_page_collection",
            null,
            SingleParamMaps.mapOf("purchase_type", offering.toPurchaseType()),
            4,
            null,
          );
          // Listeners are told of the change only after the analytics event is sent.
          receiver.onStateChanged(updated.toSnapshot());
        }
        return Unit;
      }
      24 -> {
        val salesItem = p1 as SalesItem;
        val receiver = this.receiver as PathwaysViewModel;
        val state = receiver.uiState.value;
        val firstOffering = state.offerings.firstOrNull();
        val source = firstOffering?.source;
        // Navigation happens before any analytics check, so it still occurs for an UNSET page
        // type.
        receiver.navigate(
          when (salesItem) {
            is CheckoutSalesItem -> OpenCheckout(salesItem.plan.product.id, salesItem.origin)
            is LinkSalesItem -> OpenLink(salesItem.link.url)
            else -> if (source == ProductOffering.Source.IOS) {
              OpenLink("https://support.apple.com/en-my/118448")
            } else {
              OpenLink("https://account.example/billing/upgrade_membership_annual")
            }
          }
        );
        // Absent when the page was opened without a referrer, in which case no "source" parameter
        // is sent.
        val referrer: String? = receiver.arguments["referrer_source"];
        val screenName = when (state.pageType) {
          SalesPageType.SINGLE -> "full_membership_sales_page"
          SalesPageType.MULTI -> "pathway_sales_page"
          // For an UNSET page, the branch returns here after navigating and sends no analytics
          // event.
          SalesPageType.UNSET -> return Unit
        };
        val tracker = receiver.analytics.tracker();
        val params = ParamMaps.hashMapOf("screen_name", screenName);
        // Example: a MULTI page with referrer "home" and a selected offering whose purchase type
        // is null sends screen_name "pathway_sales_page", source "home" and cta_name, but no
        // purchase_type.
        if (referrer != null) {
          params.put("source", referrer);
        }
        val selectedOffering = state.selectedOffering;
        if (selectedOffering != null) {
          val purchaseType = selectedOffering.toPurchaseType();
          if (purchaseType != null) {
            params.put("purchase_type", purchaseType);
          }
        }
        // cta_name is always added, whatever optional parameters were skipped.
        params.put("cta_name", "continue_to_upgrade");
        tracker.trackEvent("subscribe_cta_clicked", params);
        return Unit;
      }
      25 -> {
        val offering = p1 as ProductOffering;
        (this.receiver as PathwaysViewModel).uiState.update { it.copy(selectedOffering = offering) };
        return Unit;
      }
      26 -> {
        (this.receiver as PeopleNearbyFragment).onCardClicked(p1 as Int);
        return Unit;
      }
      27 -> {
        (this.receiver as PeopleNearbySectionFragment).onCardClicked(p1 as Int);
        return Unit;
      }
      28 -> {
        val event = p1 as SocialEvent;
        val receiver = this.receiver as PostCommentNotificationSettingsViewModel;
        val dispatcher = receiver.dispatcher;
        // Toggles closer than a second to the previous one are ignored.
        when (event) {
          is LoadSettingsEvent, is RefreshSettingsEvent -> {
            // Load and refresh events neither read nor update lastToggleTime, so they are never
            // throttled.
            receiver.viewModelScope.launch(dispatcher, block = SettingsLoadTask(3, receiver, null));
          }
          is AllNotificationsToggled -> {
            val now = System.currentTimeMillis();
            // One timestamp is shared by all toggle kinds, so a likes toggle soon after a mentions
            // toggle is also ignored.
            if (now - receiver.lastToggleTime >= 1000L) {
              val enabled = event.enabled;
              receiver.viewModelScope.launch(dispatcher, block = ToggleAllTask(receiver, enabled, null, 4));
            }
            // The time is recorded even when the toggle was ignored, so rapid taps keep extending
            // the window. For example, with taps at 0, 600 and 1200 ms, only the first runs,
            // because 1200 − 600 is under 1000.
            receiver.lastToggleTime = now;
          }
          is LikesToggled -> {
            val now = System.currentTimeMillis();
            if (now - receiver.lastToggleTime >= 1000L) {
              receiver.updateSetting(NotificationSettingType.LIKES, event.enabled);
            }
            receiver.lastToggleTime = now;
          }
          is CommentsToggled -> {
            val now = System.currentTimeMillis();
            if (now - receiver.lastToggleTime >= 1000L) {
              receiver.updateSetting(NotificationSettingType.COMMENTS, event.enabled);
            }
            receiver.lastToggleTime = now;
          }
          is CommentLikesToggled -> {
            val now = System.currentTimeMillis();
            if (now - receiver.lastToggleTime >= 1000L) {
              receiver.updateSetting(NotificationSettingType.LIKES_ON_COMMENTS, event.enabled);
            }
            receiver.lastToggleTime = now;
          }
          is RepliesToggled -> {
            val now = System.currentTimeMillis();
            if (now - receiver.lastToggleTime >= 1000L) {
              receiver.updateSetting(NotificationSettingType.REPLIES, event.enabled);
            }
            receiver.lastToggleTime = now;
          }
          is MentionsToggled -> {
            val now = System.currentTimeMillis();
            if (now - receiver.lastToggleTime >= 1000L) {
              receiver.updateSetting(NotificationSettingType.MENTIONS, event.enabled);
            }
            receiver.lastToggleTime = now;
          }
          else -> throw NoWhenBranchMatchedException()
        }
        return Unit;
      }
    }
    // Reached for any dispatchId without a branch above. The quest is selected first, then a
    // QuestSelected event is sent.
    val quest = p1 as OnboardingQuest;
    val receiver = this.receiver as OnboardingViewModel3;
    receiver.selectQuest(quest);
    receiver.sendEvent(QuestSelected(quest));
    return Unit;
  }
}
