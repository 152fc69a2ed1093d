/*
 * Builds two ordinal-to-case tables, one for SortType and one for DownloadTabType, so switches
 * over either enum can run on small ints. SortType maps to 1 through 5 and DownloadTabType to 1
 * through 3. Each entry is set in its own guarded block, so a constant missing at run time leaves
 * its slot at 0. Each table is filled in a local array and assigned to its static field only once
 * complete.
 */
package unnamed;

import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType;
import com.obdavex.mva.meditation.offline.domain.model.SortType;

public abstract class OfflineSortSwitchMap {
    public static final int[] $SwitchMap$com$obdavex$mva$meditation$offline$domain$model$SortType;
    public static final int[] $SwitchMap$com$obdavex$mva$meditation$offline$domain$model$DownloadTabType;

    static {
        // Sized from values().length, so every ordinal has a slot; e.g. five SortType constants
        // give five slots, and any slot left unassigned reads as 0.
        int[] sortMapping = new int[SortType.values().length];
        try {
            sortMapping[SortType.RECENTLY_ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortMapping[SortType.RECENTLY_PLAYED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortMapping[SortType.DURATION_ASC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortMapping[SortType.DURATION_DES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sortMapping[SortType.ALPHABETICAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$mva$meditation$offline$domain$model$SortType = sortMapping;
        // Same pattern for DownloadTabType; ALL, LESSONS and MEDITATIONS receive 1, 2 and 3.
        int[] tabMapping = new int[DownloadTabType.values().length];
        try {
            tabMapping[DownloadTabType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[DownloadTabType.LESSONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[DownloadTabType.MEDITATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obdavex$mva$meditation$offline$domain$model$DownloadTabType = tabMapping;
    }
}
