/*
 * Defers delivering a result code and bundle to a ResultReceiver until run is called, so delivery
 * can be handed to any executor or handler as a Runnable.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

public final class ResultDispatchTask implements Runnable {
    public final ResultReceiver receiver;
    public final int resultCode;
    public final Bundle resultData;

    public ResultDispatchTask(ResultReceiver resultReceiver, int resultCode, Bundle resultData) {
        this.receiver = resultReceiver;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.receiver.onReceiveResult(this.resultCode, this.resultData);
    }
}
