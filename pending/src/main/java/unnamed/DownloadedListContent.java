/*
 * Composable body for one downloaded-media entry, chosen by the entry's download tab type. It
 * captures the entry and all lists, states and callbacks the two widgets need. On each call it
 * either skips, or renders a meditation widget, a lesson widget or nothing. The selection callback
 * is wrapped and remembered in the composition, so a new wrapper is made only when onSelect
 * changes. That keeps the child's callback parameter the same instance across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType;
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DownloadedListContent implements Function2 {
    public final DownloadedMedia media;
    public final List items;
    public final LazyItemProvider callbacks;
    public final LazyListState2 listState;
    public final MeditationActions tabState;
    public final Function1 onSelect;
    /**
     * downloads, groups and showHeader are read only by the lesson branch. items and listState are
     * read only by the meditation branch. callbacks and tabState go to both branches.
     */
    public final List downloads;
    public final Map groups;
    public final boolean showHeader;

    public DownloadedListContent(DownloadedMedia downloadedMedia, List list, LazyItemProvider lazyItemProvider, LazyListState2 lazyListState2, MeditationActions meditationActions, Function1 function1, List list2, Map map, boolean z) {
        this.media = downloadedMedia;
        this.items = list;
        this.callbacks = lazyItemProvider;
        this.listState = lazyListState2;
        this.tabState = meditationActions;
        this.onSelect = function1;
        this.downloads = list2;
        this.groups = map;
        this.showHeader = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2, the caller reported nothing changed, and
        // shouldExecute may then skip. For example, changed 6 gives 6 & 3 = 2, so the first
        // argument is false. Changed 5 gives 1, so the first argument is true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // traceEventStart here is paired with traceEventEnd after the switch. Both run
                // only while a trace is in progress.
                ComposerKt.traceEventStart(429216454, changed, -1, "com.obdavex.mva.meditation.offline.presentation.widgets.ShowDownloadedList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AllDownloadsScreen.kt:443)");
            }
            DownloadedMedia downloadedMedia = this.media;
            DownloadTabType downloadTabType = downloadedMedia.downloadType;
            // Ordinal 2 renders the meditation widget and 1 the lesson widget. Ordinal 0 renders
            // nothing, but still opens and closes its own keyed replace group, so each branch has
            // a distinct group. Any other ordinal throws.
            switch (downloadTabType.ordinal()) {
                case 2: {
                    composer.startReplaceGroup(669875650);
                    Function1 function12 = this.onSelect;
                    boolean zChanged2 = composer.changed(function12);
                    Object objRememberedValue2 = composer.rememberedValue();
                    // A new wrapper is made when onSelect changed or when the slot holds the Empty
                    // sentinel on first composition. Otherwise the stored instance is reused.
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new DownloadOrThreadCallback(function12, 0);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    AllDownloadsWidgets.DownloadedMeditationWidget(downloadedMedia, this.items, this.callbacks, this.listState, this.tabState, (Function2) objRememberedValue2, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(670590541);
                    Function1 function1 = this.onSelect;
                    boolean zChanged = composer.changed(function1);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        // Uses the same remember rule as the meditation branch. Here the wrapper
                        // is handed on as a Function1 rather than a Function2.
                        objRememberedValue = new CallbackMapper(function1, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    AllDownloadsWidgets.DownloadedLessonWidget(downloadedMedia, this.downloads, this.groups, this.callbacks, this.tabState, this.showHeader, (Function1) objRememberedValue, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 0:
                    composer.startReplaceGroup(671330170);
                    composer.endReplaceGroup();
                    break;
                default:
                    // Reached only for an ordinal outside 0 to 2.
                    throw ComposeHelpersKt.noWhenBranchMatched(composer, 160154186);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted content for this group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
