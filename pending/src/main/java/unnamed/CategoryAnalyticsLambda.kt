/*
 * A no-argument function object with two constructors that set kind and fill three untyped slots,
 * which invoke casts back for that kind. Kind 0 builds a TypeParameterTypeConstructor from a
 * descriptor, a storage manager and a loop checker. Kind 1 turns the category UI state and an
 * optional resource into an analytics bundle, opens the meditation screen and returns Unit. Each
 * constructor puts its arguments into the slots in a different order, so the casts in invoke must
 * follow that order.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.core.common.home.analyticsName
import com.obdavex.mva.meditation.category.domain.model.MeditationCategoryResource
import com.obdavex.mva.meditation.tabs.common.domain.model.toApiKey
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

// Holds two lambda bodies; `kind` selects which one runs.
public class CategoryAnalyticsLambda : () -> Any {
    /**
     * The first constructor sets 1 and the second sets 0; invoke treats any value other than 0 as
     * the meditation path.
     */
    public val kind: Int
    public val first: Any?
    public val second: Any?
    public val third: Any?

    public constructor(state: CategoryResourcesUiState, resource: MeditationCategoryResource?, context: Context) {
        // Slot layout for kind 1: first is the UI state, second the resource (may be null), third
        // the Android context.
        kind = 1
        first = state
        second = resource
        third = context
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> return TypeParameterTypeConstructor(
                third as AbstractTypeParameterDescriptor,
                first as StorageManager,
                second as SupertypeLoopChecker
            )
            else -> {
                val resource = second as MeditationCategoryResource?
                val state = first as CategoryResourcesUiState
                val isFeatured = state.isFeatured
                val tab = state.tab
                val category = state.category
                // Only an isFeatured equal to true gives CURATED_SERIES; every other value gives
                // CATEGORIES.
                val section = if (isFeatured == true) "CURATED_SERIES" else "CATEGORIES"
                // With no resource the screen gets id -1 and isLocked is false, so a missing
                // resource is never treated as locked.
                val resourceId = resource?.id ?: -1L
                val isLocked = resource != null && resource.isLocked
                val isAudioRevampEnabled = state.isAudioRevampEnabled
                // A null category gives a null id and a null title in the bundle.
                val categoryId = category?.id
                val tabName = analyticsName(tab)
                val categoryTitle = category?.title
                // The tab's analytics name is passed twice, along with the sub tab's API key.
                val bundle = buildSectionBundle(
                    section, tabName, toApiKey(state.subTab), categoryId, categoryTitle, analyticsName(tab), 32
                )
                openMeditationScreen(third as Context, resourceId, resource, isLocked, bundle, null, isAudioRevampEnabled, 80)
                return Unit
            }
        }
    }

    /**
     * Slot layout for kind 0: third is the descriptor, first the storage manager, second the loop
     * checker, matching the casts in the kind 0 branch.
     */
    public constructor(descriptor: AbstractTypeParameterDescriptor, storageManager: StorageManager, loopChecker: SupertypeLoopChecker) {
        kind = 0
        third = descriptor
        first = storageManager
        second = loopChecker
    }
}
