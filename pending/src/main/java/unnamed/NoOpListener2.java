/*
 * Listener whose callbacks do nothing, apart from onEvent appending the string "noop" to the given
 * DAO's entries list. NOOP is a shared instance for callers that need a do-nothing listener.
 */
package unnamed;

import java.util.ArrayList;

public class NoOpListener2 implements ResponseListener {
    public static final NoOpListener2 NOOP = new NoOpListener2(0);

    public NoOpListener2() {
    }

    /**
     * The entries field is cast to ArrayList, so any other list type makes this throw
     * ClassCastException.
     */
    @Override
    public void onEvent(NetworkDetailsLocalDao networkDetailsLocalDao) {
        ((ArrayList) networkDetailsLocalDao.entries).add("noop");
    }

    /**
     * Reports not ready every time, whether or not onReady was called.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public void onReady(ReadyCallback readyCallback) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void onError(StreamError streamError) {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void request() {
    }

    @Override
    public final void onHeaders(HeaderBlock headerBlock) {
    }

    @Override
    public final void onTrailers(TrailerBlock trailerBlock) {
    }

    @Override
    public final void onMessage(MessagePayload messagePayload) {
    }

    @Override
    public final void onHalfClose() {
    }

    @Override
    public final void onStatus(Status2 status2) {
    }

    @Override
    public final void onRequest(int i) {
    }

    @Override
    public final void onMessageRead(int i) {
    }

    /**
     * The int argument is ignored; this gives the same empty listener as the no-argument
     * constructor.
     */
    public NoOpListener2(int i) {
    }
}
