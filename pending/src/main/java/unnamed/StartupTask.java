/*
 * Runnable wrapping one startup step per variant, each using only the stored Context: variants 0
 * to 3 call into AppCompatDelegate, ProfileInstallerInitializer and ConfigManager2, and any other
 * value deletes the vusf directories.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import java.io.File;

public final class StartupTask implements Runnable {
    // Selects which startup step is run.
    public final int variant;
    public final Context context;

    public StartupTask(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AppCompatDelegate.a(this.context);
                break;
            case 1:
                ProfileInstallerInitializer.b(this.context);
                break;
            case 2:
                ProfileInstallerInitializer.a(this.context);
                break;
            case 3:
                ConfigManager2.getInstance().initialize(this.context);
                break;
            default: {
                Context context = this.context;
                File root = SdkHelpers.getRootDirectory(context, false);
                File nestedDirectory;
                // The nested vusf folder under the SDK root is deleted only when the root is
                // non-null and the folder already exists; the directory from getDirectory is
                // passed to deleteRecursive in every case.
                if (root == null || !(nestedDirectory = new File(root + "/vusf/")).exists()) {
                    nestedDirectory = null;
                }
                if (nestedDirectory != null) {
                    SdkHelpers.deleteRecursive(nestedDirectory);
                }
                SdkHelpers.deleteRecursive(SdkHelpers.getDirectory(context, "vusf"));
                break;
            }
        }
    }
}
