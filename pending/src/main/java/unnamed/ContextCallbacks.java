/*
 * Declares start, stop and clear hooks, each in a plain form and in a form that takes a Context or
 * a DataStoreEvent.
 */
package unnamed;

import android.content.Context;

public interface ContextCallbacks {
    void clear();

    void clearWith(DataStoreEvent dataStoreEvent);

    void start();

    void startWith(Context context);

    void stop();

    void stopWith(Context context);
}
