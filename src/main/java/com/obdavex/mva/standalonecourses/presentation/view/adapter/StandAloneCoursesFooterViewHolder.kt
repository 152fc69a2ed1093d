/*
 * Shows the paging load state at the end of the course list: a spinner while loading, an error
 * message with a retry button on failure, and nothing once loading has finished. The creator
 * supplies the retry lambda through from, and each button tap invokes it unchanged.
 */
package com.obdavex.mva.standalonecourses.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.databinding.ItemStandaloneCourseFooterBinding
import java.io.IOException

class StandAloneCoursesFooterViewHolder(
    private val binding: ItemStandaloneCourseFooterBinding,
    private val retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            retry: () -> Unit
        ): StandAloneCoursesFooterViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemStandaloneCourseFooterBinding.inflate(inflater, parent, false)
            return StandAloneCoursesFooterViewHolder(binding, retry)
        }
    }

    init {
        binding.cta.setOnClickListener(::onCtaClick)
    }

    fun bind(state: LoadState) {
        // Both flags are set on every bind, so NotLoading hides both the error group and the
        // spinner. A recycled holder never keeps a previous state.
        binding.errorGroup.isVisible = state is LoadState.Error
        binding.progress.isVisible = state is LoadState.Loading
        if (state is LoadState.Error) {
            // An IOException is shown as a connectivity problem, and any other error gets the
            // generic message.
            val message = if (state.error is IOException) {
                R.string.please_check_internet
            } else {
                R.string.something_went_wrong
            }
            binding.errorTv.setText(message)
        }
    }

    private fun onCtaClick(view: View) {
        retry.invoke()
    }
}
