/*
 * Callback with two methods, one for confirm and one for dismiss.
 */
package unnamed;

public interface ActionCallback {
    void onConfirm();

    void onDismiss();
}
