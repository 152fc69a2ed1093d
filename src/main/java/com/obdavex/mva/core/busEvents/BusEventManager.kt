package com.obdavex.mva.core.busEvents

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

/**
 * This class is used to send out !!!GLOBAL!!! events. The adding and
 * removing of any listeners for the events happen here then we go
 * through them and run them when the eventXXX happens.
 */
@Deprecated("")
object BusEventManager {
  // The list of callbacks to be notified of events
  private val callbacks = CopyOnWriteArrayList<WeakReference<BusEventCallBacks?>>()

  /**
   * When a callback listener gets GCed, they will stay in our array with their null references so we
   * won't have to manually de-register them to save us from memory leaks. After a while, we would gather
   * a lot of dead reference. So whenever a callback is added or removed, we go through and remove all of these.
   */
  private fun cleanUpGCedReferences(): Boolean {
    // Drops every cleared reference in one atomic step on the copy-on-write list.
    val removed = callbacks.removeIf { it.get() == null }
    // True if at least one cleared reference was dropped. Neither caller uses the result.
    return removed
  }

  /**
   * Add a new callback. Avoid adding the same callback multiple times.
   */
  fun addCallback(callback: BusEventCallBacks?) {
    // Duplicates are not rejected. Adding the same callback twice stores two entries, and each is
    // notified.
    try {
      // For safe measure, remove the GCed references so we have reliable result of the count
      cleanUpGCedReferences()

      // Now lets add this callback to our list
      callbacks.add(WeakReference(callback))
    } catch (e: Exception) {
      Timber.w(e)
    }
  }

  /**
   * Remove a callback. Every registered instance equal to it is removed.
   */
  fun removeCallback(callback: BusEventCallBacks?) {
    try {
      // For safe measure, remove the GCed references so we have reliable result of the count
      cleanUpGCedReferences()

      // Now lets remove this callback
      // Matches by equals, so every equal registration goes in one call. A null argument removes
      // nothing.
      callbacks.removeIf { callback != null && it.get() == callback }
    } catch (e: Exception) {
      Timber.w(e)
    }
  }

  /**
   * This is called whenever an event gets finished. This is called from a bg thread so
   * everything which updates UI should be run on the ui thread.
   *
   * @param requestType       The action type of the event.
   * @param parentId          The identifier the event belongs to.
   * @param status            if true, all is well and something went wrong if false.
   * @param data              The data passed on to the callbacks.
   */
  fun sendEventFinishedCalls(requestType: Int, parentId: Long, status: Boolean,
                             data: Any?) {

    try {
      // Go through all the callbacks and call them
      for (cbs in callbacks) {
        // The copy-on-write iterator works on a snapshot, so listeners may add or remove callbacks
        // during dispatch. Cleared references are skipped. A callback that throws ends the loop,
        // so later listeners miss this event.
        cbs.get()?.eventFinished(requestType, parentId, status, data)
      }
    } catch (e: Exception) {
      Timber.w(e)
    }
  }

}
