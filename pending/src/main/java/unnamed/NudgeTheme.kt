/*
 * Supplies theme values to Compose UI and to Activities. A static composition local carries a
 * NudgeThemeConfig, which the NudgeTheme composable sets from the caller's config or from the
 * system dark setting. getSystemTheme reads the same night bits from an Activity's configuration
 * into a ThemeMode. The NudgeTheme data class holds the full token set: typography numbers,
 * colors, sizes, shadows and per-component ButtonStyle values. Its secondary constructor fixes
 * every non-color token, so the LIGHT and DARK presets name only colors, shadows and styles.
 * Composable helpers turn the optional font resource name into a FontFamily or Typeface and build
 * TextStyles whose line height is font size times a multiplier.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat

/**
 * Holds a NudgeThemeConfig, not the NudgeTheme data class. Readers with no provider above them get
 * NudgeThemeConfig.Light. Because the local is static, a new provided value recomposes the whole
 * provided subtree rather than tracking individual readers.
 */
internal val LocalNudgeTheme = staticCompositionLocalOf { NudgeThemeConfig.Light }

/**
 * Shares its name with the NudgeTheme data class; the parameter list of a config, a flag and
 * content keeps calls apart from the class constructors. darkTheme defaults to the system setting,
 * read again at each composition.
 */
@Composable
internal fun NudgeTheme(nudgeTheme: NudgeThemeConfig?,darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The elvis operator covers the whole if expression. A non-null nudgeTheme therefore always
    // wins, and darkTheme only matters when nudgeTheme is null. So
    // NudgeTheme(NudgeThemeConfig.Light) stays light even in system dark mode, while passing null
    // follows the system.
    CompositionLocalProvider(LocalNudgeTheme provides (nudgeTheme ?: if (darkTheme) {
        NudgeThemeConfig.Dark
    } else {
        NudgeThemeConfig.Light
    }), content = content)
}

/**
 * Gives the Activity's light or dark state as a ThemeMode outside composition, using the same
 * night bits that isSystemInDarkTheme checks.
 */
internal fun Activity.getSystemTheme(): ThemeMode {
    // The safe calls yield null if resources or configuration is missing. The mask keeps only the
    // night bits and drops the device-type bits packed into uiMode. Example: uiMode 0x21
    // (night-yes 0x20 plus normal type 0x01) masked with 0x30 gives 0x20.
    val isDarkMode = resources?.configuration?.uiMode?.and(android.content.res.Configuration.UI_MODE_NIGHT_MASK)
    // Only an exact match gives DARK. Null, UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED all fall
    // through to LIGHT, so an unknown setting reads as light.
    return if (isDarkMode == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
        ThemeMode.DARK
    } else {
        ThemeMode.LIGHT
    }
}

/**
 * Visual theme of the Nudge SDK: typography, colors, sizes, spacing and component styles.
 */
data class NudgeTheme(
    // ════════════════════════════════════════════════════════
    // GROUP 1 — ACCENT
    // ════════════════════════════════════════════════════════
    val accentColor: Color,

    // ════════════════════════════════════════════════════════
    // GROUP 2 — TYPOGRAPHY & FONTS
    // ════════════════════════════════════════════════════════
    val fontFamily: String?,          // null = System default. Custom font resource name.

    val fontSizeSmall: Float,
    val fontSizeBase: Float,
    val fontSizeLarge: Float,
    val fontSizeXL: Float,

    val fontWeightRegular: Int,
    val fontWeightMedium: Int,
    val fontWeightSemiBold: Int,
    val fontWeightBold: Int,

    val lineHeightNone: Float,
    val lineHeightTight: Float,
    val lineHeightSnug: Float,
    val lineHeightNormal: Float,

    // ════════════════════════════════════════════════════════
    // GROUP 3 — COLORS
    // ════════════════════════════════════════════════════════
    val contentPrimaryColor: Color,
    val contentSecondaryColor: Color,
    val contentDisabledColor: Color,
    val linkColor: Color,
    val linkVisited: Color,
    val highlightColor: Color,

    val borderPrimaryColor: Color,
    val borderDisabledColor: Color,

    val backgroundPrimaryColor: Color,
    val backgroundSecondaryColor: Color,
    val backgroundDisabledColor: Color,

    // ════════════════════════════════════════════════════════
    // GROUP 4 — SIZES
    // ════════════════════════════════════════════════════════
    val heightSmall: Float,
    val layoutCornerRadius: Float,
    val formControlHeight: Float,

    // ════════════════════════════════════════════════════════
    // GROUP 5 — SPACING
    // ════════════════════════════════════════════════════════
    val formControlCornerRadius: Float,
    val formControlPadding: Float,
    val formControlGaps: Float,

    // ════════════════════════════════════════════════════════
    // GROUP 6 — FORM CONTROL
    // ════════════════════════════════════════════════════════
    val formControlShadow: CssShadow,
    val formControlBackgroundColor: Color,
    val formControlActiveBackgroundColor: Color,
    val formControlFocusRingColor: Color,
    val formControlFocusRingWidth: Float,

    // ════════════════════════════════════════════════════════
    // GROUP 7 — LAYOUT CONTAINERS
    // ════════════════════════════════════════════════════════
    val cornerRadius: Float,
    val padding: Float,
    val gaps: Float,
    val shadow: CssShadow,
    val modalMaxContentWidth: Float,
    val modalMaxHeight: Float?,
    val popoverMaxContentWidth: Float,
    val popoverMaxHeight: Float?,
    val tooltipMaxWidth: Float,
    val tooltipMaxHeight: Float?,
    val checklistWidth: Float,
    val checklistMaxHeight: Float,

    // ════════════════════════════════════════════════════════
    // GROUP 8 — PRE-COMPOSED STYLE OBJECTS
    // ════════════════════════════════════════════════════════
    val buttonPrimary: ButtonStyle,

    val buttonSecondary: ButtonStyle,

    val buttonTertiary: ButtonStyle,

    val iconButtonSecondary: ButtonStyle,

    val iconButtonTertiary: ButtonStyle,

    val inlineButton: ButtonStyle,

    val toggleButton: ButtonStyle,

    val emojiButton: ButtonStyle,

    val numberButton: ButtonStyle,

    val starButton: ButtonStyle,

    val input: ButtonStyle,

    val textarea: ButtonStyle,

    val select: ButtonStyle,

    val radioOption: ButtonStyle,

    val checkbox: ButtonStyle,

    val beacon: ButtonStyle,
) {
    // ════════════════════════════════════════════════════════
    // CONVENIENCE CONSTRUCTOR — colors, shadow and component styles; fixed defaults for the rest
    // ════════════════════════════════════════════════════════

    /**
     * Secondary constructor taking the color tokens, the container shadow and the component styles.
     * All other values take fixed defaults.
     */
    constructor(
        accentColor: Color,
        contentPrimaryColor: Color,
        contentSecondaryColor: Color,
        contentDisabledColor: Color,
        linkColor: Color,
        linkVisited: Color,
        highlightColor: Color,
        borderPrimaryColor: Color,
        borderDisabledColor: Color,
        backgroundPrimaryColor: Color,
        backgroundSecondaryColor: Color,
        backgroundDisabledColor: Color,
        formControlBackgroundColor: Color,
        formControlActiveBackgroundColor: Color,
        formControlFocusRingColor: Color,
        shadow: CssShadow,
        buttonPrimary: ButtonStyle,
        buttonSecondary: ButtonStyle,
        buttonTertiary: ButtonStyle,
        iconButtonSecondary: ButtonStyle,
        iconButtonTertiary: ButtonStyle,
        inlineButton: ButtonStyle,
        toggleButton: ButtonStyle,
        emojiButton: ButtonStyle,
        numberButton: ButtonStyle,
        starButton: ButtonStyle,
        input: ButtonStyle,
        textarea: ButtonStyle,
        select: ButtonStyle,
        radioOption: ButtonStyle,
        checkbox: ButtonStyle,
        beacon: ButtonStyle,
    ) : this(
        // GROUP 1 — ACCENT
        accentColor = accentColor,
        // GROUP 2 — TYPOGRAPHY & FONTS
        fontFamily = null,
        fontSizeSmall = 12f,
        fontSizeBase = 14f,
        fontSizeLarge = 16f,
        fontSizeXL = 22f,
        fontWeightRegular = 400,
        fontWeightMedium = 500,
        fontWeightSemiBold = 600,
        fontWeightBold = 700,
        lineHeightNone = 1.0f,
        lineHeightTight = 1.2f,
        lineHeightSnug = 1.375f,
        lineHeightNormal = 1.5f,
        // GROUP 3 — COLORS
        contentPrimaryColor = contentPrimaryColor,
        contentSecondaryColor = contentSecondaryColor,
        contentDisabledColor = contentDisabledColor,
        linkColor = linkColor,
        linkVisited = linkVisited,
        highlightColor = highlightColor,
        borderPrimaryColor = borderPrimaryColor,
        borderDisabledColor = borderDisabledColor,
        backgroundPrimaryColor = backgroundPrimaryColor,
        backgroundSecondaryColor = backgroundSecondaryColor,
        backgroundDisabledColor = backgroundDisabledColor,
        // GROUP 4 — SIZES
        heightSmall = 16f,
        layoutCornerRadius = 100f,
        formControlHeight = 32f,
        // GROUP 5 — SPACING
        formControlCornerRadius = 6f,
        formControlPadding = 8f,
        formControlGaps = 8f,
        // GROUP 6 — FORM CONTROL
        formControlShadow = CssShadow.emptyShadow,
        formControlBackgroundColor = formControlBackgroundColor,
        formControlActiveBackgroundColor = formControlActiveBackgroundColor,
        formControlFocusRingColor = formControlFocusRingColor,
        formControlFocusRingWidth = 3f,
        // GROUP 7 — LAYOUT CONTAINERS
        cornerRadius = 8f,
        padding = 12f,
        gaps = 8f,
        shadow = shadow,
        modalMaxContentWidth = 360f,
        modalMaxHeight = null,
        popoverMaxContentWidth = 300f,
        popoverMaxHeight = null,
        tooltipMaxWidth = 300f,
        tooltipMaxHeight = null,
        checklistWidth = 360f,
        checklistMaxHeight = 500f,
        // GROUP 8 — COMPONENT STYLES
        buttonPrimary = buttonPrimary,
        buttonSecondary = buttonSecondary,
        buttonTertiary = buttonTertiary,
        iconButtonSecondary = iconButtonSecondary,
        iconButtonTertiary = iconButtonTertiary,
        inlineButton = inlineButton,
        toggleButton = toggleButton,
        emojiButton = emojiButton,
        numberButton = numberButton,
        starButton = starButton,
        input = input,
        textarea = textarea,
        select = select,
        radioOption = radioOption,
        checkbox = checkbox,
        beacon = beacon,
    )

    // ════════════════════════════════════════════════════════
    // COMPOSABLE HELPER METHODS
    // ════════════════════════════════════════════════════════

    /**
     * Returns the font family to use throughout the SDK.
     * If [fontFamily] names a font resource, that font is used.
     * Falls back to [FontFamily.Default] (platform system font) if not set or not found.
     */
    @Composable
    fun fontFamily(): FontFamily {
        // Resolves the stored name against the current Context on every call. contentFont,
        // contentSmallFont and titleFont each call this, so every style they build repeats the
        // lookup.
        val resourceId = LocalContext.current.resolveFontResId(fontFamily)
        // A found id becomes a family with a single Font. Weights requested by the TextStyle
        // helpers therefore cannot pick other font files; Compose matches them against that one
        // font and may synthesize bolder weights.
        return if (resourceId != null) FontFamily(Font(resourceId)) else FontFamily.Default
    }

    /**
     * Returns the native [android.graphics.Typeface] for [fontFamily], or null when no font
     * resource is found or it fails to load.
     */
    @Composable
    fun typeface(): Typeface? {
        // Returns a platform Typeface rather than a Compose FontFamily. Reading LocalContext ties
        // it to composable code.
        val context = LocalContext.current
        // Uses the same name-to-id lookup as fontFamily(), so both helpers agree on whether a
        // custom font is configured.
        val resourceId = context.resolveFontResId(fontFamily)
        // The branch tests the resolved id, not the name, so a name that resolves to nothing skips
        // loading and logging entirely.
        return if (resourceId != null) {
            try {
                // The font is loaded synchronously on each call, with no remembered result.
                // ResourcesCompat.getFont may itself return null, which passes straight through.
                ResourcesCompat.getFont(context, resourceId)
            } catch (e: Exception) {
                // Any Exception, such as Resources.NotFoundException for a bad id, is logged with
                // its message through Engagement.LOGGER and turned into null. Callers then see the
                // same result as when no font is set.
                Engagement.LOGGER.logErrorMessage("Failed to load custom font: ${e.message}")
                null
            }
        } else {
            // With no resource id this returns null, whereas fontFamily() returns
            // FontFamily.Default. Callers of typeface() must therefore supply their own fallback.
            null
        }
    }

    // ════════════════════════════════════════════════════════
    // PRE-COMPOSED TextStyle HELPERS
    // ════════════════════════════════════════════════════════

    /** Base content font; weight defaults to [fontWeightMedium] */
    @Composable
    fun contentFont(weight: Int? = null): TextStyle = TextStyle(
        fontFamily = fontFamily(),
        fontSize = fontSizeBase.sp,
        fontWeight = FontWeight(weight ?: fontWeightMedium),
        lineHeight = (fontSizeBase * lineHeightNormal).sp,
    )

    /** Small content font */
    @Composable
    fun contentSmallFont(weight: Int?): TextStyle = TextStyle(
        fontFamily = fontFamily(),
        fontSize = fontSizeSmall.sp,
        fontWeight = FontWeight(weight ?: fontWeightMedium),
        lineHeight = (fontSizeSmall * lineHeightSnug).sp,
    )

    /** Title font */
    @Composable
    fun titleFont(): TextStyle = TextStyle(
        fontFamily = fontFamily(),
        fontSize = fontSizeLarge.sp,
        fontWeight = FontWeight(fontWeightSemiBold),
        lineHeight = (fontSizeLarge * lineHeightSnug).sp,
    )

    // Debug output uses the short "Theme" name.
    override fun toString(): String =
        "Theme(accentColor=$accentColor, fontFamily=$fontFamily, fontSizeSmall=$fontSizeSmall" +
            ", fontSizeBase=$fontSizeBase, fontSizeLarge=$fontSizeLarge, fontSizeXL=$fontSizeXL" +
            ", fontWeightRegular=$fontWeightRegular, fontWeightMedium=$fontWeightMedium" +
            ", fontWeightSemiBold=$fontWeightSemiBold, fontWeightBold=$fontWeightBold" +
            ", lineHeightNone=$lineHeightNone, lineHeightTight=$lineHeightTight" +
            ", lineHeightSnug=$lineHeightSnug, lineHeightNormal=$lineHeightNormal" +
            ", contentPrimaryColor=$contentPrimaryColor, contentSecondaryColor=$contentSecondaryColor" +
            ", contentDisabledColor=$contentDisabledColor, linkColor=$linkColor, linkVisited=$linkVisited" +
            ", highlightColor=$highlightColor, borderPrimaryColor=$borderPrimaryColor" +
            ", borderDisabledColor=$borderDisabledColor, backgroundPrimaryColor=$backgroundPrimaryColor" +
            ", backgroundSecondaryColor=$backgroundSecondaryColor" +
            ", backgroundDisabledColor=$backgroundDisabledColor, heightSmall=$heightSmall" +
            ", layoutCornerRadius=$layoutCornerRadius, formControlHeight=$formControlHeight" +
            ", formControlCornerRadius=$formControlCornerRadius, formControlPadding=$formControlPadding" +
            ", formControlGaps=$formControlGaps, formControlShadow=$formControlShadow" +
            ", formControlBackgroundColor=$formControlBackgroundColor" +
            ", formControlActiveBackgroundColor=$formControlActiveBackgroundColor" +
            ", formControlFocusRingColor=$formControlFocusRingColor" +
            ", formControlFocusRingWidth=$formControlFocusRingWidth, cornerRadius=$cornerRadius" +
            ", padding=$padding, gaps=$gaps, shadow=$shadow, modalMaxContentWidth=$modalMaxContentWidth" +
            ", modalMaxHeight=$modalMaxHeight, popoverMaxContentWidth=$popoverMaxContentWidth" +
            ", popoverMaxHeight=$popoverMaxHeight, tooltipMaxWidth=$tooltipMaxWidth" +
            ", tooltipMaxHeight=$tooltipMaxHeight, checklistWidth=$checklistWidth" +
            ", checklistMaxHeight=$checklistMaxHeight, buttonPrimary=$buttonPrimary" +
            ", buttonSecondary=$buttonSecondary, buttonTertiary=$buttonTertiary" +
            ", iconButtonSecondary=$iconButtonSecondary, iconButtonTertiary=$iconButtonTertiary" +
            ", inlineButton=$inlineButton, toggleButton=$toggleButton, emojiButton=$emojiButton" +
            ", numberButton=$numberButton, starButton=$starButton, input=$input, textarea=$textarea" +
            ", select=$select, radioOption=$radioOption, checkbox=$checkbox, beacon=$beacon)"

    // LIGHT and DARK are created once, when the companion is first initialized, and then shared.
    // Both go through the secondary constructor, so their non-color tokens match. For example,
    // contentFont() gives 14sp text on 14 × 1.5 = 21sp lines, contentSmallFont gives 12 × 1.375 =
    // 16.5sp, and titleFont() gives 16 × 1.375 = 22sp at weight 600. DARK uses elevatedShadow
    // wherever LIGHT uses defaultShadow, and draws its focus ring in brand purple at 0.24 alpha
    // instead of opaque. The beacon style is identical in both. Because the class is a data class,
    // copy() can derive variants from either preset.
    companion object {
        /** Light mode defaults */
        val LIGHT = NudgeTheme(
            // GROUP 1 — ACCENT
            accentColor = ColorPalette.BRAND_PURPLE,

            // GROUP 3 — COLORS
            contentPrimaryColor = ColorPalette.TAUPE,
            contentSecondaryColor = ColorPalette.SECONDARY_TEXT,
            contentDisabledColor = ColorPalette.SILVER,
            linkColor = ColorPalette.ACCENT,
            linkVisited = ColorPalette.DEEP_PURPLE,
            highlightColor = ColorPalette.PALE_YELLOW,

            borderPrimaryColor = ColorPalette.LIGHT_DIVIDER,
            borderDisabledColor = ColorPalette.LIGHT_GREY_ALT,

            backgroundPrimaryColor = ColorPalette.PURE_WHITE,
            backgroundSecondaryColor = ColorPalette.LIGHT_SURFACE,
            backgroundDisabledColor = ColorPalette.LIGHT_BACKGROUND,

            // GROUP 6 — FORM CONTROL
            formControlBackgroundColor = ColorPalette.WHITE,
            formControlActiveBackgroundColor = ColorPalette.BRAND_PURPLE_FAINT,
            formControlFocusRingColor = ColorPalette.BRAND_PURPLE,

            // GROUP 7 — LAYOUT CONTAINERS
            shadow = CssShadow.defaultShadow,

            // GROUP 8 — COMPONENT STYLES
            buttonPrimary = ButtonStyle(
                backgroundColor = ColorPalette.BRAND_PURPLE,
                borderColor = ColorPalette.BRAND_PURPLE,
                contentColor = ColorPalette.WHITE,
                shadow = CssShadow.defaultShadow,
            ),
            buttonSecondary = ButtonStyle(
                backgroundColor = ColorPalette.WHITE,
                borderColor = ColorPalette.LIGHT_DIVIDER,
                contentColor = ColorPalette.MID_GRAY,
                shadow = CssShadow.defaultShadow,
            ),
            buttonTertiary = ButtonStyle(
                backgroundColor = ColorPalette.WHITE_CLEAR,
                borderColor = ColorPalette.WHITE_CLEAR,
                contentColor = ColorPalette.MID_GRAY,
            ),
            iconButtonSecondary = ButtonStyle(
                backgroundColor = ColorPalette.WHITE,
                borderColor = ColorPalette.LIGHT_DIVIDER,
                contentColor = ColorPalette.MID_GRAY,
                shadow = CssShadow.defaultShadow,
            ),
            iconButtonTertiary = ButtonStyle(
                backgroundColor = ColorPalette.WHITE_CLEAR,
                borderColor = ColorPalette.WHITE_CLEAR,
                contentColor = ColorPalette.MID_GRAY,
            ),
            inlineButton = ButtonStyle(
                backgroundColor = ColorPalette.WHITE_CLEAR,
                borderColor = ColorPalette.WHITE_CLEAR,
                contentColor = ColorPalette.MID_GRAY,
                fontWeight = 500,
            ),
            toggleButton = ButtonStyle(
                backgroundColor = ColorPalette.WHITE_CLEAR,
                borderColor = ColorPalette.WHITE_CLEAR,
                contentColor = ColorPalette.MID_GRAY,
                fontWeight = 500,
            ),
            emojiButton = ButtonStyle(
                backgroundColor = ColorPalette.WHITE,
                borderColor = ColorPalette.LIGHT_DIVIDER,
                contentColor = ColorPalette.MID_GRAY,
                shadow = CssShadow.defaultShadow,
            ),
            numberButton = ButtonStyle(
                backgroundColor = ColorPalette.WHITE,
                borderColor = ColorPalette.LIGHT_DIVIDER,
                contentColor = ColorPalette.TAUPE,
                shadow = CssShadow.defaultShadow,
            ),
            starButton = ButtonStyle(
                backgroundColor = ColorPalette.WHITE,
                borderColor = ColorPalette.LIGHT_DIVIDER,
                contentColor = ColorPalette.STAR,
                shadow = CssShadow.defaultShadow,
            ),
            input = ButtonStyle(
                backgroundColor = ColorPalette.WHITE,
                borderColor = ColorPalette.LIGHT_DIVIDER,
                contentColor = ColorPalette.TAUPE,
                fontWeight = 500,
                shadow = CssShadow.defaultShadow,
                boxShadow = ColorPalette.MID_GRAY,
            ),
            textarea = ButtonStyle(
                backgroundColor = ColorPalette.WHITE,
                borderColor = ColorPalette.LIGHT_DIVIDER,
                contentColor = ColorPalette.TAUPE,
                fontWeight = 500,
                shadow = CssShadow.defaultShadow,
                boxShadow = ColorPalette.MID_GRAY,
            ),
            select = ButtonStyle(
                backgroundColor = ColorPalette.WHITE,
                borderColor = ColorPalette.LIGHT_DIVIDER,
                contentColor = ColorPalette.TAUPE,
                fontWeight = 500,
                shadow = CssShadow.defaultShadow,
                boxShadow = ColorPalette.MID_GRAY,
            ),
            radioOption = ButtonStyle(
                backgroundColor = ColorPalette.WHITE,
                borderColor = ColorPalette.LIGHT_DIVIDER,
                contentColor = ColorPalette.TAUPE,
                fontWeight = 500,
                shadow = CssShadow.defaultShadow,
                boxShadow = ColorPalette.MID_GRAY,
            ),
            checkbox = ButtonStyle(
                backgroundColor = ColorPalette.WHITE,
                borderColor = ColorPalette.LIGHT_DIVIDER,
                contentColor = ColorPalette.TAUPE,
                fontWeight = 500,
                shadow = CssShadow.defaultShadow,
                boxShadow = ColorPalette.MID_GRAY,
            ),
            beacon = ButtonStyle(
                borderRadius = 16f,
                padding = 100f,
                backgroundColor = ColorPalette.BRAND_PURPLE,
                borderColor = Color.Transparent,
                contentColor = Color.Transparent,
            ),
        )

        /** Dark mode defaults */
        val DARK = NudgeTheme(
            // GROUP 1 — ACCENT
            accentColor = ColorPalette.BRAND_PURPLE,

            // GROUP 3 — COLORS
            contentPrimaryColor = ColorPalette.PRIMARY_TEXT,
            contentSecondaryColor = ColorPalette.TERTIARY_TEXT,
            contentDisabledColor = ColorPalette.DARK_GREY,
            linkColor = ColorPalette.ACCENT,
            linkVisited = ColorPalette.DEEP_PURPLE,
            highlightColor = ColorPalette.PALE_YELLOW,

            borderPrimaryColor = ColorPalette.DARK_SURFACE,
            borderDisabledColor = ColorPalette.DARK_GREY_ALT,

            backgroundPrimaryColor = ColorPalette.CHARCOAL,
            backgroundSecondaryColor = ColorPalette.DEEP_BLACK,
            backgroundDisabledColor = ColorPalette.BLACK_SURFACE,

            // GROUP 6 — FORM CONTROL
            formControlBackgroundColor = ColorPalette.CHARCOAL,
            formControlActiveBackgroundColor = ColorPalette.BRAND_PURPLE_FAINT,
            formControlFocusRingColor = ColorPalette.BRAND_PURPLE.copy(alpha = 0.24f),

            // GROUP 7 — LAYOUT CONTAINERS
            shadow = CssShadow.elevatedShadow,

            // GROUP 8 — COMPONENT STYLES
            buttonPrimary = ButtonStyle(
                backgroundColor = ColorPalette.BRAND_PURPLE,
                borderColor = ColorPalette.BRAND_PURPLE,
                contentColor = ColorPalette.WHITE,
                shadow = CssShadow.elevatedShadow,
            ),
            buttonSecondary = ButtonStyle(
                backgroundColor = ColorPalette.CHARCOAL,
                borderColor = ColorPalette.DARK_SURFACE,
                contentColor = ColorPalette.SILVER_GRAY,
                shadow = CssShadow.elevatedShadow,
            ),
            buttonTertiary = ButtonStyle(
                backgroundColor = ColorPalette.WHITE_CLEAR,
                borderColor = ColorPalette.WHITE_CLEAR,
                contentColor = ColorPalette.SILVER_GRAY,
            ),
            iconButtonSecondary = ButtonStyle(
                backgroundColor = ColorPalette.CHARCOAL,
                borderColor = ColorPalette.DARK_SURFACE,
                contentColor = ColorPalette.SILVER_GRAY,
                shadow = CssShadow.elevatedShadow,
            ),
            iconButtonTertiary = ButtonStyle(
                backgroundColor = ColorPalette.WHITE_CLEAR,
                borderColor = ColorPalette.WHITE_CLEAR,
                contentColor = ColorPalette.WHITE,
            ),
            inlineButton = ButtonStyle(
                backgroundColor = ColorPalette.WHITE_CLEAR,
                borderColor = ColorPalette.WHITE_CLEAR,
                contentColor = ColorPalette.WHITE,
                fontWeight = 500,
            ),
            toggleButton = ButtonStyle(
                backgroundColor = ColorPalette.WHITE_CLEAR,
                borderColor = ColorPalette.WHITE_CLEAR,
                contentColor = ColorPalette.SILVER_GRAY,
                fontWeight = 500,
            ),
            emojiButton = ButtonStyle(
                backgroundColor = ColorPalette.CHARCOAL,
                borderColor = ColorPalette.DARK_SURFACE,
                contentColor = ColorPalette.WHITE,
                shadow = CssShadow.elevatedShadow,
            ),
            numberButton = ButtonStyle(
                backgroundColor = ColorPalette.CHARCOAL,
                borderColor = ColorPalette.DARK_SURFACE,
                contentColor = ColorPalette.WHITE,
                shadow = CssShadow.elevatedShadow,
            ),
            starButton = ButtonStyle(
                backgroundColor = ColorPalette.CHARCOAL,
                borderColor = ColorPalette.DARK_SURFACE,
                contentColor = ColorPalette.STAR,
                shadow = CssShadow.elevatedShadow,
            ),
            input = ButtonStyle(
                backgroundColor = ColorPalette.CHARCOAL,
                borderColor = ColorPalette.DARK_SURFACE,
                contentColor = ColorPalette.WHITE,
                fontWeight = 500,
                shadow = CssShadow.elevatedShadow,
                boxShadow = ColorPalette.SILVER_GRAY,
            ),
            textarea = ButtonStyle(
                backgroundColor = ColorPalette.CHARCOAL,
                borderColor = ColorPalette.DARK_SURFACE,
                contentColor = ColorPalette.WHITE,
                fontWeight = 500,
                shadow = CssShadow.elevatedShadow,
                boxShadow = ColorPalette.SILVER_GRAY,
            ),
            select = ButtonStyle(
                backgroundColor = ColorPalette.CHARCOAL,
                borderColor = ColorPalette.DARK_SURFACE,
                contentColor = ColorPalette.WHITE,
                fontWeight = 500,
                shadow = CssShadow.elevatedShadow,
                boxShadow = ColorPalette.SILVER_GRAY,
            ),
            radioOption = ButtonStyle(
                backgroundColor = ColorPalette.CHARCOAL,
                borderColor = ColorPalette.DARK_SURFACE,
                contentColor = ColorPalette.WHITE,
                fontWeight = 500,
                shadow = CssShadow.elevatedShadow,
                boxShadow = ColorPalette.SILVER_GRAY,
            ),
            checkbox = ButtonStyle(
                backgroundColor = ColorPalette.CHARCOAL,
                borderColor = ColorPalette.DARK_SURFACE,
                contentColor = ColorPalette.WHITE,
                fontWeight = 500,
                shadow = CssShadow.elevatedShadow,
                boxShadow = ColorPalette.SILVER_GRAY,
            ),
            beacon = ButtonStyle(
                borderRadius = 16f,
                padding = 100f,
                backgroundColor = ColorPalette.BRAND_PURPLE,
                borderColor = Color.Transparent,
                contentColor = Color.Transparent,
            ),
        )
    }
}
