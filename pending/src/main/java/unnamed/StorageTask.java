/*
 * Defers work on a stored list until invoked. caseIndex chooses which static helper receives the
 * list, and the helper's result is returned as is.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class StorageTask implements Function0 {
    public final int caseIndex;
    public final ArrayList items;

    public StorageTask(int caseIndex, ArrayList items) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 3 and the default pass the same list to different Braze helpers; only case 4
        // handles the list here.
        switch (this.caseIndex) {
            case 0:
                return BannersDataStoreProvider$Companion.d(this.items);
            case 1:
                return BrazeGeofenceManager.c(this.items);
            case 2:
                return ContentCardsDataStoreProvider$Companion.h(this.items);
            case 3:
                return TriggerDataStoreProvider$Companion.a(this.items);
            case 4:
                // Case 4 returns the list's size at call time, boxed as an Integer, so items added
                // after construction are counted.
                return this.items.size();
            default:
                return com.braze.managers.j.c(this.items);
        }
    }
}
