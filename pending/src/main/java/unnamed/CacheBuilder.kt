/*
 * Keeps a scheduler and logger for one Context alongside callback and list fields, and builds a
 * FileStorageConfig from the file-age settings in config. The init block fills scheduler from
 * MessageUtils.schedulerFor and logger from the default logger, so both exist before build2 runs.
 * build2 reads three ages from config, checks that every required property bit is present, creates
 * the config and then rejects settings whose minimum read age does not exceed the maximum write
 * age.
 */
package unnamed

import android.content.Context
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CacheBuilder(val context: Context, val config: MultiPurposeHolder) {
    var scheduler: TaskScheduler

    var storage: Clock3 = DefaultClock()
    var session: ServiceHolder? = null
    val timeSource: (Any?) -> Unit = {}
    var logger: AppLogger

    val pendingWrites = ArrayList<Any>()
    val pendingReads = ArrayList<Any>()
    val pendingDeletes = ArrayList<Any>()
    val pendingUploads = ArrayList<Any>()
    val lock: ObjectWrapper = ObjectWrapper(0)
    val observers = ArrayList<Any>()
    var onStart: (String) -> Unit = {}
    var onFinish: (Any?) -> Unit = {}
    var onError: (Any?) -> Unit = {}

    init {
        scheduler = MessageUtils.schedulerFor(context)
        logger = AppLoggerDefaults.defaultLogger.value
    }

    fun build2(dispatcher: TaskDispatcher3): FileStorageConfig {
        // Throws ClassCastException when config.value is not a FileAgeSettings; its three ages go
        // to FileStorageConfig in the order write maximum, read minimum, read maximum.
        val settings = config.value as FileAgeSettings
        val MAX_FILE_AGE_FOR_WRITE = TimeUnit.SECONDS.toMillis(30)

        val MAX_FILE_AGE_FOR_READ = TimeUnit.SECONDS.toMillis(33)

        // 18 hours
        val MAX_FOLDER_SIZE: Long = TimeUnit.HOURS.toMillis(18)

        val dispatcherSettings = dispatcher.value as FileAgeSettings
        val maxFileAgeForWrite = settings.maxFileAgeForWriteMillis
        val maxFileAgeForRead = settings.maxFileAgeForReadMillis
        val minFileAgeForRead = settings.minFileAgeForReadMillis
        // One bit per builder property that has been set
        val setProperties = 0x08 or 0x10 or 0x01 or 0x02 or 0x04 or 0x20
        // 63 is the six bits 0x01 to 0x20 combined; each clear bit appends its property name, so
        // 0x3D would report only minFileAgeForReadMillis.
        if (setProperties != 63) {
            val builder = StringBuilder()
            if ((setProperties and 0x01) == 0) {
                builder.append(" maxFileAgeForWriteMillis")
            }
            if ((setProperties and 0x02) == 0) {
                builder.append(" minFileAgeForReadMillis")
            }
            if ((setProperties and 0x04) == 0) {
                builder.append(" maxFileAgeForReadMillis")
            }
            if ((setProperties and 0x08) == 0) {
                builder.append(" maxFileSize")
            }
            if ((setProperties and 0x10) == 0) {
                builder.append(" maxFolderSize")
            }
            if ((setProperties and 0x20) == 0) {
                builder.append(" deleteItemsOnIteration")
            }
            throw IllegalStateException("Missing required properties:$builder")
        }
        val result = FileStorageConfig(3495253, maxFileAgeForWrite, minFileAgeForRead, maxFileAgeForRead)
        // Equal ages also fail: with a write maximum of 30000 ms, a read minimum of 30000 throws,
        // while 30001 passes.
        if (minFileAgeForRead <= maxFileAgeForWrite) {
            throw IllegalArgumentException("The configured max file age for writing must be lower than the configured min file age for reading")
        }
        return result
    }
}
