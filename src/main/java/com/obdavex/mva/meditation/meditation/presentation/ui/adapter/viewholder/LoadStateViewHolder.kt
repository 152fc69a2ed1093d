/*
 * Shows a Paging LoadState inside a RecyclerView row. Create it through from(), which inflates the
 * layout and stores the retry callback, then call bind on each state change. Loading shows the
 * progress view; Error shows the error group with a message; NotLoading hides both.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.databinding.LoadStateLayoutBinding
import java.io.IOException

class LoadStateViewHolder(
    private val binding: LoadStateLayoutBinding,
    private val retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The listener is set once, at construction, so rebinding never adds another listener.
     */
    init {
        binding.cta.setOnClickListener {
            retry.invoke()
        }
    }

    fun bind(state: LoadState) {
        binding.errorGroup.visibility =
            if (state is LoadState.Error) View.VISIBLE else View.GONE
        binding.progress.visibility =
            if (state is LoadState.Loading) View.VISIBLE else View.GONE

        // An IOException is shown as a connectivity problem, and any other error gets the generic
        // message.
        if (state is LoadState.Error) {
            binding.errorTv.setText(
                if (state.error is IOException) R.string.please_check_internet
                else R.string.something_went_wrong
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup, retry: () -> Unit): LoadStateViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = LoadStateLayoutBinding.inflate(inflater, parent, false)
            return LoadStateViewHolder(binding, retry)
        }
    }
}
