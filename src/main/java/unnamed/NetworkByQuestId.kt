/*
 * Network record whose description is optional and whose upcoming-event list may hold nulls.
 */
package unnamed

import java.util.ArrayList

data class NetworkByQuestId(
  val id: String,
  val title: String,
  val description: String?,
  val upcomingEvents: ArrayList<UpcomingEvent?>,
)
