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
 */
@EpoxyModelClass
abstract class EmptyEventsHolder : EpoxyModelWithHolder<EmptyEventsHolder.Holder>() {

  @EpoxyAttribute
  var fullscreen: Boolean = false

  override fun bind(holder: Holder) {
    holder.binding?.root?.let { root ->
      root.layoutParams = root.layoutParams?.apply {
        height = if (fullscreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
      }
    }
  }

  override fun getDefaultLayout(): Int = R.layout.view_empty_events

  class Holder : BaseEpoxyHolder<ViewEmptyEventsBinding>() {

    override fun inflate(view: View): ViewEmptyEventsBinding = ViewEmptyEventsBinding.bind(view)
  }
}
