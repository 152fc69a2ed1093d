/*
 * Packs twelve branches into one no-argument function object: the constructor stores an untyped
 * receiver and argument plus a caseId, and invoke casts both to the types the chosen branch
 * expects before running it. The branches forward results to a callback, build an autocapture
 * config, detach a layout listener, update a listener-state collection, initialise logs data
 * stores or react to their events, and route feature payloads to session callbacks. Cases 1, 3 and
 * 7 return a built value or a Boolean; every other branch returns Unit. A receiver or argument of
 * the wrong type makes its branch throw ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

// Runs the action selected by caseId on the captured receiver and argument.
class DispatchLambda4(
  val receiver: Any?,
  val argument: Any?,
  val caseId: Int): Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    when (this.caseId) {
      0 -> {
        (receiver as ResultCallback4).onResult(argument)
        return Unit
      }
      1 -> {
        val owner = argument as pq
        // Identity state is included only when config.s is true; otherwise the third field is
        // null.
        val config = receiver as tl3
        return AutocaptureConfig(
            config.u,
            config.q,
            if (config.s) owner.p.value as IdentityState else null,
            owner.g(),
            owner.d()
        )
      }
      2 -> {
        val observer = receiver as ViewTreeObserver
        // A ViewTreeObserver that is no longer alive throws IllegalStateException when used, so
        // removal is skipped for it.
        if (observer.isAlive) {
          observer.removeOnGlobalLayoutListener(argument as ViewHierarchyLayoutListener?)
        }
        return Unit
      }
      3 -> return DebugLogEntry(receiver as LogLevel3, argument as String)
      4 -> {
        val flags = receiver as PlaybackFlags
        val loader = argument as DeferredConfigLoader<Any?>
        val mapper = loader.getResultMapper() as (PlaybackFlags) -> Any?
        val states = loader.listeners
        // This keeps states free of duplicates: a true match with the state already present leaves
        // it unchanged, and a false match removes the state only if it is present.
        val matches = mapper.invoke(flags) as Boolean
        val state = flags.getState()
        if (matches) {
          if (!states.contains(state)) {
            states.add(state)
          }
        } else if (states.contains(state)) {
          states.remove(state)
        }
        // The loader is cancelled on both paths, after the state update.
        loader.cancel()
        return Unit
      }
      // The event must be a FeatureEnabled; its payload reaches the callbacks before the worker is
      // updated.
      5 -> {
        (ServiceLocator3.tertiaryLazy.value as SessionCallbacks).onCommand((receiver as SdkCoreEvent).let { (it as FeatureEnabled).payload })
        Worker.handleUpdate(argument as Worker)
        return Unit
      }
      6 -> {
        val manager = receiver as ReproStepsManager
        var monitor: SessionMonitor? = manager.delegate
        // The monitor used is whatever resolveCaptor returns for the manager and its delegate; a
        // null result skips setting the root view.
        monitor = ReproStepsManager.resolveCaptor(manager, monitor)
        if (monitor != null) {
          monitor.setRootView(argument as WeakReference<View>?)
        }
        return Unit
      }
      7 -> {
        val store = receiver as LogsStore
        val directory = argument as OperationsDirectory
        // Exceptions from logging, assigning the directory or flushing are caught here; the result
        // goes to logResultOrDefault with fallback false, and its Boolean is returned.
        val result = runCatching {
          Logger2.debug("[Hub] " + store.getLogsName() + " data store is being initialized with ops dir " + directory)
          store.operationsDirectory = directory
          store.flushLogs()
          true
        }
        return CommonUtils2.logResultOrDefault(
            12,
            "[Hub] Error while initializing " + store.getLogsName() + " data store.",
            result,
            false
        ) as Boolean
      }
      8 -> {
        (ExecutorHolder.lazyCallbacks.value as SessionCallbacks).onCommand((receiver as SdkCoreEvent).let { (it as FeatureEnabled).payload })
        FileOperation.handleUpdate(argument as FileOperation?)
        return Unit
      }
      // The updater runs first, then the callbacks get the string argument, then the store goes to
      // handleUpdate.
      9 -> {
        val store = receiver as DataStore2
        (store.updater.value as ConfigUpdater).update(ReflectiveCache.getSharedInstance())
        (ReflectiveCache.lazyCallbacks.value as SessionCallbacks).onCommand(argument as String)
        DataStore2.handleUpdate(store)
        return Unit
      }
      10 -> {
        val store = receiver as LogsStore
        val name = store.featureName
        val event = argument as SdkCoreEvent
        Logger2.debug("[Hub] " + name + " data store received event " + event)
        if (event is FeatureEnabled) {
          val result = runCatching {
            var enabledStore: LogsStore? = null
            // With INSTABUG_LOGS enabled the store flushes its logs; otherwise a FileOperation2
            // over its batcher runs with FileSelector(0).
            if (PermissionUtils2.isFeatureEnabled("INSTABUG_LOGS")) {
              enabledStore = store
            }

            if (enabledStore != null) {
              Logger2.info("[Hub] " + name + " feature is enabled, initializing")
              enabledStore.flushLogs()
              Unit
            } else {
              Logger2.info("[Hub] " + name + " feature is disabled, deleting ...")
              store.executeOperation(
                  FileOperation2(store.batcher),
                  FileSelector(0)
              ) as Unit
            }
          }

          // A failure inside runCatching does not escape; it is passed to logFailure.
          CommonUtils2.logFailure(result,
              6,
              "[Hub] Error while handing " + name + " feature state changes.",
              null
          )
        }
        return Unit
      }
      else -> {
        // Every caseId outside 0 to 10 lands here; it mirrors case 10 but checks NETWORK_LOGS.
        val store = receiver as LogsStore
        val name = store.featureName
        val event = argument as SdkCoreEvent
        Logger2.debug("[Hub] " + name + " data store received event " + event)
        if (event is FeatureEnabled) {
          val result = runCatching {
            var enabledStore: LogsStore? = null
            if (PermissionUtils2.isFeatureEnabled("NETWORK_LOGS")) {
              enabledStore = store
            }

            if (enabledStore != null) {
              Logger2.info("[Hub] " + name + "feature is enabled, initializing")
              enabledStore.flushLogs()
              Unit
            } else {
              Logger2.info("[Hub] " + name + " feature is disabled, deleting ...")
              store.executeOperation(
                  FileOperation2(store.batcher),
                  FileSelector(0)
              ) as Unit
            }
          }

          CommonUtils2.logFailure(result,
              6,
              "[Hub] Error while handing " + name + " feature state changes.",
              null
          )
        }
        return Unit
      }
    }
  }
}
