/*
 * Builds or fetches a different value depending on an integer tag fixed at construction, behind a
 * plain no-argument function. Each invoke runs the matching branch again, so branches that
 * construct objects return a new instance per call. Several tags create Compose state holders, a
 * 50-entry cache, content colour sets or a blur style. Others delegate to static or companion
 * calls in the platform and libraries.
 */
package unnamed

import androidx.activity.ImmLeaksCleaner
import androidx.collection.LruCache
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import com.bitmovin.player.core.serializers.H2
import com.braze.models.FeatureFlag
import com.braze.models.inappmessage.InAppMessageBase
import com.braze.push.support.HtmlUtils
import com.braze.storage.FeatureFlagsDataStoreProvider
import com.braze.ui.inappmessage.`InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1`
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener

class SwitchSupplier(
        private val tag: Int
    ) : Function0<Any?> {
        override fun invoke(): Any? {
            // Any tag outside 0..28, negative ones included, falls through to the else branch.
            return when (this.tag) {
                0 -> ExposedDropdownMenuDefaults.d()
                1 -> ExposedDropdownMenuPopup_androidKt.b()
                2 -> ExposedDropdownMenuPopup_androidKt.a()
                3 -> FeatureFlag.d()
                4 -> FeatureFlagsDataStoreProvider.Companion.h()
                5 -> FeatureFlagsDataStoreProvider.Companion.a()
                6 -> FeatureFlagsDataStoreProvider.Companion.d()
                7 -> FeatureFlagsDataStoreProvider.Companion.e()
                8 -> FeatureFlagsDataStoreProvider.Companion.j()
                9 -> FeatureFlagsDataStoreProvider.Companion.c()
                // Tags 10 to 12 start with an empty string, zero and false; callers must keep the
                // returned holder to share its state.
                10 -> mutableStateOf("")
                11 -> mutableIntStateOf(0)
                12 -> mutableStateOf(value = false)
                13 -> H2.c()
                14 -> HazeAreaState()
                // The cache holds at most 50 entries before evicting the least recently used one.
                15 -> LruCache<Any, Any>(50)
                16 -> ContentColors.create(isBackgroundSurface = true)
                17 -> ContentColors.create(isBackgroundSurface = false)
                18 -> {
                    // With Color.Unspecified, isSpecified is false, so BlurTint receives the
                    // unspecified colour unchanged; the 0.7 alpha scaling applies only to a
                    // specified tint.
                    val tintColor = Color.Unspecified
                    BlurStyle(
                        tintColor,
                        BlurTint(
                            if (tintColor.isSpecified) tintColor.copy(alpha = tintColor.alpha * 0.7f) else tintColor
                        ),
                        BlurDefaults.blurRadius,
                        16
                    )
                }
                19 -> HtmlUtils.a()
                // The descriptor is registered under that fully qualified serial name, with the
                // entries of HttpRequestType2.values().
                20 -> CommonUtils4.buildSimpleEnumDescriptor("com.bitmovin.analytics.dtos.HttpRequestType", HttpRequestType2.values())
                21 -> IInAppMessageBackEventListener.a()
                22 -> DispatcherHolder.dispatcher.immediate()
                // If the lazy value is not a ScheduledWorkHolder, this cast throws
                // ClassCastException.
                23 -> LazyHolder3.lazyValue.value as ScheduledWorkHolder
                24 -> ImmLeaksCleaner.a()
                25 -> `InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1`.d()
                26 -> `InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1`.a()
                27 -> `InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1`.c()
                28 -> `InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1`.b()
                else -> InAppMessageBase.h()
            }
        }
    }
