/*
 * Flow collector whose kind, fixed at construction, decides how each emitted value is cast and
 * what happens to its target. Most kinds update a view model, usually by posting a ValueHolder,
 * EmptyState, EmptyAdapter or LoadingState to viewState. Kinds 6 and 8 act on activities, kind 7
 * forwards to a CallbackObserver, and the else branch handles chat access from a profile fragment.
 * A value or target of the wrong type for the kind throws ClassCastException at its cast.
 */
package unnamed

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.connections.features.chat.RecentChatsActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import com.obdavex.mva.quests.stories.domain.model.StoryInfoViewState
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity

class ViewStateCollector(
  val target: Any,
  val kind: Int
) : FlowCollector3 {

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val model = value as MyNetworksModel
        val viewModel = target as MyNetworksViewModel
        // An empty list gives EmptyState when online or when the filter is not ALL, and
        // EmptyAdapter only when offline with ALL; any items give a ValueHolder.
        val state = if (model.networks.items.isEmpty()) {
          if (NetworkUtils.isConnected() || viewModel.filter != NetworkType.ALL) {
            EmptyState()
          } else {
            EmptyAdapter()
          }
        } else {
          ValueHolder(model)
        }
        viewModel.viewState.postValue(state)
      }

      1 -> {
        val holder = value as NetworksHolder
        val viewModel = target as MeditationRepositoryViewModel
        viewModel.viewState.postValue(ValueHolder(holder))
      }

      2 -> {
        // Posts true when the model holds at least one network item.
        val z = !(value as MyNetworksModel).networks.items.isEmpty()
        val viewModel = target as MyNetworksViewModel2
        viewModel.mutableNetworks.postValue(z)
      }

      3 -> {
        val list = value as List<*>
        val viewModel = target as OnboardingViewModel2
        viewModel.mutableState.submit(list)
      }

      4 -> {
        val list = value as List<*>
        val viewModel = target as ProfessionViewModel

        // The list is handed to a ResultSetterLambda run on the view model's main dispatcher.
        CoroutineUtils.withContext(
          viewModel.mainDispatcher,
          ResultSetterLambda(viewModel, list, null, 1)
        )
      }

      5 -> {
        val reaction = value as ReactionModel
        val viewModel = target as ReactionFriendViewModel
        viewModel.viewState.postValue(ValueHolder(reaction))
      }

      6 -> {
        val bool = value as Boolean
        val activity = target as RecentChatsActivity
        // On true, launches ChatGlobalLambda in the chat view model's scope and reloads the
        // channel list; false does nothing.
        if (bool) {
          val viewModel = activity.getChatGlobalViewModel()
          CoroutineUtils.launch(
            viewModel.viewModelScope,
            viewModel.dispatcher,
            null,
            ChatGlobalLambda(viewModel, null, 0),
            2
          )
          activity.getChannelListViewModel().reload()
        }
      }

      7 -> {
        val observable = target as CallbackObserver
        observable.onNext(value)
      }

      8 -> {
        // The cast only checks the type; the value itself is not passed on.
        value as SalesResult
        val activity = target as SalesRouterActivity
        activity.handleSalesFlow()
      }

      9 -> {
        val results = value as SearchResults2?
        val viewModel = target as NetworkSearchViewModel
        val k = viewModel.query
        // A null or blank query gives EmptyState whatever the results; with a query, results win,
        // then online gives LoadingState and offline EmptyAdapter.
        val state = if (k != null && !StringUtils3.isBlank(k)) {
          if (results != null) {
            ValueHolder(results)
          } else if (NetworkUtils.isConnected()) {
            LoadingState()
          } else {
            EmptyAdapter()
          }
        } else {
          EmptyState()
        }
        viewModel.viewState.postValue(state)
      }

      10 -> {
        val model = value as StoriesModel?
        val viewModel = target as StoryInfoViewModel
        val stateFlow = viewModel.storyInfoState

        // Retries compareAndSet until no other writer changed the value in between; the new state
        // does not depend on current, so a null model ends as isError true and isLoading false.
        do {
          val current = stateFlow.value
        } while (
          !stateFlow.compareAndSet(
            current,
            StoryInfoViewState(
              isLoading = false,
              isError = model == null,
              isEmpty = false,
              storiesModel = model
            )
          )
        )
      }

      11 -> {
        val model = value as StreaksModel?
        val viewModel = target as StreakBarViewModel
        // The nullable model is sent as is, so null is sent too.
        viewModel.mutableEvents.send(model)
      }

      12 -> {
        val topicGroup = value as TopicGroup
        val viewModel = target as CreatePostViewModel2
        viewModel.viewState.postValue(ValueHolder(topicGroup))
      }

      13 -> {
        val result = value as PeopleResult?
        val viewModel = target as NetworkTopicViewModel

        // An empty result with a null or blank searchText posts EmptyState and returns; with a
        // real query the empty result falls through to a ValueHolder.
        if (result != null && result.people.items.isEmpty()) {
          val query = viewModel.searchText
          if (query == null || StringUtils3.isBlank(query)) {
            viewModel.viewState.postValue(EmptyState())
            return
          }
        }
        // A null result gives EmptyAdapter when offline and LoadingState when online.
        val state = if (result != null) {
          ValueHolder(result)
        } else if (!NetworkUtils.isConnected()) {
          EmptyAdapter()
        } else {
          LoadingState()
        }
        viewModel.viewState.postValue(state)
      }

      else -> {
        val detailsState = value as NetworkDetailsState
        val fragment = target as ViewableProfileFragment
        // Acts only after a chat button click and clears the flag afterwards, so later emissions
        // do nothing until the flag is set again.
        if (fragment.isChatButtonClicked) {
          when (detailsState.chatAccess) {
            is ChatAccessDenied -> {
              // Do nothing
            }

            is Connected -> {
              val activity = fragment.requireActivity()
              val userData = fragment.getViewableProfileViewModel().user
              val status = fragment.currentStatus
              // The third argument is true only when currentStatus equals accepted exactly.
              AppHelpers.openChat(activity, userData, status == "accepted", 8)
            }

            is ChatAccessUnknown -> {
              // Shows a bottom sheet whose view-profile button, when the layout has it, gets a
              // DispatchingClickListener2 holding the activity and dialog.
              val activity = fragment.requireActivity()
              val dialog = BottomSheetDialog(activity)
              dialog.setContentView(
                activity
                  .layoutInflater
                  .inflate(com.obdavex.connections.R.layout.layout_chat_user_chat_access_not_connected, null)
              )

              dialog.findViewById<TextView>(com.obdavex.connections.R.id.view_profile_button)
                ?.setOnClickListener(
                  DispatchingClickListener2(
                    activity,
                    dialog,
                    8
                  )
                )
              dialog.show()
            }

            is UserConnectedEvent -> {
              val activity = fragment.requireActivity()
              val userData = fragment.getViewableProfileViewModel().user
              AppHelpers.openChat(activity, userData, false, 12)
            }
          }
          fragment.isChatButtonClicked = false
        }
      }
    }
  }
}
