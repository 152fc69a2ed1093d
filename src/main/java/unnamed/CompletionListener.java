/*
 * A single callback method receiving a result object together with a FirebaseFirestoreException.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

public interface CompletionListener {
    void onComplete(Object result, FirebaseFirestoreException error);
}
