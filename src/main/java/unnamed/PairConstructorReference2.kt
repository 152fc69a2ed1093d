package unnamed

import android.content.Context
import com.obdavex.mva.core.amplitude.AmplitudeHelper

/**
 * A function object that builds an EventDetailsIntentFactory from a (Context, AmplitudeHelper) pair.
 */
public object PairConstructorReference2 : (Pair<Context, AmplitudeHelper>) -> EventDetailsIntentFactory {
  public override fun invoke(pair: Pair<Context, AmplitudeHelper>): EventDetailsIntentFactory =EventDetailsIntentFactory(pair)
}
