/*
 * Gives a fresh object for each numeric id, used as a no-argument factory. Ids 0, 3, 4, 5, 9, 13,
 * 16 and 17 give state holding false, ids 1 and 2 give state holding null, and 18 gives int state
 * holding 0. Ids 19 to 21 return serializers of the onboarding entity, 26 to 28 return other
 * library objects, and a set of ids return only Unit. Any id outside 0 to 28 falls to the last
 * branch.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.bitmovin.analytics.api.error.ErrorSeverity
import com.braze.storage.EventDuplicationValidatorDataStoreProvider
import com.obdavex.mva.database.entities.onboarding.EveOnboardingRecommendationEntity

/**
 * The result type is Any, so callers must cast it to the type their id yields.
 */
internal class StateFactory3(@JvmField val id: Int) : () -> Any {

    override fun invoke(): Any {
            when (this.id) {
                // Each call builds a new state object; holders from separate calls never share a
                // value.
                0 -> return mutableStateOf(false)
                1 -> return mutableStateOf(null)
                2 -> return mutableStateOf(null)
                3 -> return mutableStateOf(false)
                4 -> return mutableStateOf(false)
                5 -> return mutableStateOf(false)
                // These ids make nothing, and a caller gets only Unit back.
                6 -> return Unit
                7 -> return Unit
                8 -> return Unit
                9 -> return mutableStateOf(false)
                10 -> return Unit
                11 -> return Unit
                12 -> return Unit
                13 -> return mutableStateOf(false)
                14 -> return Unit
                15 -> return Unit
                16 -> return mutableStateOf(false)
                17 -> return mutableStateOf(false)
                18 -> return mutableIntStateOf(0)
                // Ids 19 to 21 call serializer getters of the onboarding entity and its nested
                // Content and Quest types.
                19 -> return EveOnboardingRecommendationEntity.contentSerializer()
                20 -> return EveOnboardingRecommendationEntity.Content.childSerializer()
                21 -> return EveOnboardingRecommendationEntity.Content.Quest.authorsSerializer()
                22 -> return Unit
                23 -> return Unit
                24 -> return Unit
                25 -> return Unit
                26 -> return to1.j("com.bitmovin.analytics.api.error.ErrorSeverity", ErrorSeverity.values())
                27 -> return f70(o6j.a)
                // Id 28 takes the companion's b(), while negative ids and those above 28 take a().
                28 -> return EventDuplicationValidatorDataStoreProvider.Companion.b()
                else -> return EventDuplicationValidatorDataStoreProvider.Companion.a()
            }
        }
    }
