package com.obdavex.connections.features.events.my.presentation.epoxy

import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewEmptyEventsBinding

/**
 * Empty-events card; [fullscreen] makes it fill the list's height instead of wrapping its content.
 * [message] replaces the layout's text when set; [showIllustration] shows or hides the image.
 */
@EpoxyModelClass
abstract class EmptyEventsHolder : EpoxyModelWithHolder<EmptyEventsHolder.Holder>() {

  @EpoxyAttribute
  var fullscreen: Boolean = false

  @EpoxyAttribute
  var message: String? = null

  @EpoxyAttribute
  var showIllustration: Boolean = true

  override fun bind(holder: Holder) {
    holder.binding?.let { binding ->
      binding.textView.text = message ?: holder.defaultText
      binding.imageView.visibility = if (showIllustration) View.VISIBLE else View.GONE
    }
    holder.binding?.root?.let { root ->
      root.layoutParams = root.layoutParams?.apply {
        height = if (fullscreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
      }
    }
  }

  override fun getDefaultLayout(): Int = R.layout.view_empty_events

  class Holder : BaseEpoxyHolder<ViewEmptyEventsBinding>() {

    var defaultText: CharSequence? = null

    override fun inflate(view: View): ViewEmptyEventsBinding =
      ViewEmptyEventsBinding.bind(view).also { defaultText = it.textView.text }
  }
}

fun EmptyEventsHolder_.message(message: String?): EmptyEventsHolder_ = apply { this.message = message }

fun EmptyEventsHolder_.showIllustration(show: Boolean): EmptyEventsHolder_ = apply { showIllustration = show }
