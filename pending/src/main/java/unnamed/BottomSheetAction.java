/*
 * Packs two no-argument bottom-sheet actions into one Function0, chosen by kind: 0 closes the
 * sheet, and every other value opens the sorting sheet on the stored host.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetAction implements Function0 {
    public final int kind;
    public final LazyItemProvider sheetHost;


    public BottomSheetAction(LazyItemProvider sheetHost, int kind) {
        this.kind = kind;
        this.sheetHost = sheetHost;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A null host makes either branch do nothing, and both branches return Unit.
        switch (this.kind) {
            case 0:
                LazyItemProvider sheetHost = this.sheetHost;
                if (sheetHost != null) {
                    sheetHost.closeBottomSheet();
                }
                return Unit.INSTANCE;
            default:
                LazyItemProvider sortingHost = this.sheetHost;
                if (sortingHost != null) {
                    sortingHost.showSortingBottomSheet();
                }
                return Unit.INSTANCE;
        }
    }
}
