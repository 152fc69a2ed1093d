/*
 * Runnable that clears the replay buffer of a database's task processor. Variant 0 also logs that
 * the buffer was cleared, while any other variant clears it without logging.
 */
package unnamed;

public final class ReplayBufferClearTask implements Runnable {
    public final int variant;
    public final MediaDatabase mdb;

    public ReplayBufferClearTask(MediaDatabase mdb, int variant) {
        this.variant = variant;
        this.mdb = mdb;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                MediaDatabase database = this.mdb;
                ((AsyncTaskProcessor) database.taskProcessor).clearReplayBuffer();
                ((GsonProvider) database.gsonProvider).logger.log("Replay buffer cleared");
                break;
            default:
                ((AsyncTaskProcessor) this.mdb.taskProcessor).clearReplayBuffer();
                break;
        }
    }
}
