/*
 * Resolves one of two marker file paths under the provider's base directory when invoked. For
 * example, base "/data/x" with subscription dir "sub" gives
 * "/data/x/push/sub/push_subscription.pending" for index 0, and the unregister file for any other
 * index.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class PushPendingFileSupplier implements Function0 {
    public final PushSubscriptionStore holder;
    public final int index;

    public PushPendingFileSupplier(PushSubscriptionStore pushSubscriptionStore, int i) {
        this.index = i;
        this.holder = pushSubscriptionStore;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                GsonProvider provider = this.holder.provider;
                String str = provider.baseDirPath;
                // With no base directory, null is returned instead of a path that would resolve
                // against the working directory.
                if (str == null) {
                    return null;
                }
                // Only builds the File object; nothing is created or checked on disk.
                return new File(new File(new File(str, "push"), provider.subscriptionDirName), "push_subscription.pending");
            default:
                GsonProvider unregisterProvider = this.holder.provider;
                String str2 = unregisterProvider.baseDirPath;
                if (str2 == null) {
                    return null;
                }
                return new File(new File(new File(str2, "push"), unregisterProvider.subscriptionDirName), "push_subscription.unregister.pending");
        }
    }
}
