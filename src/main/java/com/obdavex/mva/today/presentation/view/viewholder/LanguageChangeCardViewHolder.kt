/*
 * Shows a dismissible card whose text is filled from two strings, and sends its taps to a
 * Listener. The factory inflates the layout and builds the holder, and init wires clicks once per
 * holder. setData must run on every bind because it rewrites the description text.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.databinding.LayoutLanguageChangeBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

@StabilityInferred(parameters = 0)
class LanguageChangeCardViewHolder(
    private val binding: LayoutLanguageChangeBinding,
    val listener: Listener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // A tap anywhere on the row reports a card click, while the close icon has its own
        // listener and reports a close instead.
        itemView.setOnClickListener { listener.onLanguageChangeCardClicked() }
        binding.closeIcon.setOnClickListener { listener.onLanguageChangeCardClosed() }
    }

    /**
     * The string resource is used as a format pattern: first fills its first placeholder and
     * second fills its second, so ("A", "B") yields the pattern with "A" then "B" inserted in that
     * order.
     */
    fun setData(languagesPair: Pair<String, String>) {
        binding.desc.text =
            String.format(
                CustomClassUtils.getString(
                    itemView.context,
                    R.string.dev_lang_diff_from_prof_lang
                ), languagesPair.first, languagesPair.second
            )
    }

    companion object {
        fun from(parent: ViewGroup, listener: Listener): LanguageChangeCardViewHolder {
            val binding =
                LayoutLanguageChangeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return LanguageChangeCardViewHolder(binding, listener)
        }
    }

    interface Listener {
        fun onLanguageChangeCardClicked()
        fun onLanguageChangeCardClosed()
    }
}
