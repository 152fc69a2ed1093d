/*
 * Shows the users who left one reaction type on a post or a comment, as a paged Epoxy list. On
 * view creation a factory builds the view model from the fragment arguments, the first fetch is
 * requested, the pagination handler gets the recycler view, and the view model's live data is
 * observed. A Data state goes to the pagination handler, which rebuilds rows from the reactions
 * list. A Loading state replaces the list with a spinner, and an Error state shows a toast. The
 * handler calls loadMore through its Command for further pages, and tapping a row opens that
 * user's profile.
 */
package com.obdavex.connections.features.community.reactionlist.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.core.Command
import com.obdavex.connections.features.community.reactionlist.domain.model.ReactionModel
import com.obdavex.connections.features.community.reactionlist.domain.model.ReactionModel.ReactionItemModel
import com.obdavex.connections.features.community.reactionlist.presentation.epoxy.ReactionListHolder_
import com.obdavex.connections.features.community.reactionlist.presentation.viewmodel.ReactionListViewModel
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import com.obdavex.connections.utils.epoxy.EventItemProgress_
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ReactionListBinding

@AndroidEntryPoint
class ReactionListFragment : Hilt_ReactionListFragment<ReactionListBinding>() {

    companion object {
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"
        private const val EXTRA_REACTION_TYPE = "EXTRA_REACTION_TYPE"

        /**
         * The page of one reaction type, of a post (id) or of a comment (commentId).
         */
        fun start(id: String? = null, type: String?, commentId: String? = null) = ReactionListFragment().apply {
            // Every key is written even when its value is null, so onViewCreated reads null for an
            // id that was not given.
            arguments = bundleOf(
                EXTRA_POST_ID to id,
                EXTRA_REACTION_TYPE to type,
                EXTRA_COMMENT_ID to commentId
            )
        }
    }

    /**
     * Assigned only in onViewCreated, so loadMore and subscribeObservers must not run before that
     * or the lateinit access throws.
     */
    private lateinit var postReactionViewModel: ReactionListViewModel

    @Inject
    lateinit var reactionListViewModelFactory: ReactionListViewModel.Factory

    /**
     * Created once per fragment on first use; the Command reads postReactionViewModel only when it
     * runs, not when the handler is built.
     */
    private val paginationHandler by lazy {
        EpoxyPaginationHandler<ReactionItemModel>(Command { loadMore() })
    }

    private fun loadMore() {
        postReactionViewModel.loadMoreReactions()
    }

    /**
     * A null userId does nothing. The method is public because each row receives it as a function
     * reference.
     */
    fun openUserProfile(userId: String?) {
        userId?.let { id -> ViewableProfileActivity.startActivity(requireActivity(), id) }
    }

    private fun renderData(state: BaseState<ReactionModel>) {
        when (state) {
            is BaseState.Data -> {
                val reactionModel: ReactionModel = state.value
                // A null pagination list adds no rows. Each row's Epoxy id is its userId, which is
                // what Epoxy uses to match rows between updates.
                paginationHandler.update(reactionModel.reactionsList) { controller, epoxyPagination ->
                    (epoxyPagination?.list ?: emptyList<ReactionItemModel>()).forEach { item: ReactionItemModel ->
                        controller.add(
                            ReactionListHolder_()
                                .itemModel(item)
                                .profileAction(::openUserProfile)
                                .apply { id(item.userId) }
                        )
                    }
                }
            }

            is BaseState.Loading -> {
                renderLoading()
            }

            is BaseState.Error -> showToast(state.message)

            else -> Unit
        }
    }

    private fun renderLoading() {
        withBinding {
            with(reactedUsersRecyclerView) {
                withModels {
                    // withModels replaces every model, so the list shows only the spinner while
                    // loading.
                    EventItemProgress_().id("progress")
                        .addTo(this)
                }
            }
        }
    }

    private fun subscribeObservers() {
        // Scoped to the view lifecycle, so updates stop once the view is destroyed; a null state
        // posted to the live data throws at the !!.
        postReactionViewModel.modelLiveData.observe(viewLifecycleOwner) { state -> renderData(state!!) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postReactionViewModel =
            reactionListViewModelFactory.create(
                arguments?.getString(EXTRA_REACTION_TYPE).orEmpty(),
                arguments?.getString(EXTRA_POST_ID), arguments?.getString(EXTRA_COMMENT_ID)
            )
        // A missing reaction type becomes an empty string, while the post and comment ids stay
        // null. The view model posts loading before the first fetch.
        postReactionViewModel.getPostReactions()
        withBinding {
            // The recycler view is handed to the handler before observing starts, so the first
            // Data state renders into a list that is already set up.
            paginationHandler.setup(reactedUsersRecyclerView)
        }
        subscribeObservers()
    }

    override fun bind(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ReactionListBinding {
        // Inflated without attaching so the container only supplies layout parameters; the view is
        // added by hand when attachToRoot is true, and a null container then throws.
        val view = layoutInflater.inflate(R.layout.reaction_list, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        // If the layout lacks this id, binding fails at once with the resource name in the
        // message.
        val reactedUsersRecyclerView =
            ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.reactedUsersRecyclerView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.reactedUsersRecyclerView)
                )
        // The root of reaction_list must be a ViewGroup or this cast throws.
        return ReactionListBinding(view as ViewGroup, reactedUsersRecyclerView)
    }
}
