package com.obdavex.mva.message.recentchats.presentation.view

import androidx.lifecycle.LifecycleOwner

object SearchViewModelBinding {

    /** Shows [viewModel]'s searches in [view] while [lifecycleOwner] is active. */
    @JvmStatic
    fun bind(viewModel: SearchViewModel, view: SearchResultListView, lifecycleOwner: LifecycleOwner) {
        viewModel.state.observe(lifecycleOwner) { state ->
            when (state) {
                SearchViewModel.State.Loading -> view.showLoading()
                is SearchViewModel.State.Result -> view.showResults(state.query, state.channels)
            }
        }
    }
}
