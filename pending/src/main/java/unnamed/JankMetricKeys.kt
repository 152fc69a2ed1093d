/*
 * Holds three typed keys, one Long and two Double, each built by cca.a from a type tag and a name.
 */
package unnamed

public object JankMetricKeys {
    @JvmField
    public val FRAME_COUNT_KEY: cca<Long> =
        cca.a(zg0.LONG, "app.jank.frame_count")
    @JvmField
    public val THRESHOLD_KEY: cca<Double> =
        cca.a(zg0.DOUBLE, "app.jank.threshold")
    @JvmField
    public val PERIOD_KEY: cca<Double> =
        cca.a(zg0.DOUBLE, "app.jank.period")
}
