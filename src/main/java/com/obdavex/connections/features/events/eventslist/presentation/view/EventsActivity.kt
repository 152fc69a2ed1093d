/*
 * Hosts a Compose tab screen whose callbacks go back, open community search limited to events, or
 * switch between two fragments in one container. showFragment adds a tab's fragment only the first
 * time under its tag and afterwards just shows the existing one, hiding the other tab's fragment
 * in the same transaction. Because of this, each tab's fragment keeps its state across tab
 * switches.
 */
package com.obdavex.connections.features.events.eventslist.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.Fragment
import com.obdavex.connections.R
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EventsTabsScreen
import unnamed.SearchMode

@AndroidEntryPoint
class EventsActivity : Hilt_EventsActivity() {

  /**
   * These tags are how showFragment finds fragments already added, so each tab must keep a
   * distinct tag.
   */
  private val eventsFragmentTag = "EventsFragmentTag"
  private val myEventsFragmentTag = "MyEventsFragmentTag"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      MVTheme(material3 = true) {
        EventsTabsScreen(
          onBackClick = {
            this@EventsActivity.onBackPressed()
          },
          searchClicked = {
            CommunitySearchActivity.start(
              context = this@EventsActivity,
              searchMode = SearchMode.EVENTS_ONLY
            )
          },
          eventsTabClicked = {
            this@EventsActivity.showFragment(
              tagToShow = eventsFragmentTag,
              fragmentToShow = EventsFragment(),
              tagToHide = myEventsFragmentTag
            )
          },
          myEventsTabClicked = {
            this@EventsActivity.showFragment(
              tagToShow = myEventsFragmentTag,
              fragmentToShow = MyEventsFragment(),
              tagToHide = eventsFragmentTag
            )
          }
        )
      }
    }
  }

  @SuppressLint("CommitTransaction")
  private fun showFragment(
    tagToShow: String,
    fragmentToShow: Fragment,
    tagToHide: String
  ) {
    // Adding or showing and hiding are queued together and committed once, so the two tabs switch
    // in a single step.
    supportFragmentManager.beginTransaction()
      .setReorderingAllowed(true)
      .also { fragmentTransaction ->
        val fragment = supportFragmentManager.findFragmentByTag(tagToShow)
        // A fresh fragment is built on every click, but it is only added when no fragment has that
        // tag yet; otherwise the existing one is shown and the new instance is dropped.
        if (fragment == null) {
          fragmentTransaction.add(R.id.events_fragment_container, fragmentToShow, tagToShow)
        } else {
          fragmentTransaction.show(fragment)
        }
      }
      .also { fragmentTransaction ->
        supportFragmentManager.findFragmentByTag(tagToHide)?.let { fragmentToHide ->
          fragmentTransaction.hide(fragmentToHide)
        }
      }.commit()
  }

  companion object {
    private const val EVENTS_LIST_CATEGORY_KEY = "category"
    private const val EVENTS_LIST_MY_EVENTS_KEY = "myEvents"
  }
}
