/*
 * Plain mutable holder pairing two Handlers with their QueueStates, plus an EventQueue and an
 * active flag.
 */
package unnamed;

import android.os.Handler;

public final class HandlerQueueState {
    public EventQueue eventQueue;
    public boolean isActive;
    public Handler handler;
    public QueueState queueState;
    public Handler secondaryHandler;
    public QueueState secondaryQueue;
}
