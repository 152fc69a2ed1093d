/*
 * Builds one of four components on demand from the shared `amplitude` object, choosing by `slot`
 * each time `invoke` runs. Slot 0 makes an AmplitudeCore, slot 2 makes an EventUploader, and any
 * other value makes an EventStorage. Slot 1 hands the whole object to
 * `config.serviceProvider.create`. Every branch reads config, logger, scope and dispatchers from
 * `amplitude` at call time, not when the factory is made.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Lambda

class AmplitudeComponentFactory(
    val amplitude: pq,
    val slot: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (slot) {
        // The current `identityState.value` is read once, when this branch runs, and passed in as
        // `state`.
        0 -> AmplitudeCore(
            serverUrlTemplate = amplitude.config.serverUrlTemplate,
            instanceName = amplitude.config.instanceName,
            dir = amplitude.config.dir,
            logger = amplitude.logger,
            scope = amplitude.scope,
            dispatcher = amplitude.dispatcher,
            storageDispatcher = amplitude.ioDispatcher,
            state = amplitude.identityState.value,
            dbHelper = DatabaseHelper(amplitude.config, amplitude.logger),
            sessionHolder = SessionHolder2(amplitude.config.context),
            retained = amplitude.config.retained,
        )
        1 -> amplitude.config.serviceProvider.create(amplitude)
        2 -> EventUploader(
            serverUrlTemplate = amplitude.config.serverUrlTemplate,
            scope = amplitude.scope,
            dispatcher = amplitude.dispatcher,
            ioDispatcher = amplitude.ioDispatcher,
            storage = amplitude.createStorage(),
            dbHelper = DatabaseHelper(amplitude.config, amplitude.logger),
            logger = amplitude.logger,
        )
        else -> {
            // Mode 0 is Context.MODE_PRIVATE. The file name carries the instance name, so each
            // instance keeps separate preferences.
            val sharedPreferences = amplitude.config.context.getSharedPreferences(
                "amplitude-events-" + amplitude.config.instanceName,
                0,
            )
            EventStorage(
                instanceName = amplitude.config.instanceName,
                json = amplitude.config.serviceProvider.create(amplitude),
                prefs = sharedPreferences,
                eventsDir = File(amplitude.config.dir, "events"),
                callbacks = amplitude.eventCallbacks,
                callback = amplitude::callback,
            )
        }
    }
}
