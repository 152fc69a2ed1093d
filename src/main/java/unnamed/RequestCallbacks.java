/*
 * Three no-argument callbacks: one for start, one each for success and failure.
 */
package unnamed;

public interface RequestCallbacks {
    void onStart();

    void onSuccess2();

    void onFailure2();
}
