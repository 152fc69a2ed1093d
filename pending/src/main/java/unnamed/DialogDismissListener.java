/*
 * Dismiss callback that reads the editor's owner when the dialog closes and has no other effect.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DiskCacheEditor editor;

    public DialogDismissListener(DiskCacheEditor editor) {
        this.editor = editor;
    }

    /**
     * An owner that is not a MessengerIpcClient fails the cast with ClassCastException.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only checks that the owner is present.
        ((MessengerIpcClient) this.editor.owner).getClass();
    }
}
