package com.obdavex.connections.features.community.reactionlist.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.core.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppUtils3
import unnamed.AudienceViewState
import unnamed.CancelFriendRequestCoroutine
import unnamed.DimenUtils
import unnamed.EpoxyPaginationData
import unnamed.FriendRequestCoroutine
import unnamed.LoadMoreListener
import unnamed.LoadingState2
import unnamed.ProgressModel_
import unnamed.ReactionFriendViewModel
import unnamed.ReactionItemModel
import unnamed.ReactionListBinding
import unnamed.ReactionListCoroutine
import unnamed.ReactionListEvents
import unnamed.ReactionListHolder_
import unnamed.ReactionListViewModelFactory
import unnamed.ReactionModel
import unnamed.RecyclerViewBinder
import unnamed.SnackbarError
import unnamed.SnackbarInfo
import unnamed.ValueHolder
import unnamed.showFragmentSnackbar

@AndroidEntryPoint
class ReactionListFragment : BaseFragment<ReactionListBinding>() {

    companion object {
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"
        private const val EXTRA_REACTION_TYPE = "EXTRA_REACTION_TYPE"
    }

    private lateinit var postReactionViewModel: ReactionFriendViewModel

    @Inject
    lateinit var reactionListViewModelFactory: ReactionListViewModelFactory

    private val paginationHandler by lazy {
        RecyclerViewBinder(LoadMoreListener { loadMore() })
    }

    private fun loadMore() {
        // Later pages launch with 1, whereas the first load and refreshes use 0.
        postReactionViewModel.launchAction(ReactionListCoroutine(postReactionViewModel, null, 1))
    }

    fun openUserProfile(userId: String?) {
        // Taps without a user id are ignored.
        userId?.let { id -> withBinding { AppUtils3.openViewableProfile(root, id) } }
    }

    private fun renderData(state: AudienceViewState<*>) {
        // Falls back to an empty string when there is no signed-in user.
        val currentUserId = postReactionViewModel.loginModule.getUserInfo().getUser()?.uid.orEmpty()
        when (state) {
            is ValueHolder -> {
                val reactionModel: ReactionModel = state.value as ReactionModel
                paginationHandler.bind(reactionModel.reactionsList) { epoxyPagination: EpoxyPaginationData<ReactionItemModel>? ->
                    (epoxyPagination?.list ?: emptyList<ReactionItemModel>()).forEach { item: ReactionItemModel ->
                        add(
                            ReactionListHolder_().id(item.userId)
                                .loggedInUserId(currentUserId)
                                .itemModel(item)
                                .clickListener(::openUserProfile)
                                .userClickListener { guestId ->
                                    postReactionViewModel.launchAction(
                                        FriendRequestCoroutine(postReactionViewModel, guestId!!, null, 8)
                                    )
                                }
                                .reactionLongClickListener { guestId ->
                                    showCancelFriendRequestBottomSheetDialog(guestId!!)
                                }
                        )
                    }
                }
            }

            is LoadingState2 -> {
                renderLoading()
            }

            else -> {
                // Every state other than a value or loading, including failures, is handed to
                // handleErrors.
                handleErrors(state)
            }
        }
    }

    private fun renderLoading() {
        withBinding {
            with(reactedUsersRecyclerView) {
                withModels {
                    // withModels replaces every model, so the list shows only the spacer and
                    // spinner while loading.
                    DimenUtils.addSpacing(this, R.dimen.spacing_16dp)
                    ProgressModel_().id("progress")
                        .addTo(this)
                }
            }
        }
    }

    private fun showCancelFriendRequestBottomSheetDialog(selectedUserId: String) {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
            // Inflated without a parent because the dialog attaches the view itself.
            setContentView(this@ReactionListFragment.layoutInflater.inflate(R.layout.reaction_bottom_sheet, null))
            findViewById<TextView>(R.id.actionCancelFriendRequest)?.setOnClickListener {
                postReactionViewModel.launchAction(
                    CancelFriendRequestCoroutine(postReactionViewModel, selectedUserId, null, 11)
                )
                dismiss()
            }
            setOnCancelListener { dismiss() }
        }
        dialog.show()
    }

    /**
     * An "error" status reports failure and "outcoming" offers an undo that reopens the cancel
     * sheet. A null or empty status reports a cancelled request.
     */
    private fun showSnackBar(status: String?, selectedUserId: String) = when (status) {
        "error" -> showFragmentSnackbar(
            SnackbarError,
            Snackbar.LENGTH_SHORT,
            getString(R.string.friend_request_failed_message)
        )

        "outcoming" -> showFragmentSnackbar(
            SnackbarInfo,
            Snackbar.LENGTH_LONG,
            getString(R.string.mv_social_friend_request_undo_success),
            { showCancelFriendRequestBottomSheetDialog(selectedUserId) },
            actionText = getString(R.string.mv_social_friend_request_undo_action)
        )

        null, "" -> showFragmentSnackbar(
            SnackbarInfo,
            Snackbar.LENGTH_SHORT,
            getString(R.string.friend_request_cancelled_text)
        )

        // Any other status shows no message
        else -> Unit
    }

    private fun subscribeObservers() {
        // A refresh event resets the screen to loading and reloads from the first load again.
        ReactionListEvents.reactionRefresh.observe(viewLifecycleOwner) {
            postReactionViewModel.stateLiveData.postValue(LoadingState2())
            postReactionViewModel.launchAction(ReactionListCoroutine(postReactionViewModel, null, 0))
        }
        postReactionViewModel.stateLiveData.observe(viewLifecycleOwner) { state -> renderData(state!!) }
        postReactionViewModel.resultLiveData.observe(viewLifecycleOwner) {
            showSnackBar(it.status, it.userId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postReactionViewModel =
            reactionListViewModelFactory.create(
                arguments?.getString(EXTRA_REACTION_TYPE).orEmpty(),
                arguments?.getString(EXTRA_POST_ID), arguments?.getString(EXTRA_COMMENT_ID)
            )
        // Loading is posted before the first fetch so the list shows a spinner until data arrives.
        // A missing reaction type becomes an empty string, while the post and comment ids stay
        // null.
        postReactionViewModel.stateLiveData.postValue(LoadingState2())
        postReactionViewModel.launchAction(ReactionListCoroutine(postReactionViewModel, null, 0))
        withBinding {
            // The recycler is attached before observers subscribe, so the first rendered state
            // always finds it in place.
            paginationHandler.setRecycler(reactedUsersRecyclerView)
        }
        subscribeObservers()
    }

    override fun bind(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ReactionListBinding {
        // Inflated unattached so the row view itself is returned; attaching happens only when the
        // caller asks.
        val view = layoutInflater.inflate(R.layout.reaction_list, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        // Throws when the layout lacks the recycler, so a broken layout fails here rather than
        // later.
        val reactedUsersRecyclerView =
            ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.reactedUsersRecyclerView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.reactedUsersRecyclerView)
                )
        // The root of reaction_list must be a ConstraintLayout or this cast throws.
        return ReactionListBinding(view as ConstraintLayout, reactedUsersRecyclerView)
    }
}
