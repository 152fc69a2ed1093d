/*
 * Connects an AddChannelViewModel to an AddChannelView while the lifecycle owner is active. The
 * view model's state and pagination LiveData drive the view's user list, loading display and
 * paging switch. In the other direction, the view's end-of-list and search-input callbacks become
 * view model events. Control therefore loops: view callback, then onEvent, then new state, then a
 * view update.
 */
package com.obdavex.mva.message.createchannel.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.obdavex.mva.message.createchannel.presentation.view.widget.AddChannelView

fun AddChannelViewModel.bindView(
    view: AddChannelView,
    lifecycleOwner: LifecycleOwner
) {
    state.observe(lifecycleOwner, Observer<AddChannelViewModel.State> {
        when (it) {
            is AddChannelViewModel.State.InitializeChannel -> {

            }
            AddChannelViewModel.State.Loading -> {
                view.showLoadingView()
            }
            is AddChannelViewModel.State.NavigateToChannel -> {

            }
            is AddChannelViewModel.State.Result -> {
                view.setUsers(it.users)
            }
            is AddChannelViewModel.State.ResultMoreUsers -> {
                view.addMoreUsers(it.users)
            }
            is AddChannelViewModel.State.UpdateUsers -> {
                view.updateUsers(it.users)
            }
        }
    })
    paginationState.observe(lifecycleOwner, Observer<AddChannelViewModel.PaginationState> {
        // Paging is only enabled when more pages exist and none is loading; for example,
        // endReached=false and loadingMore=true gives false.
        view.setPaginationEnabled(!it.endReached && !it.loadingMore)
    })

    view.setEndReachedListener(object : AddChannelView.EndReachedListener {
        override fun onEndReached() {
            onEvent(AddChannelViewModel.Event.ReachedEndOfList)
        }

    })


    view.setSearchInputChangedListener(object : AddChannelView.SearchInputChangedListener {
        // Each input change is passed on as-is, so any filtering or throttling has to happen in
        // the view model.
        override fun onInputChanged(input: String) {
            onEvent(AddChannelViewModel.Event.SearchInputChanged(input))
        }
    })
}
