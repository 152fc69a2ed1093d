/*
 * Executable that runs ResultChecks.validate on a captured MediaItemInfo and then returns that
 * same object. Any exception thrown by validate propagates out of execute, and nothing is
 * returned.
 */
package unnamed;

public final class ValidatedResultTask implements Executable {
    public final MediaItemInfo mediaItemInfo;

    public ValidatedResultTask(MediaItemInfo discoveredMediaItemInfo) {
        this.mediaItemInfo = discoveredMediaItemInfo;
    }

    @Override
    public final Object execute() {
        MediaItemInfo discoveredMediaItemInfo = this.mediaItemInfo;
        ResultChecks.validate(discoveredMediaItemInfo);
        return discoveredMediaItemInfo;
    }
}
