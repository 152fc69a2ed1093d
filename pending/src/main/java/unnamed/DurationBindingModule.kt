package unnamed

public class DurationBindingModule(public val durationMillis: Long) : q4() {
  override public fun h(builder: k1) {
    val durationFormattingSpan = ForegroundColorSpanFactory(durationMillis)
    // the new factory goes ahead of any factory already registered for the node
    val spanFactories = builder.i as HashMap<Class<*>, uri>
    // Each node class keeps one entry. With none, the factory is set. With an x0c, the factory is
    // prepended. Anything else is wrapped together with it.
    val durationSpan = spanFactories[n0b::class.java]
    if (durationSpan == null) {
      spanFactories[n0b::class.java] = durationFormattingSpan
    } else if (durationSpan is x0c) {
      durationSpan.a.add(0, durationFormattingSpan)
    } else {
      spanFactories[n0b::class.java] = x0c(durationFormattingSpan, durationSpan)
    }
  }
}
