/*
 * Defers one of seven static calls behind a no-argument function. Kind chooses which helper
 * receives the stored argument when invoke runs, and any kind outside 0 to 5 uses the last one.
 * Nothing runs at construction. Each call to invoke repeats the work, and the result is not kept.
 */
package unnamed;

import androidx.compose.ui.test.ActionsKt;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object argument;

    public LazyProvider(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ActionsKt.b(this.argument);
            case 1:
                return BannersDataStoreProvider$Companion.a(this.argument);
            case 2:
                return ContentCardsDataStoreProvider$Companion.a(this.argument);
            case 3:
                return PushMaxDataStoreProvider$Companion.e(this.argument);
            case 4:
                return com.braze.support.d.b(this.argument);
            case 5:
                return com.braze.managers.l0.a(this.argument);
            default:
                return com.braze.storage.l1.a(this.argument);
        }
    }
}
