/*
 * Submits crash metadata by running a CrashReportTask inside runInBackground.
 */
package unnamed

object CrashReporter {
    fun reportCrash(crashMetaData: CrashMetadata) {
        runInBackground {
            CrashReportTask(
                crashMetadata = crashMetaData
            ).run()
        }
    }
}
