/*
 * Wraps a one-argument callback and casts each input to the type that index selects. Index 2
 * returns the callback's result as a string; every other index returns Unit, and a value of the
 * wrong type throws ClassCastException.
 */
package unnamed

import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import kotlin.Pair
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class CallbackMapper(val callback: Function1<Any?, Any?>, val index: Int) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? = when(index) {
    0 -> {
      callback.invoke(value as DownloadedMedia)
      Unit
    }
    1 -> {
      // The Pair is wrapped in PairEvent before it reaches the callback.
      callback.invoke(PairEvent(value as Pair<*, *>))
      Unit
    }
    2 -> callback.invoke(value as KotlinType).toString()
    3 -> {
      callback.invoke(value as QuestResourceData)
      Unit
    }
    else -> {
      callback.invoke(value as ChatMember)
      Unit
    }
  }
}
