/*
 * Holds two untyped arguments and a case number and, when called as a no-argument function, casts
 * both arguments to the types that case expects, performs one action and returns its result. Cases
 * 0 to 28 each have their own pair of types and their own call, and any other number, negatives
 * included, takes the else branch. Nothing ties the arguments to the case when the object is
 * built, so a mismatched pair fails with ClassCastException only when invoke runs. The secondary
 * constructor always fixes the case at 4.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.k
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.datastore.preferences.core.Preferences
import com.braze.ui.support.ViewUtils
import com.obdavex.mva.database.entities.quest.CoachSection
import com.obdavex.mva.quests.data.repository.QuestsRepositoryImpl
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty

class ActionDispatcher(
    val firstArg: Any?,
    val secondArg: Any?,
    val switchCase: Int,
) : () -> Any? {

    /**
     * Builds a case-4 instance, so invoke later runs the transformer on the given list.
     */
    constructor(
        transform: ListTransformer,
        list: ArrayList<*>,
        factory: TestMainDispatcherFactory,
    ) : this(transform, list, 4)

    override fun invoke(): Any? {
        return when (switchCase) {
            0 -> {
                val launcher: ActivityResultLauncher<Intent> = firstArg as ManagedActivityResultLauncher<Intent, *>
                val showRationale = secondArg as MutableState<Boolean>
                // The rationale flag is cleared before the launch, so the prompt is already
                // dismissed even if launching the intent throws.
                showRationale.value = false
                // Targets the system notification settings screen, naming the app through
                // EXTRA_APP_PACKAGE with a hard-coded package name.
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, "com.obdavex.mva")
                }
                launcher.launch(intent)
            }
            1 -> {
                val serialName = firstArg as String
                val arraySerializerFactory = secondArg as ListHolder
                // Builds a descriptor named serialName with no type-parameter descriptors; element
                // setup is left to DescriptorBuilderLambda, which gets the holder and the fixed
                // tag 28.
                buildDescriptor(
                    serialName,
                    DescriptorKinds.kind,
                    arrayOf<SerialDescriptor>(),
                    DescriptorBuilderLambda(arraySerializerFactory, 28),
                )
            }
            2 -> {
                val repository = firstArg as QuestsRepositoryImpl
                val coachView = secondArg as CoachSection
                QuestsRepositoryImpl.createLocalPagingSource(repository, coachView)
            }
            3 -> {
                val anchors = firstArg as MutableScatterSet<*>
                val composition = secondArg as ControlledComposition
                Recomposer.d(anchors, composition)
            }
            4 -> {
                val transform = firstArg as ListTransformer
                val completion = secondArg as ArrayList<*>
                // A throw from the transformer is handed to rethrowFailure, and the
                // NullPointerException is reached only if that call returns, so a failed transform
                // never falls through to the code below.
                val method = try {
                    transform(completion)
                } catch (e: Throwable) {
                    rethrowFailure(e)
                    throw NullPointerException()
                }
                // When the delegate is anything other than MissingDispatcher, the transformed
                // value itself is the result of invoke.
                if (method.delegate() !is MissingDispatcher) return method

                // Otherwise the value is dispatched with a BelmetorBackgroundTask tagged 18, and
                // the outcome, a value or a caught exception, is wrapped in a Result for
                // rethrowFailure; this path ends in a throw in every case, because the
                // NullPointerException follows whenever rethrowFailure returns.
                val success = try {
                    Result.success(
                        method.dispatch(method, BelmetorBackgroundTask(18))
                    )
                } catch (e: Throwable) {
                    Result.failure(e)
                }

                rethrowFailure(success)
                throw NullPointerException()
            }
            5 -> {
                val selectionManager = firstArg as TextFieldSelectionManager
                val state = secondArg as MutableState<*>
                selectionManager.k(state)
            }
            6 -> {
                val callback = firstArg as (Any?) -> Unit
                val onError = secondArg as ValueHolder
                // Passes the holder's current value to the callback and yields Unit as this case's
                // result.
                callback(onError.value)
                Unit
            }
            7 -> {
                val view = firstArg as View
                val parent = secondArg as ViewGroup
                ViewUtils.f(view, parent)
            }
            8 -> {
                // firstArg is passed on uncast, so any value, null included, reaches the helper;
                // cases 20 and 27 do the same.
                val thisRef = firstArg
                val property = secondArg as KProperty<*>
                com.braze.support.delegates.a.a(thisRef, property)
            }
            9 -> {
                val subscriptionId = firstArg as String
                val key = secondArg as Preferences.Key<*>
                com.braze.triggers.managers.a.a(subscriptionId, key)
            }
            10 -> {
                val eventSource = firstArg as com.braze.triggers.actions.a
                val prefKey = secondArg as String
                com.braze.triggers.managers.a.a(eventSource, prefKey)
            }
            11 -> {
                // Cases 11, 13, 14, 22 to 25, 28 and else share one shape: a Context plus a
                // storage object, both handed to that storage class's static a.
                val context = firstArg as Context
                val cachedFeeds = secondArg as com.braze.storage.a1
                com.braze.storage.a1.a(context, cachedFeeds)
            }
            12 -> {
                val eventClazz = firstArg as Class<*>
                val subscribers = secondArg as Set<*>
                com.braze.events.b.a(eventClazz, subscribers)
            }
            13 -> {
                val context = firstArg as Context
                val cachedFeeds = secondArg as com.braze.storage.d3
                com.braze.storage.d3.a(context, cachedFeeds)
            }
            14 -> {
                val context = firstArg as Context
                val cachedFeeds = secondArg as com.braze.storage.e
                com.braze.storage.e.a(context, cachedFeeds)
            }
            15 -> {
                // Cases 15 to 17 pass the same request type with a JSONArray, a response object or
                // a JSONObject, and the static type of the second argument picks which a overload
                // runs.
                val brazeRequest = firstArg as com.braze.requests.e
                val postEventsPayload = secondArg as JSONArray
                com.braze.requests.e.a(brazeRequest, postEventsPayload)
            }
            16 -> {
                val brazeRequest = firstArg as com.braze.requests.e
                val brazeResponse = secondArg as com.braze.models.response.m
                com.braze.requests.e.a(brazeRequest, brazeResponse)
            }
            17 -> {
                val brazeRequest = firstArg as com.braze.requests.e
                val body = secondArg as JSONObject
                com.braze.requests.e.a(brazeRequest, body)
            }
            18 -> {
                val triggeredEvent = firstArg as com.braze.triggers.events.b
                val capturedCampaigns = secondArg as Ref.ObjectRef<*>
                com.braze.triggers.managers.f.a(triggeredEvent, capturedCampaigns)
            }
            19 -> {
                val triggerManager = firstArg as com.braze.triggers.actions.g
                val triggeredEvent = secondArg as com.braze.triggers.events.b
                com.braze.triggers.actions.g.a(triggerManager, triggeredEvent)
            }
            20 -> {
                val expectedApiKey = firstArg
                val payloadMessages = secondArg as JSONArray
                com.braze.models.h.a(expectedApiKey, payloadMessages)
            }
            21 -> {
                val event = firstArg as com.braze.events.internal.t
                val impressionManager = secondArg as com.braze.managers.d1
                com.braze.managers.h1.a(event, impressionManager)
            }
            22 -> {
                val context = firstArg as Context
                val cachedFeeds = secondArg as com.braze.storage.h2
                com.braze.storage.h2.a(context, cachedFeeds)
            }
            23 -> {
                val context = firstArg as Context
                val cachedFeeds = secondArg as com.braze.storage.k2
                com.braze.storage.k2.a(context, cachedFeeds)
            }
            24 -> {
                val context = firstArg as Context
                val cachedFeeds = secondArg as com.braze.storage.m
                com.braze.storage.m.a(context, cachedFeeds)
            }
            25 -> {
                val context = firstArg as Context
                val cachedFeeds = secondArg as com.braze.storage.m3
                com.braze.storage.m3.a(context, cachedFeeds)
            }
            26 -> {
                val manager = firstArg as com.braze.managers.n
                val userId = secondArg as String
                com.braze.managers.n.a(manager, userId)
            }
            27 -> {
                val thisRef = firstArg
                val property = secondArg as Preferences.Key<*>
                com.braze.storage.n0.a(thisRef, property)
            }
            28 -> {
                val context = firstArg as Context
                val cachedFeeds = secondArg as com.braze.storage.o2
                com.braze.storage.o2.a(context, cachedFeeds)
            }
            else -> {
                // Every switchCase not matched above lands here, so an unexpected number still
                // casts to Context and can throw ClassCastException.
                val context = firstArg as Context
                val cachedFeeds = secondArg as com.braze.storage.o3
                com.braze.storage.o3.a(context, cachedFeeds)
            }
        }
    }
}
