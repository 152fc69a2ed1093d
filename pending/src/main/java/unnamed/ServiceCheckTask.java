/*
 * A delayed task whose timeout check does one of two things depending on mode. Mode 0 disconnects
 * an idle service connection. Any other mode logs a warning that tasks have waited long in the
 * queue.
 */
package unnamed;

public final class ServiceCheckTask extends DelayedTask {
    public final int mode;
    public final ConnectionHolder owner;

    public ServiceCheckTask(ConnectionHolder connectionHolder, MeasurementRuntime runtime, int mode) {
        super(runtime);
        this.mode = mode;
        this.owner = connectionHolder;
    }

    @Override
    public void checkTimeouts() {
        switch (this.mode) {
            case 0: {
                ConnectionHolder connectionHolder = this.owner;
                // The worker-thread check runs first. Logging and disconnecting happen only while
                // a connection is open, so a repeated timeout after disconnecting does nothing.
                connectionHolder.checkOnWorkerThread();
                if (connectionHolder.isConnected()) {
                    MeasurementLogger logger = ((MeasurementRuntime) connectionHolder.runtime).logger;
                    // Both branches check that the logger is initialized before they write to it.
                    MeasurementRuntime.checkInitialized(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    connectionHolder.disconnect();
                }
                break;
            }
            default: {
                MeasurementLogger logger = ((MeasurementRuntime) this.owner.runtime).logger;
                MeasurementRuntime.checkInitialized(logger);
                logger.warning.log("Tasks have been queued for a long time");
                break;
            }
        }
    }
}
