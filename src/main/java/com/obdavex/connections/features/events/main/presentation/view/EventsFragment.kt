/*
 * Shows the events screen as a tab bar over a swipeable pager. bind inflates the layout and checks
 * that both the tab view and the pager exist before it creates the binding. onViewCreated then
 * gives the pager its adapter and links the tabs to it.
 */
package com.obdavex.connections.features.events.main.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import com.obdavex.uicomponents.views.MVTabLayout

import dagger.hilt.android.AndroidEntryPoint

import com.obdavex.connections.databinding.FragmentEventsBinding as EventsBinding
import unnamed.EventsPagerAdapter

@AndroidEntryPoint
class EventsFragment : Hilt_EventsFragment<EventsBinding>() {

  /**
   * Lazy, so requireContext and childFragmentManager are only read once the fragment is attached,
   * on first use in onViewCreated.
   */
  private val eventsAdapter by lazy {
    EventsPagerAdapter(requireContext(), childFragmentManager)
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
  ): EventsBinding {
    // Inflated without attaching; the view is added to the container by hand below, and container
    // must be non-null when attachToParent is true.
    val view = layoutInflater.inflate(2131624108, container, false)
    if (attachToParent) {
      container!!.addView(view)
    }
    // Id of the view reported when a required child is missing
    var missingId = 2131429589
    val tabsEvents = ViewBindings.findChildViewById<MVTabLayout>(view, 2131429589)
    if (tabsEvents != null) {
      // Set before the pager lookup so that, if only the pager is absent, the error names the
      // pager's id rather than the tab view's.
      missingId = 2131429935
      val viewpagerEvents = ViewBindings.findChildViewById<ViewPager>(view, 2131429935)
      if (viewpagerEvents != null) {
        return EventsBinding.bind(view as ConstraintLayout)
      }
    }
    // Reached when either lookup fails; for example, if the tabs are found but the pager is not,
    // the message names the second id.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    withBinding {
      // Keeps one page on each side of the current page alive while swiping.
      viewPager.offscreenPageLimit = 1
      viewPager.adapter = eventsAdapter
      // Linked after the adapter is assigned, so the pager already holds its pages.
      tabLayout.setupWithViewPager(viewPager)
    }
  }
}
