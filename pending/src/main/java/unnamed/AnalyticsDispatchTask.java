/*
 * A Runnable that forwards one log record (timestamp, tag, name, details) to the handler's log
 * writer thread. A feature status and a remote config mode decide whether the record is written.
 * The variant fixed at construction picks the mode check: variant 0 writes whenever the mode is
 * non-zero, and any other variant writes only when the mode is exactly 2. Each failed check ends
 * the run without writing: a DISABLED status, a null config or a null writer.
 */
package unnamed;

public final class AnalyticsDispatchTask implements Runnable {
    public final int variant;
    public final CoreTaskHandler handler;
    public final String tag;
    public final String name;
    public final String details;
    public final long timestamp;

    /**
     * Arguments arrive as tag, name, details, then timestamp and variant last. appendLog later
     * receives them reordered as timestamp, tag, name, details.
     */
    public AnalyticsDispatchTask(CoreTaskHandler coreTaskHandler, String str, String str2, String str3, long j, int i) {
        this.variant = i;
        this.handler = coreTaskHandler;
        this.tag = str;
        this.name = str2;
        this.details = str3;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        int i = this.variant;
        CoreTaskHandler coreTaskHandler = this.handler;
        String str = this.name;
        String str2 = this.details;
        String str3 = this.tag;
        long j = this.timestamp;
        switch (i) {
            case 0:
                // The status and config are read when run executes, not when the task is built, so
                // a change made between posting and running takes effect.
                FeatureStatus featureStatus = (FeatureStatus) NativeScreenLoadingStagesValidator.getInstance().status;
                FeatureStatus featureStatus2 = FeatureStatus.DISABLED;
                if (featureStatus != featureStatus2) {
                    RemoteConfig remoteConfig = ((ConfigManager) coreTaskHandler.configManager).config;
                    if (remoteConfig != null) {
                        int i2 = remoteConfig.mode;
                        // Example: mode 1 passes this check, but the default branch below rejects
                        // it because it needs exactly 2.
                        if (i2 != 0) {
                            LogWriterThread logWriterThread = (LogWriterThread) coreTaskHandler.logWriter;
                            if (logWriterThread != null) {
                                logWriterThread.appendLog(j, str3, str, str2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                FeatureStatus featureStatus3 = (FeatureStatus) NativeScreenLoadingStagesValidator.getInstance().status;
                FeatureStatus featureStatus4 = FeatureStatus.DISABLED;
                if (featureStatus3 != featureStatus4) {
                    RemoteConfig remoteConfig2 = ((ConfigManager) coreTaskHandler.configManager).config;
                    if (remoteConfig2 != null) {
                        int i3 = remoteConfig2.mode;
                        if (i3 == 2) {
                            LogWriterThread logWriterThread2 = (LogWriterThread) coreTaskHandler.logWriter;
                            if (logWriterThread2 != null) {
                                logWriterThread2.appendLog(j, str3, str, str2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
