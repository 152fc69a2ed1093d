/*
 * Ties an invocation dialog activity to the TimestampedLogger base and fixes its enter and exit
 * animation resources. Building the controller sets the shared invocationAvailable flag to false.
 * The static dumpAttachments helper starts a StateFileReader for each URI when an application
 * context exists, and logs instead when it doesn't.
 */
package unnamed;

import com.instabug.bug.invocation.invocationdialog.BelmetorDialogActivity;

import android.net.Uri;
import android.os.Handler;

public final class InvocationDialogController extends TimestampedLogger {
    public int enterAnimation;
    public int exitAnimation;
    public Handler handler;
    public final BelmetorDialogActivity invocationDialog;
    public RenderNode2 presenter;

    public InvocationDialogController(BelmetorDialogActivity invocationDialog) {
        super(invocationDialog);
        this.invocationDialog = invocationDialog;
        this.enterAnimation = 2130771999;
        this.exitAnimation = 2130772004;
        StringUtils4.getInstance().invocationAvailable = false;
    }

    public static void dumpAttachments(Uri... attachmentUriArr) {
        if (ContextProvider.getApplicationContext() != null) {
            // Each URI gets its own reader, created with kind 0 and started with a null argument.
            // An empty array starts nothing.
            for (Uri attachmentUri : attachmentUriArr) {
                new StateFileReader(attachmentUri, 0).start(null);
            }
        } else {
            FlowUtils.log("BELMETOR-Core", "Can't execute dumpAttachments() due to null context");
        }
    }
}
