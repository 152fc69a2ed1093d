/*
 * Adapts a plain Runnable to AbstractTask. The submission time and the blocking flag go to the
 * superclass, run delegates straight to the wrapped block, and toString reports all three.
 */
package unnamed;

public final class ScheduledTask extends AbstractTask {
    public final Runnable block;

    public ScheduledTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.block = runnable;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        // The string is built as Task[, the block's simple class name, @, its hex address, the
        // submission time, and then the Blocking or Non-blocking label finished by
        // appendWithSuffix with ']'.
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.block;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(FlowUtils.hexAddress(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        return StringUtils4.appendWithSuffix(']', this.isBlocking ? "Blocking" : "Non-blocking", sb);
    }
}
