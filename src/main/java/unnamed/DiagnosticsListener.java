/*
 * Callback for an outcome: a code, a thrown error, or a JSON-convertible result together with an
 * int.
 */
package unnamed;

public interface DiagnosticsListener extends ResultCallback4 {
    void onCode(int i);

    void onError(Throwable th);

    void onResult(JsonConvertible jsonConvertible, int i);
}
