/*
 * Declares a callback that receives a Bundle through a single accept method.
 */
package unnamed;

import android.os.Bundle;

public interface BundleConsumer {
    void accept(Bundle bundle);
}
