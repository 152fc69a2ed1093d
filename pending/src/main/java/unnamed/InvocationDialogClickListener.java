package unnamed;

import com.instabug.bug.invocation.invocationdialog.BelmetorDialogActivity;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Click handler for the dialog. Variant 0 acts on dialog.n and dialog.o, and any other variant
 * calls dialog.d().
 */
public final class InvocationDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final com.instabug.bug.invocation.invocationdialog.f dialog;

    public InvocationDialogClickListener(com.instabug.bug.invocation.invocationdialog.f dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InvocationDialogHost host;
        int i = this.variant;
        com.instabug.bug.invocation.invocationdialog.f dialog = this.dialog;
        switch (i) {
            case 0:
                InvocationOption option = dialog.n;
                // Nothing happens unless dialog.n and dialog.o are both set. The casts that follow
                // assume dialog.o is a BelmetorDialogActivity.
                if (option != null && (host = dialog.o) != null) {
                    InvocationPresenter presenter = ((BelmetorDialogActivity) host).h;
                    if (presenter != null) {
                        InvocationDialogController controller = (InvocationDialogController) presenter;
                        WeakReference weakReference = (WeakReference) controller.holder;
                        // The view is held weakly, so it may already be gone. Each link in this
                        // chain is checked for null before use.
                        if (weakReference != null) {
                            InvocationDialogView dialogView = (InvocationDialogView) weakReference.get();
                            // Attachments are passed to dumpAttachments2 only while the option's
                            // visible flag is false and the view is still alive.
                            if (dialogView != null && !option.visible) {
                                BelmetorDialogActivity belmetorDialogActivity = (BelmetorDialogActivity) dialogView;
                                InvocationPresenter activityPresenter = belmetorDialogActivity.h;
                                if (activityPresenter != null) {
                                    InvocationDialogController invocationDialogController = (InvocationDialogController) activityPresenter;
                                    InvocationDialogController.dumpAttachments2(belmetorDialogActivity.k);
                                }
                            }
                        }
                    }
                    ((BelmetorDialogActivity) dialog.o).w(dialog.n, new View[]{dialog.b(R.id.view_animation), dialog.b(R.id.invocation_inner_container)});
                    break;
                }
                break;
            default:
                dialog.d();
                break;
        }
    }
}
