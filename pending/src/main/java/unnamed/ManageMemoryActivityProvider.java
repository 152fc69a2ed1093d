/*
 * Defers one of six static actions on a memory management activity until invoke is called, chosen
 * by an index fixed at construction.
 */
package unnamed;

import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity;

import kotlin.jvm.functions.Function0;

public final class ManageMemoryActivityProvider implements Function0 {


    /**
     * Passed as the only argument to each static call and held for the lifetime of this object.
     */
    public final ManageMemoryActivity activity;
    public final int factoryIndex;

    public ManageMemoryActivityProvider(ManageMemoryActivity activity, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 4 each select one named step. Any other value, negatives included, runs
        // onSkip.
        switch (this.factoryIndex) {
            case 0:
                return ManageMemoryActivity.onDone(this.activity);
            case 1:
                return ManageMemoryActivity.onCloseActivity(this.activity);
            case 2:
                return ManageMemoryActivity.onCloseScreen(this.activity);
            case 3:
                return ManageMemoryActivity.launchDataLoad(this.activity);
            case 4:
                return ManageMemoryActivity.onTransparencyNext(this.activity);
            default:
                return ManageMemoryActivity.onSkip(this.activity);
        }
    }
}
