/*
 * Runs one of twenty-three suspend bodies, picked by the integer kind fixed at construction, or a
 * closing fallback for any other kind. The payload carries the main object a body works on, and
 * the optional target carries a second owner object. The receiver passed to invoke changes meaning
 * by kind: a coroutine scope for the looping and flushing bodies, an image request for kind 4, and
 * a list for kind 16. The bodies cover analytics and identity setup, replay of recorded activity
 * lifecycle events, image request tuning, two channel-draining loops, home screen startup,
 * preference writes and message forwarding to a bound messenger.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.compose.ui.layout.ContentScale
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.amplitude.continueLearningMeditationVariant
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.quest.TrendingQuestEntity
import com.obdavex.mva.ui.home.HomeActivity
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingDeque

// Suspend block whose work is chosen by [kind]; [target] is only set by the secondary constructor.
public class MultiCaseSuspendLambda3(
    private val kind: Int,
    private val payload: Any?
) : suspend (Any?) -> Any? {
    /**
     * Stays null unless the secondary constructor ran, so kinds 0, 1, 2, 10, 12, 13, 17, 18, 19,
     * 21 and 22, which cast target, need that constructor.
     */
    private var target: Any? = null

    /**
     * Takes its arguments in the order target, payload, kind, unlike the primary constructor.
     */
    public constructor(target: Any?, payload: Any?, kind: Int) : this(kind, payload) {
        this.target = target
    }

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val amplitude = payload as pq
                val owner = target as pq
                val configuration = owner.a
                val amplitudeConfiguration = amplitude.a
                // Mode 0 is the private mode, and the file name joins the fixed prefix with the
                // configuration's d, so each value of d gets its own preferences file.
                val sharedPreferences = amplitudeConfiguration.a.getSharedPreferences(
                    "amplitude-identify-intercept-" + amplitudeConfiguration.d, 0
                )
                // The result is kept on owner.i, and its data sits in an "identify-intercept"
                // folder under the directory that the configuration's a() returns.
                owner.i = mx(
                    amplitudeConfiguration.d,
                    amplitudeConfiguration.f.a(amplitude),
                    sharedPreferences,
                    File(amplitudeConfiguration.a(), "identify-intercept"),
                    amplitude.m,
                    cv(amplitude, 1)
                )
                val identityConfiguration = d0a(
                    configuration.d,
                    configuration.n,
                    configuration.a(),
                    "identity",
                    configuration.f.a(owner)
                )
                // owner.j is assigned before pq.b receives the same configuration, so that call
                // already sees the new value.
                owner.j = c6m(identityConfiguration)
                pq.b(amplitude, identityConfiguration)
                // This is the only branch that returns true instead of Unit.
                return true
            }

            1 -> {
                val plugin = target as rq
                // The event first passes through plugin.m; a null result drops it, and otherwise
                // it is sent tagged EVENT through trySend, whose result is ignored.
                val event = plugin.m.a(payload as j61) as j61?
                if (event != null) {
                    plugin.l.g.trySend(mel(nel.EVENT, event))
                }
                return Unit
            }

            2 -> {
                val plugin = target as zv
                val state = (plugin.l.s.value as tz0).d
                // Suspends for as long as the flow h keeps emitting, handing each value to a wv
                // built with the application.
                state.h.collect(wv(plugin, payload as Application, 0))
            }

            3 -> {
                val plugin = payload as zv
                val iterator = ns1(plugin.h.i as us1)
                // Replays the recorded events in order to the matching callbacks. Events whose
                // get() returns null are skipped, Paused is ignored, and Created passes the intent
                // extras or null.
                while (iterator.b() as Boolean) {
                    val event = iterator.c() as qc
                    val activity = event.a.get() as Activity?
                    if (activity != null) {
                        when (event.b) {
                            rc.Created -> {
                                plugin.onActivityCreated(activity, activity.intent?.extras)
                            }

                            rc.Started -> {
                                plugin.onActivityStarted(activity)
                            }

                            rc.Resumed -> {
                                plugin.onActivityResumed(activity)
                            }

                            rc.Paused -> {}
                            rc.Stopped -> {
                                plugin.onActivityStopped(activity)
                            }

                            rc.Destroyed -> {
                                plugin.onActivityDestroyed(activity)
                            }

                            else -> {}
                        }
                    }
                }
                return Unit
            }

            4 -> {
                val painter = payload as ra0
                val request = receiver as r2a
                val imageLoader = painter.v.value as y1a
                // Rebuilds the request from a copy, so the incoming request is left unchanged.
                val builder = r2a.a(request)
                builder.d = hg9(painter)
                builder.e()
                val options = request.G
                // Fields already set on the original request are kept, and only the unset ones
                // take values from the painter.
                if (options.a == null) {
                    builder.v = hfb(painter)
                    builder.e()
                }
                if (options.b == null) {
                    // Fit and Inside map to FIT and every other scale maps to FILL; for example,
                    // ContentScale.Crop gives FILL.
                    val contentScale = painter.q
                    if (contentScale != ContentScale.Fit && contentScale != ContentScale.Inside) {
                        builder.w = fjh.FILL
                    } else {
                        builder.w = fjh.FIT
                    }
                }
                // Any precision other than EXACT is changed to INEXACT.
                if (options.d != tgf.EXACT) {
                    builder.f = tgf.INEXACT
                }
                val result = (imageLoader as nkg).c(builder.a()) as x2a
                // Wraps the result in one of two states, converting its a through painter.b; in
                // the cy5 case a may be null and then stays null.
                return when (result) {
                    is dbj -> na0(painter.b(result.a), result)
                    is cy5 -> la0(result.a?.let { painter.b(it) }, result)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            5 -> {
                val flow = payload as yb2
                flow.e(receiver as vjf)
                return Unit
            }

            6 -> {
                val client = payload as p45
                val scope = receiver as at3
                // Keeps going while the scope is active. Without a timeout it waits on channel q;
                // with one, a null result means the wait timed out, so p45.a runs and the loop
                // starts again.
                while (bt3.e(scope)) {
                    try {
                        val timeout = p45.c(client, System.currentTimeMillis())
                        val holder: Any?
                        if (timeout == null) {
                            holder = us1.A(client.q).a
                        } else {
                            val result = iuj.c(timeout, m81(25, client, null)) as mh2?
                            if (result == null) {
                                p45.a(client)
                                continue
                            }
                            holder = result.a
                        }
                        // A kh2 holder ends the loop.
                        if (holder is kh2) {
                            break
                        }
                        val message = mh2.b(holder) as m45?
                        if (message != null) {
                            p45.b(client, message)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        client.b.error("DiagnosticsClient: Error in actor loop: " + e.message)
                    }
                }
                return Unit
            }

            7 -> {
                val storage = payload as a55
                val scope = receiver as at3
                while (bt3.e(scope)) {
                    // Waits on channel g. Only errors raised while an operation is processed are
                    // caught, so a failure while receiving leaves the loop.
                    val holder = us1.A(storage.g).a
                    if (holder is kh2) {
                        break
                    }
                    val operation = mh2.b(holder) as z45?
                    if (operation != null) {
                        try {
                            if (operation is y45) {
                                // The path is a / "com.amplitude.diagnostics" / f / b; a55.a
                                // receives the file before a55.b gets the operation's data.
                                val file = File(File(File(storage.a, "com.amplitude.diagnostics"), storage.f), storage.b)
                                a55.a(storage, file)
                                a55.b(storage, operation.a(), file)
                            } else if (operation is x45) {
                                a55.c(storage)
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            storage.c_3.error("DiagnosticsStorage: Error processing operation: " + e.message)
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val controller = payload as ContinueLearningController
                val items = controller.itemsSource.observe()
                val variantEnabled = controller.amplitudeHelper.isAbTestingEnabledFlow(continueLearningMeditationVariant())
                // Joins the item stream with the variant flag flow and passes the joined flow,
                // together with a kp block for the controller, to rj4.n.
                val combined = dl7(items, variantEnabled, ka5(3, null))
                rj4.n(combined, kp(4, controller, null))
                return Unit
            }

            9 -> {
                val pipeline = payload as rt6
                // Does nothing unless the scope is active, i is true and no flush is in progress.
                // Flag j is set for the duration, so while it is true a second call returns
                // without sending.
                if (!bt3.e(receiver as at3) || !pipeline.i || pipeline.j) {
                    return Unit
                }
                pipeline.j = true
                pt4.b(pipeline.a.a.c)
                pipeline.g.trySend(mel(nel.FLUSH, null))
                pipeline.j = false
                return Unit
            }

            10 -> {
                val profile = payload as MVUserProfileDetails
                val activity = target as HomeActivity
                activity.amplitudeHelper.initializeExperiment(activity.mvAnalyticsHelper, profile.uid)
                val viewModel = activity.viewModel
                // Starts kind 11 on the view model's scope and IO dispatcher, so user
                // initialization runs there while the feature flag checks below continue.
                r43.A(viewModel.viewModelScope, viewModel.ioDispatcher, null, MultiCaseSuspendLambda3(11, viewModel), 2)
                if (activity.amplitudeHelper.isFeatureFlagEnabledAsync("crf-android-session-replay")) {
                    activity.amplitudeHelper.enableSessionReplay()
                }
                if (activity.amplitudeHelper.isFeatureFlagEnabledAsync("crf-android-amplitude-guides-and-surveys")) {
                    activity.amplitudeHelper.enableEngagementGuidesAndSurveys()
                }
                return Unit
            }

            11 -> {
                val viewModel = payload as HomeViewModel
                // runCatching drops every Throwable, so a failed initialization is silently
                // ignored.
                runCatching {
                    AmplitudeUserInitializer.initialize(
                        viewModel.amplitudeHelper,
                        viewModel.getApplication<Application>(),
                        viewModel.loginModule
                    )
                }
                return Unit
            }

            12 -> {
                val brazeHelper = (target as HomeViewModel).brazeHelper
                brazeHelper.setCurrentUserProperties(payload as MVUserProfileDetails)
                // User properties are set on every call, but the push token is registered only
                // once. The flag is written only after the token is set, so if an earlier step
                // throws, a later call tries again.
                if (PreferenceManager.getBoolean("register_braze", false)) {
                    return Unit
                }
                val task = FirebaseMessaging.getInstance().token
                val token = rsf.d(task, null) as String
                brazeHelper.setPushNotificationToken(token)
                PreferenceManager.putBoolean("register_braze", true)
                return Unit
            }

            13 -> {
                val helper = target as SegmentAnalyticsHelper
                val settings = helper.analytics.settingsAsync()
                // The job is launched only when settings exist and include the AppsFlyer
                // integration.
                if (settings != null && settings.hasIntegrationSettings("AppsFlyer")) {
                    r43.A(helper.scope, helper.dispatcher, null, bp(2, payload as Function0<*>, null), 2)
                }
                return Unit
            }

            14 -> {
                val viewModel = payload as MeditationsViewModel
                val count = runCatching {
                    viewModel.meditationsRepository.getMeditationsCount()
                }.getOrNull()
                // A failed count is stored as false and posts nothing; a count of 0 is also stored
                // as false but still posts an event carrying 0.
                PreferenceManager.putBoolean("has_meditations", count != null && count > 0L)
                if (count != null) {
                    viewModel.meditationsCountEvent.postValue(Event(MeditationsCountLoaded(count)))
                }
                return Unit
            }

            15 -> {
                val viewModel = payload as MeditationTargetsViewModel
                // Sync failures are discarded.
                runCatching {
                    viewModel.meditationTargetsRepository.syncTargets()
                }
                return Unit
            }

            16 -> {
                bt3.c(t51(receiver as List<*>, payload as a1g, null, 9))
                return Unit
            }

            17 -> {
                return nkg.a(target as nkg, payload as r2a, 1)
            }

            18 -> {
                val key = payload as String
                val manager = target as DataStoreManager
                try {
                    // Only an IOException is caught, and its string is thrown away; any other
                    // exception propagates to the caller.
                    manager.dataStore.edit(w5i(key, null))
                } catch (e: IOException) {
                    e.toString()
                }
                return Unit
            }

            19 -> {
                val messages = payload as ArrayList<*>
                val client = target as ow
                val queuedMessages = client.k as LinkedBlockingDeque<Message>
                val subscribers = ch7.a.b() as Map<*, *>
                // Only forwards lifecycle messages when a subscriber has data collection enabled
                if (subscribers.values.any { (it as ew3).a.n() }) {
                    // Combines the two results of ow.h, built with flags 2 and 1, and orders them
                    // by bw3(3) before sending.
                    val latest = g03.X(yz2.m(arrayOf(ow.h(client, messages, 2), ow.h(client, messages, 1))))
                    for (message in g03.D0(bw3(3), latest) as List<Message>) {
                        // When no messenger is bound, or a send fails with RemoteException, the
                        // message is added to the queue in k instead of being lost.
                        val messenger = client.j as Messenger?
                        if (messenger != null) {
                            try {
                                messenger.send(message)
                            } catch (e: RemoteException) {
                                queuedMessages.offer(message)
                            }
                        } else {
                            queuedMessages.offer(message)
                        }
                    }
                }
                return Unit
            }

            20 -> {
                val cache = payload as i9i
                // Reads the current preferences from the data flow through rj4.K and hands a copy
                // to i9i.a.
                val preferences = rj4.K(cache.a.data) as Preferences
                i9i.a(cache, preferences.toPreferences())
                return Unit
            }

            21 -> {
                (target as suspend (sxi) -> Any?).invoke(payload as sxi)
                return Unit
            }

            22 -> {
                val route = payload as MVTopLevelRoute
                val viewModel = target as DiscoverViewModel
                // Asks for 12 trending quests for the route and tracks only the first one that has
                // a funnel, and only when a user is available.
                val quests = viewModel.discoverRepository.getTrendingQuests(route, 12, null) as Iterable<*>
                val entity = quests.firstOrNull { (it as TrendingQuestEntity).hasFunnel } as TrendingQuestEntity?
                if (entity != null) {
                    val user = viewModel.userProvider.getUser()
                    if (user != null) {
                        FunnelTracker.trackQuestFunnel(viewModel.funnelTracker, user, null, null, kotlin.text.c.k(entity.id), 6)
                    }
                }
                return Unit
            }

            else -> {
                val owner = payload as eal
                (owner.h as Closeable?).use {
                    eal.a(owner, receiver as at3)
                }
                return Unit
            }
        }
    }
}
