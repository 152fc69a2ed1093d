package unnamed

/**
 * A function object that builds an EventDetailsIntentFactory from a String-keyed pair.
 */
public object PairConstructorReference2 : (Pair<String, Any?>) -> EventDetailsIntentFactory {
  public override fun invoke(p1: Pair<String, Any?>): EventDetailsIntentFactory =EventDetailsIntentFactory(p1)
}
