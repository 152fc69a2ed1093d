/*
 * Binder interface with four callbacks, for success, failure, progress and cancel, each given a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
   void onSuccess(Bundle bundle);

   void onFailure(Bundle bundle);

   void onProgress(Bundle bundle);

   void onCancel(Bundle bundle);
}
