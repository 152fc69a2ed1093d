/*
 * Runs one of several unrelated tasks as a Callable. The integer type picks the work, and target
 * and argument are cast to the types that task expects, so a mismatched pair fails with
 * ClassCastException inside call. Types 0 and 1 persist settings under a lock and return null.
 * Types 2 and 4, and any other value, delegate to session-data methods and return their result.
 * Type 3 gathers visible rectangles from an activity's decor view and its other root windows and
 * returns that list.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import org.json.JSONException
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

class MultiTaskCallable(
    private val target: Any,
    private val argument: Any?,
    private val type: Int,
) : Callable<Any?> {
    @Throws(IOException::class, InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun call(): Any? {
        when (type) {
            0 -> {
                val configSource = target as ConfigSource
                val configSettings = argument as ConfigSettings
                val storageClient = configSource.storageClient
                // Locking on the storage client serialises writes from this code to the file;
                // MODE_PRIVATE replaces the file's contents, and the finally block closes the
                // stream even when write throws.
                synchronized(storageClient) {
                    val fileOutputStream = storageClient.context.openFileOutput(storageClient.fileName, Context.MODE_PRIVATE)
                    try {
                        val encodedSettings = configSettings.values.toString()
                        fileOutputStream.write(encodedSettings.toByteArray(Charsets.UTF_8))
                    } finally {
                        fileOutputStream.close()
                    }
                }
                return null
            }

            1 -> {
                val remoteConfig = target as RemoteConfig2
                val timeRange = argument as TimeRange
                val settingsSP = remoteConfig.settings
                synchronized(settingsSP.lock) {
                    // The range's startTime is stored as the fetch timeout and its endTime as the
                    // minimum fetch interval; commit writes synchronously, and its boolean result
                    // is ignored.
                    settingsSP.sharedPref.edit().putLong(
                            "fetch_timeout_in_seconds",
                            timeRange.startTime
                        ).putLong("minimum_fetch_interval_in_seconds", timeRange.endTime).commit()
                }
                return null
            }

            2 -> {
                val sessionDataController = target as SessionDataChecker
                val listIdSession = argument as ArrayList<String>
                return sessionDataController.isDataReady(listIdSession)
            }

            3 -> {
                val activity = target as Activity
                val serviceDispatcherViewCrawler = argument as ServiceDispatcher

                val visibleRects = ArrayList<Any?>()
                val ignoredViews = ViewCrawlerDefaults.ignoredViews
                // If peekDecorView or getWindow returns null, the activity's own view is skipped
                // and only the root windows below are crawled.
                val tappedRootView = activity.getWindow()?.peekDecorView()
                tappedRootView?.let {
                    serviceDispatcherViewCrawler.collectVisibleRects(
                        ViewCrawlerDefaults.transformerFactory.createTransformer(it), visibleRects,
                        ignoredViews, Point(0, 0)
                    )
                }

                val isDebug = StringUtils4.currentConfig().isDebug

                val rootViews = getRootViews(activity, ignoredViews)
                val windowsToInspect = ArrayList<RootView>()
                for (rootView: RootView in rootViews) {
                    // Windows whose params type is 2, and the named bottom-sheet window class, are
                    // kept only in debug configuration; every other root window is kept.
                    if (rootView.params.type == 2 || rootView.view.javaClass.name == "androidx.compose.material3.ModalBottomSheetWindow") {
                        if (isDebug) windowsToInspect.add(rootView)
                    } else {
                        windowsToInspect.add(rootView)
                    }
                }

                // Base application windows (type 1) are skipped; the activity's decor view was crawled above
                val otherWindows = ArrayList<RootView>()
                for (rootView: RootView in windowsToInspect) {
                    if (rootView.params.type != 1) {
                        otherWindows.add(rootView)
                    }
                }

                // Each window's left and top are passed as its offset, whereas the decor view
                // above uses 0,0; all rectangles accumulate in the same list.
                for (rootView: RootView in otherWindows) {
                    serviceDispatcherViewCrawler.collectVisibleRects(
                        ViewCrawlerDefaults.transformerFactory.createTransformer(rootView.view),
                        visibleRects,
                        ignoredViews, Point(rootView.left, rootView.top)
                    )
                }
                return visibleRects
            }

            4 -> {
                val sessionDataController = target as SessionDataController
                val listIdSession = argument as ArrayList<String>
                return sessionDataController.fetchSessionData(listIdSession)
            }

            else -> {
                val sessionDataController = target as SessionDataController
                // Every type value other than 0 to 4 ends up here and deletes the given sessions.
                val listIdSession = argument as List<String>
                return sessionDataController.deleteSessions(listIdSession)
            }
        }
    }
}
