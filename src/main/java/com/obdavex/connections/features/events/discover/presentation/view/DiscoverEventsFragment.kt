/*
 * Shows discover events grouped into categories, each with a header and a horizontal carousel of
 * event cards, in an Epoxy list. The content is driven by the view model's LiveData. The observers
 * are registered in onViewCreated, and render maps each BaseState to a loading, empty, content or
 * error layout. Card taps go to event details, a community broadcast for non-single events, the
 * guest list, an RSVP dialog or the online conference link. Most of these actions also report a
 * tracking call to the view model.
 */
package com.obdavex.connections.features.events.discover.presentation.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.carousel
import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsActivity
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.CategoryEventsListModel
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.models.conferenceLink
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import com.obdavex.connections.core.CommandWith
import unnamed.DiscoverEventModel
import com.obdavex.connections.databinding.FragmentDiscoverEventsBinding as DiscoverEventsBinding
import com.obdavex.connections.features.events.discover.presentation.viewmodel.DiscoverViewModel as DiscoverEventsViewModel
import com.obdavex.connections.features.events.discover.presentation.viewmodel.DiscoverViewModelFactory as DiscoverEventsViewModelFactory
import unnamed.EventCardModel_
import unnamed.RsvpDialogController as RsvpDialogHandler
import unnamed.RsvpEventDelegate
import com.obdavex.connections.base.BaseState
import unnamed.categoryId
import unnamed.categoryName
import unnamed.categoryType
import unnamed.dateText
import unnamed.discoverCategoryModels
import unnamed.myEvent
import unnamed.singleEvent
import unnamed.timeText
import unnamed.h6
import unnamed.EventDetailsNavigator
import unnamed.MvUtils
import com.obdavex.connections.utils.epoxy.addSpacer as verticalSpace

@AndroidEntryPoint
class DiscoverEventsFragment : Hilt_DiscoverEventsFragment<DiscoverEventsBinding>() {

  /**
   * The factory is read only when the delegate first resolves, so discoverViewModel must not be
   * accessed before field injection has filled discoverViewModelFactory.
   */
  val discoverViewModel: DiscoverEventsViewModel by viewModels { discoverViewModelFactory }
  @Inject lateinit var discoverViewModelFactory: DiscoverEventsViewModelFactory
  private var isResumedState = false

  /**
   * Lazy creation means childFragmentManager is first read when a dialog is shown, once the
   * fragment is attached.
   */
  private val rsvpDialogHandler by lazy {
    RsvpDialogHandler(childFragmentManager)
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean,
  ) = DiscoverEventsBinding.inflate(layoutInflater, container, attachToRoot)

  override fun setupViews() {
    withBinding {
      // Only starts a refresh. The spinner is turned off through the isRefreshing observer, not
      // here.
      swipeLayout.setOnRefreshListener {
        discoverViewModel.refresh()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeDataFlow()
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    discoverViewModel.onNetworkRestored()
  }

  override fun onPause() {
    super.onPause()
    isResumedState = false
  }

  override fun onResume() {
    super.onResume()
    isResumedState = true
  }

  override fun onStart() {
    super.onStart()
    // Sent on every onStart, so returning from any activity this screen launched sends it again.
    context?.sendBroadcast("update_channels_subscription")
  }

  private fun observeDataFlow() {
    // Using viewLifecycleOwner detaches the observers when the view is destroyed, so a recreated
    // view does not get duplicate renders.
    discoverViewModel.isRefreshing.observe(viewLifecycleOwner) {
      updateRefreshStatus(it)
    }
    discoverViewModel.modelLiveData.observe(viewLifecycleOwner) {
      render(it)
    }
  }

  private fun render(screenState: BaseState<DiscoverEventsModel>) {
    // The no-internet state is updated for every screen state, before the branch below picks the
    // layout.
    showHideNoInternetError(screenState)

    withBinding {
      hideNoContentView()

      when (screenState) {
        is BaseState.Data -> {
          hideLoading()

          val isTablet = requireContext().resources.getBoolean(R.bool.isTablet)
          val showBigCard = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
          // The whole model list is rebuilt on every Data state, and Epoxy diffs the result by
          // model id.
          discoverEventsRecycler.withModels {
            verticalSpace(R.dimen.padding_20)
            screenState.value.discoverCategoryModels.forEach { category ->
              verticalSpace(2131165673)
              h6 {
                // Kotlin string concatenation turns a null name into the text "null". For example,
                // id "12" with a null name hashes "12null".
                id((category.categoryId + category.categoryName).hashCode().toLong())
                title(category.categoryName)
                // The see-all link appears only when a category has more than six events. With
                // exactly six, every card is shown and the link is null.
                openSeeAll(
                  if (category.events.size > MAX_CATEGORY_ITEMS) {
                    CommandWith(this@DiscoverEventsFragment::seeAllCategorizedEvents).bind(category)
                  } else {
                    null
                  },
                )
              }

              if (category.categoryType == NEAR_ME) {
                discoverViewModel.isLocationPermissionAvailable()
              }

              carousel {
                // The carousel uses the raw category id, while the header above uses a hash of id
                // plus name.
                id(category.categoryId)
                // The main purpose is to fit the device screen
                numViewsToShowOnScreen(
                  when {
                    isTablet -> 3f
                    showBigCard -> 2.5f
                    else -> 1.17f
                  },
                )
                padding(Carousel.Padding.resource(R.dimen.margin_16, 2131165670))
                // Only the first six events are shown, so a category of nine shows events one to
                // six.
                models(
                  category.events.take(MAX_CATEGORY_ITEMS)
                    .map { event ->
                      val categoryTitle = category.categoryName ?: ""

                      // Single events open details. Any other event only tracks the click and
                      // sends the community broadcast.
                      val openEventCard: () -> Unit = if (event.singleEvent) {
                        { openEvent(event.id, category.categoryId, category.categoryName) }
                      } else {
                        { openUpsell(Pair(event.id, category.categoryId)) }
                      }
                      val publicGuestList = { openGuestList(event) }
                      val rsvpClick = { showRSVPDialog(event, category) }
                      val joinOnlineClick = { joinOnline(event) }

                      // Cards are built directly as models and handed to the carousel, not added
                      // to the outer controller.
                      EventCardModel_().apply {
                        id(event.id)
                        subtitle(event.name)
                        date(event.dateText)
                        onClickListener(openEventCard)
                        isPremium(event.isPremium)
                        myEvent(event.myEvent)
                        image(event.image)
                        time(event.timeText)
                        started(event.isStarted)
                        finished(event.isFinished)
                        hostName(event.hostName)
                        rsvp(event.rsvp)
                        type(event.eventType)
                        acceptedMembersAvatars(event.acceptedMembersAvatars)
                        acceptedMembersAmount(event.acceptedMembersAmount)
                        avatarsClickListener(publicGuestList)
                        rsvpClickListener(rsvpClick)
                        joinOnlineClickListener(joinOnlineClick)
                        // Card availability uses the same singleEvent flag that chooses the click
                        // action above.
                        available(event.singleEvent)
                        categoryTitle(categoryTitle)
                      }
                    },
                )
              }
            }

            // The two trailing spacers leave room below the last carousel.
            verticalSpace(R.dimen.padding_100)
            verticalSpace(R.dimen.padding_20)
          }
        }

        is BaseState.Loading -> {
          hideNoContentView()
          showLoading()
        }

        is BaseState.Empty -> {
          hideLoading()

          showNoContentView()
          // The retry listener is set again on every Empty render and simply calls refresh.
          eventNoContentView.onActionTextClickListener { discoverViewModel.refresh() }
        }

        else -> handleErrors(screenState)
      }
    }
  }

  private fun updateRefreshStatus(refreshing: Boolean) {
    withBinding {
      swipeLayout.isRefreshing = refreshing
    }
  }

  private fun hideNoContentView() { withBinding { eventNoContentView.visibility = View.GONE } }
  private fun showNoContentView() { withBinding { eventNoContentView.visibility = View.VISIBLE } }

  private fun showLoading() { withBinding { loading.visibility = View.VISIBLE } }
  private fun hideLoading() { withBinding { loading.visibility = View.GONE } }

  /**
   * Reached from the see-all link bound in render. The category travels to EventsActivity as the
   * "category" extra, and tracking runs after the activity has been started.
   */
  fun seeAllCategorizedEvents(category: DiscoverEventsModel.DiscoverCategoryModel) {
    val context = requireContext()
    val categoryInfo =
      CategoryEventsListModel(
        category.categoryId,
        category.categoryName,
        category.categoryType,
      )
    val intent = Intent(context, EventsActivity::class.java)
    intent.putExtra("category", categoryInfo)
    context.startActivity(intent)

    discoverViewModel.trackOpenCategory(category)
  }

  // Uses the static event type when it is a known source, otherwise derives it from the title.
  private fun getCategorySource(
    staticEventType: String?,
    categoryTitle: String?,
  ): String {
    // Known sources pass through, and "near_me" is renamed. Anything else, including null, falls
    // back to the title. For example, type "near_me" gives "events_near_me", and type null with
    // title "Happening Today " gives "happening_today".
    return (
      when (staticEventType) {
        "highlighted", "this_week", "happening_today", "events_near_me" -> staticEventType
        "near_me" -> "events_near_me"
        else -> null
      }
    )
      ?: mapFromTitle(categoryTitle)
  }

  /**
   * Lowercasing with Locale.ROOT keeps matching independent of the device language. A null or
   * blank title yields "all_events".
   */
  private fun mapFromTitle(title: String?): String {
    val normalized = title?.lowercase(Locale.ROOT)?.trim().orEmpty()
    if (normalized.isBlank()) return "all_events"
    return when {
      // The first match wins, so "Highlighted this week" maps to "highlighted".
      normalized.contains("highlighted") -> "highlighted"
      normalized.contains("this week") -> "this_week"
      normalized.contains("happening today") -> "happening_today"
      normalized.contains("near me") -> "events_near_me"
      else -> "all_events"
    }
  }

  private fun openGuestList(event: DiscoverEventModel) {
    // The badge shows only when the view model allows inviting guests and the event is the user's
    // own.
    val displayGuestBadge = discoverViewModel.getCanInviteGuest() && event.myEvent
    EventGuestsContainerActivity.start(
      requireContext(),
      event.id,
      // The discover event model carries no host, so the lists open without a host row.
      null,
      displayGuestBadge,
    )
  }

  fun joinOnline(event: DiscoverEventModel) {
    // The link comes from the event type and is null when eventType is null.
    MvUtils.openUrl(
      requireActivity(),
      event.eventType?.conferenceLink(),
    )
    // Tracking runs after openUrl has been called.
    discoverViewModel.trackJoinOnline(event.id)
  }

  private fun openEvent(
    id: String,
    categoryId: String,
    categoryName: String?,
  ) {
    // Tracking is recorded before navigating, and the source and screen labels are fixed strings.
    discoverViewModel.trackOpenEvent(id)
    EventDetailsNavigator.openEventDetails(
      requireContext(),
      id,
      "community",
      "discover",
      categoryId,
      categoryName,
    )
  }

  fun openUpsell(eventIdAndCategoryId: Pair<String, String>) {
    withBinding {
      // The Pair carries the event id first and the category id second.
      discoverViewModel.trackEventCardClicked(
        eventIdAndCategoryId.first,
        eventIdAndCategoryId.second,
      )
      // The broadcast is skipped when the fragment is no longer attached, because context is then
      // null.
      context?.let { MvUtils.sendCommunityBroadcast(it) }
    }
  }

  private fun showRSVPDialog(
    item: DiscoverEventModel,
    category: DiscoverEventsModel.DiscoverCategoryModel,
  ) {
    // The category source is resolved from the category type, or from its name as a fallback,
    // before the dialog opens.
    val categorySource = getCategorySource(category.categoryType, category.categoryName)
    // The delegate gets a weak reference, so the dialog's delegate does not keep this fragment
    // reachable on its own.
    val weakDelegateRef = WeakReference(this)
    rsvpDialogHandler.showRsvpDialog(
      RsvpEventInfoModel(
        item.id,
        item.image.url,
        item.name,
        item.timeText,
        item.hostName,
        item.myEvent,
        item.rsvp,
      ),
      RsvpEventDelegate(weakDelegateRef, categorySource),
    )
  }

  companion object {
    /**
     * This limits both the carousel length and the threshold for showing the see-all link.
     */
    private const val MAX_CATEGORY_ITEMS: Int = 6
    private const val NEAR_ME = "near_me"
  }
}
