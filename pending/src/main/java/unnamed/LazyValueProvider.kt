/*
 * Supplies one value per integer kind through a single invoke() dispatch on a function object. The
 * kinds fall into groups: reflection lookups around Compose's LayoutNode, to1.i calls that pair an
 * enum's values with name strings, fixed message strings, Unit, display size in pixels, UTC date
 * formatters, null, and two kinds that throw IllegalStateException. Kinds 3 and 11 rely on
 * firstLazy.value holding a Class or null. The companion exposes one ready instance per kind.
 */
package unnamed

import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The result depends only on kind. invoke stores nothing between calls, so every call recomputes,
 * reloads or rebuilds its value, including a new Class.forName lookup for kind 1.
 */
class LazyValueProvider(val kind: Int) : () -> Any? {

    /**
     * Thirty shared instances cover kinds 0 through 29, one per kind. Kinds 4, 5, 6, 14 and 17 all
     * return Unit, so those instances behave identically.
     */
    companion object {
        val noManagerProvider = LazyValueProvider(kind = 0)
        val layoutNodeClassProvider = LazyValueProvider(kind = 1)
        val operatorTypeProvider = LazyValueProvider(kind = 2)
        val zSortedChildrenMethodProvider = LazyValueProvider(kind = 3)

        val unitForKind4 = LazyValueProvider(kind = 4)
        val unitForKind5 = LazyValueProvider(kind = 5)
        val unitForKind6 = LazyValueProvider(kind = 6)

        val pinAlignmentProvider = LazyValueProvider(kind = 7)
        val pinPointerTypeProvider = LazyValueProvider(kind = 8)
        val pinPositionProvider = LazyValueProvider(kind = 9)
        val popoverPositionProvider = LazyValueProvider(kind = 10)

        val nodesFieldProvider = LazyValueProvider(kind = 11)
        val incrementalSnapshotMessage = LazyValueProvider(kind = 12)
        val noChangesMessage = LazyValueProvider(kind = 13)
        val unitForKind14 = LazyValueProvider(kind = 14)

        val screenHeightProvider = LazyValueProvider(kind = 15)
        val screenWidthProvider = LazyValueProvider(kind = 16)
        val unitForKind17 = LazyValueProvider(kind = 17)
        val nudgeTriggerTypeProvider = LazyValueProvider(kind = 18)
        val snoozeIntervalProvider = LazyValueProvider(kind = 19)
        val stepCounterFormatProvider = LazyValueProvider(kind = 20)
        val utcMillisDateFormatProvider = LazyValueProvider(kind = 21)
        val utcSecondsDateFormatProvider = LazyValueProvider(kind = 22)
        val nullProvider = LazyValueProvider(kind = 23)
        val surveyRatingTypeProvider = LazyValueProvider(kind = 24)
        val missingSurveyResponseProvider = LazyValueProvider(kind = 25)
        val remoteConfigMessage = LazyValueProvider(kind = 26)
        val tooltipPointerTypeProvider = LazyValueProvider(kind = 27)
        val tooltipPositionProvider = LazyValueProvider(kind = 28)
        val tooltipShowOnProvider = LazyValueProvider(kind = 29)

    }

    /**
     * Kinds 0 and 25 throw IllegalStateException instead of returning. Any kind not matched by a
     * numbered branch falls to the final else.
     */
    override fun invoke(): Any? {
        when (kind) {

            0 -> throw IllegalStateException("No NudgeViewManager instance provided")
            // null when Compose UI's LayoutNode can't be loaded
            1 -> return runCatching { Class.forName("androidx.compose.ui.node.LayoutNode") }.getOrNull()

            // Each to1.i call passes a qualified type-name string, an enum's values(), an array of
            // lower-case name strings, and an arrayOfNulls whose length equals that name array's
            // length (here 4 and 4). Keep those two lengths equal when adding or removing names.
            2 -> return to1.i(
                "com.amplitude.android.engagement.types.OperatorType",
                OperatorType.values(),
                arrayOf("eq", "neq", "gt", "lt"),
                arrayOfNulls(4)
            )

            // firstLazy.value is cast to Class<*>?. When it is null the result is null; otherwise
            // the result is whatever JvmUtils.getDeclaredMethodOrNull returns for
            // getZSortedChildren on that class.
            3 -> {
                val layoutNodeClass = firstLazy.value as Class<*>?
                return layoutNodeClass?.let { clazz ->
                    JvmUtils.getDeclaredMethodOrNull(clazz, "getZSortedChildren")
                }
            }

            4, 5, 6 -> return Unit

            7 -> return to1.i(
                "com.amplitude.android.engagement.types.PinAlignment",
                PinAlignment.values(),
                arrayOf("center", "top", "bottom", "left", "right"),
                arrayOfNulls(5)
            )

            8 -> return to1.i(
                "com.amplitude.android.engagement.types.PinPointerType",
                MarkerType.values(),
                arrayOf("beacon", "arrow"),
                arrayOfNulls(2)
            )

            9 -> return to1.i(
                "com.amplitude.android.engagement.types.PinPosition",
                StringValue2.values(),
                arrayOf("auto", "top", "bottom", "left", "right"),
                arrayOfNulls(5)
            )

            10 -> return to1.i(
                "com.amplitude.android.engagement.types.PopoverPosition",
                AnchorPosition.values(),
                arrayOf(
                    "top-left", "top-right", "top-center",
                    "bottom-right", "bottom-left", "bottom-center",
                    "left-center", "right-center", "center"
                ),
                arrayOfNulls(9)
            )

            11 -> {
                val layoutNodeClass = firstLazy.value as Class<*>?
                return if (layoutNodeClass != null) {
                    // runCatching turns a missing nodes field, or a failed attempt to make it
                    // accessible, into null, which matches the null returned when the class itself
                    // is absent.
                    runCatching {
                        layoutNodeClass.getDeclaredField("nodes").apply {
                            // Setting isAccessible lets callers read the field's value even when
                            // it is declared private.
                            isAccessible = true
                        }
                    }.getOrNull()
                } else {
                    null
                }
            }

            // Kinds 12, 13 and 26 return fixed message strings and touch no reflection or
            // resources.
            12 -> return "Processing an incremental snapshot."
            13 -> return "No changes in incremental snapshot. Skipping."
            14 -> return Unit
            // Resources.getSystem() supplies display metrics without an app context. Kinds 15 and
            // 16 return pixel counts, read fresh on every call.
            15 -> return Resources.getSystem().displayMetrics.heightPixels
            16 -> return Resources.getSystem().displayMetrics.widthPixels
            17 -> return Unit
            18 -> return to1.i(
                "com.amplitude.android.engagement.types.SimpleNudgeTriggerType",
                TriggerType.values(),
                arrayOf("immediately", "smart_delay", "rage_click", "user_confusion", "none"),
                arrayOfNulls(5)
            )

            19 -> return to1.i(
                "com.amplitude.android.engagement.types.SnoozeInterval",
                SnoozeInterval.values(),
                arrayOf("hour", "day", "week"),
                arrayOfNulls(3)
            )

            20 -> return to1.i(
                "com.amplitude.android.engagement.types.StepCounterFormat",
                ProgressIndicatorType.values(),
                arrayOf("verbose", "numeric", "dots"),
                arrayOfNulls(3)
            )

            // Each call builds a new SimpleDateFormat. The quoted 'Z' is literal text and the zone
            // is forced to UTC, so Date(0) formats as 1970-01-01T00:00:00.000Z. Locale.US keeps
            // the digits ASCII whatever the device locale.
            21 -> return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            // Same as kind 21 without milliseconds, so Date(0) formats as 1970-01-01T00:00:00Z,
            // and input with a fractional second does not match when parsed.
            22 -> return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            // Kind 23 is the only kind that always returns null; kinds 1, 3 and 11 can also return
            // null.
            23 -> return null
            24 -> return to1.i(
                "com.amplitude.android.engagement.types.SurveyRatingType",
                RatingType.values(),
                arrayOf("emojis", "numbers", "stars", "nps"),
                arrayOfNulls(4)
            )

            // Like kind 0, this kind has no value to give, and calling it always throws.
            25 -> throw IllegalStateException("No Survey Response provided!")
            26 -> return "Fetched remote config"
            27 -> return to1.i(
                "com.amplitude.android.engagement.types.TooltipPointerType",
                PointerType2.values(),
                arrayOf("none", "arrow"),
                arrayOfNulls(2)
            )

            // The else after this branch serves kind 29 and also any kind outside 0 to 28, so an
            // unexpected kind still yields the to1.i call for the TooltipShowOn type name rather
            // than an error.
            28 -> return to1.i(
                "com.amplitude.android.engagement.types.TooltipPosition",
                TooltipPosition.values(),
                arrayOf("left", "right", "inline_left", "inline_right"),
                arrayOfNulls(4)
            )

            else -> return to1.i(
                "com.amplitude.android.engagement.types.TooltipShowOn",
                InteractionKind.values(),
                arrayOf("hover", "click"),
                arrayOfNulls(2)
            )
        }
    }
}
