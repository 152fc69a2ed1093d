/*
 * A no-argument function object whose invoke() chooses a computation by variant, using the items
 * list and enabled flag fixed at construction. Variant 0 yields a Compose mutable state flag, 1 a
 * map of Animatable values keyed by recommendation id, 2 an integer count, and any other variant
 * passes items and enabled to an outside function.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.profile.model.FieldType

public class DeferredValue : () -> Any? {
  // Selects which of the bundled computations invoke() performs.
  public val variant: Int

  public val items: List<*>?

  public val enabled: Boolean

  public constructor(variant: Int, items: List<*>?, enabled: Boolean) {
    this.variant = variant
    this.items = items
    this.enabled = enabled
  }

  /**
   * This form always uses variant 0.
   */
  public constructor(enabled: Boolean, items: List<*>?) {
    this.variant = 0
    this.enabled = enabled
    this.items = items
  }

  public override operator fun invoke(): Any? {
    when (variant) {
      0 -> {
        val hasProfileCompletionChange = if (enabled) {
          val profileFields: Array<FieldType> = arrayOf(
              FieldType.BIO,
              FieldType.GENDER,
              FieldType.LOCATION,
              FieldType.DOB,
              FieldType.AVATAR,
              FieldType.PROFESSION,
              FieldType.INDUSTRY
          )
          // True only when enabled and at least one item is one of the seven listed field types,
          // and a null list gives false. Every item is cast to FieldType.
          items?.any { field -> profileFields.contains(field as FieldType) } == true
        } else {
          false
        }

        return mutableStateOf(hasProfileCompletionChange)
      }
      // Each recommendation starts at 1 when enabled and at 0 otherwise, and a later duplicate id
      // replaces the earlier entry.
      1 -> {
        @Suppress("UNCHECKED_CAST")
        return (items as Iterable<EveOnboardingChat.Recommendation>).associate { recommendation ->
          recommendation.id to Animatable(if (enabled) 1.0f else 0.0f)
        }
      }
      // Example: three items with enabled true gives 4. This branch requires items to be non-null.
      2 -> return items!!.size + (if (enabled) 1 else 0)
      else -> return com.bitmovin.player.core.L.j.f0(items, enabled)
    }
  }
}
