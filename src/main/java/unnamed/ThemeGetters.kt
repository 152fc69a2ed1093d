package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.obdavex.mva.core.compose.alphaWhite
import com.obdavex.mva.core.compose.alphaZeebra
import com.obdavex.mva.core.compose.black
import com.obdavex.mva.core.compose.blueSet
import com.obdavex.mva.core.compose.body1
import com.obdavex.mva.core.compose.body2
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.borderLight
import com.obdavex.mva.core.compose.borderMedium
import com.obdavex.mva.core.compose.borderStrong
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.button
import com.obdavex.mva.core.compose.caption1
import com.obdavex.mva.core.compose.caption2
import com.obdavex.mva.core.compose.caption3
import com.obdavex.mva.core.compose.caption4
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.delicate
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.dividerMedium
import com.obdavex.mva.core.compose.greenSet
import com.obdavex.mva.core.compose.headLine1
import com.obdavex.mva.core.compose.headLine2
import com.obdavex.mva.core.compose.headLine3
import com.obdavex.mva.core.compose.headLine4
import com.obdavex.mva.core.compose.headLine5
import com.obdavex.mva.core.compose.largeTitle
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.orangeSet
import com.obdavex.mva.core.compose.overLine
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.redSet
import com.obdavex.mva.core.compose.specialBox
import com.obdavex.mva.core.compose.specialCard
import com.obdavex.mva.core.compose.tealSet
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.title1
import com.obdavex.mva.core.compose.title2
import com.obdavex.mva.core.compose.title3
import com.obdavex.mva.core.compose.title4
import com.obdavex.mva.core.compose.title5
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.white
import com.obdavex.mva.core.compose.yellowSet
import com.obdavex.mva.core.compose.zeebra

/** Getter-style names the decompiled callers use for the theme tokens of core.compose (Color.kt, TypeM3.kt). */
open class ThemeColorGetters {
    @Composable fun getPotent(colorScheme: ColorScheme): Color = colorScheme.potent
    @Composable fun getZeebra(colorScheme: ColorScheme): Color = colorScheme.zeebra
    @Composable fun getPanda(colorScheme: ColorScheme): Color = colorScheme.panda
    @Composable fun getModest(colorScheme: ColorScheme): Color = colorScheme.modest
    @Composable fun getWeak(colorScheme: ColorScheme): Color = colorScheme.weak
    @Composable fun getDim(colorScheme: ColorScheme): Color = colorScheme.dim
    @Composable fun getThin(colorScheme: ColorScheme): Color = colorScheme.thin
    @Composable fun getDelicate(colorScheme: ColorScheme): Color = colorScheme.delicate
    @Composable fun getBox(colorScheme: ColorScheme): Color = colorScheme.box
    @Composable fun getCard(colorScheme: ColorScheme): Color = colorScheme.card
    @Composable fun getSpecialCard(colorScheme: ColorScheme): Color = colorScheme.specialCard
    @Composable fun getSpecialBox(colorScheme: ColorScheme): Color = colorScheme.specialBox
    @Composable fun getPurpleSet(colorScheme: ColorScheme): Color = colorScheme.purpleSet
    @Composable fun getRedSet(colorScheme: ColorScheme): Color = colorScheme.redSet
    @Composable fun getTealSet(colorScheme: ColorScheme): Color = colorScheme.tealSet
    @Composable fun getGreenSet(colorScheme: ColorScheme): Color = colorScheme.greenSet
    @Composable fun getOrangeSet(colorScheme: ColorScheme): Color = colorScheme.orangeSet
    @Composable fun getYellowSet(colorScheme: ColorScheme): Color = colorScheme.yellowSet
    @Composable fun getBlueSet(colorScheme: ColorScheme): Color = colorScheme.blueSet
    @Composable fun getAlphaWhite(colorScheme: ColorScheme): Color = colorScheme.alphaWhite
    @Composable fun getAlphaZeebra(colorScheme: ColorScheme): Color = colorScheme.alphaZeebra
    @Composable fun getBlack(colorScheme: ColorScheme): Color = colorScheme.black
    @Composable fun getWhite(colorScheme: ColorScheme): Color = colorScheme.white
    @Composable fun getBorderLight(colorScheme: ColorScheme): Color = colorScheme.borderLight
    @Composable fun getBorderMedium(colorScheme: ColorScheme): Color = colorScheme.borderMedium
    @Composable fun getBorderStrong(colorScheme: ColorScheme): Color = colorScheme.borderStrong
    @Composable fun getDividerMedium(colorScheme: ColorScheme): Color = colorScheme.dividerMedium
    fun getWhiteOnDark(colorScheme: ColorScheme): Color = MvColorTokens.getWhiteOnDark(colorScheme)
}

object CommonUtils : ThemeColorGetters()

object CommonUtils3 : ThemeColorGetters() {
    /**
     * Lays the activity under a transparent status bar; the OR keeps the flags already on the decor
     * view and adds layout-fullscreen and immersive sticky.
     */
    fun setTransparentStatusBar(activity: androidx.activity.ComponentActivity) {
        val window = activity.window
        window.addFlags(Int.MIN_VALUE)
        window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

object ColorSchemeHelper : ThemeColorGetters()

open class TypographyGetters {
    @Composable fun getBody1(typography: Typography): TextStyle = typography.body1
    @Composable fun getBody2(typography: Typography): TextStyle = typography.body2
    @Composable fun getBody3(typography: Typography): TextStyle = typography.body3
    @Composable fun getButton(typography: Typography): TextStyle = typography.button
    @Composable fun getCaption1(typography: Typography): TextStyle = typography.caption1
    @Composable fun getCaption2(typography: Typography): TextStyle = typography.caption2
    @Composable fun getCaption3(typography: Typography): TextStyle = typography.caption3
    @Composable fun getCaption4(typography: Typography): TextStyle = typography.caption4
    @Composable fun getHeadline1(typography: Typography): TextStyle = typography.headLine1
    @Composable fun getHeadline2(typography: Typography): TextStyle = typography.headLine2
    @Composable fun getHeadline3(typography: Typography): TextStyle = typography.headLine3
    @Composable fun getHeadline4(typography: Typography): TextStyle = typography.headLine4
    @Composable fun getHeadline5(typography: Typography): TextStyle = typography.headLine5
    @Composable fun getHeadLine4(typography: Typography): TextStyle = typography.headLine4
    @Composable fun getHeadLine5(typography: Typography): TextStyle = typography.headLine5
    @Composable fun getLargeTitle(typography: Typography): TextStyle = typography.largeTitle
    @Composable fun getOverline(typography: Typography): TextStyle = typography.overLine
    @Composable fun getTitle1(typography: Typography): TextStyle = typography.title1
    @Composable fun getTitle2(typography: Typography): TextStyle = typography.title2
    @Composable fun getTitle3(typography: Typography): TextStyle = typography.title3
    @Composable fun getTitle4(typography: Typography): TextStyle = typography.title4
    @Composable fun getTitle5(typography: Typography): TextStyle = typography.title5
}

object TypographyKt2 : TypographyGetters()

object TypographyStyles : TypographyGetters()

@Composable fun ColorScheme.getPotent(): Color = potent
@Composable fun ColorScheme.getZeebra(): Color = zeebra
@Composable fun ColorScheme.getPanda(): Color = panda
@Composable fun ColorScheme.getModest(): Color = modest
@Composable fun ColorScheme.getWeak(): Color = weak
@Composable fun ColorScheme.getDim(): Color = dim
@Composable fun ColorScheme.getThin(): Color = thin
@Composable fun ColorScheme.getDelicate(): Color = delicate
@Composable fun ColorScheme.getBox(): Color = box
@Composable fun ColorScheme.getCard(): Color = card
@Composable fun ColorScheme.getSpecialCard(): Color = specialCard
@Composable fun ColorScheme.getSpecialBox(): Color = specialBox
@Composable fun ColorScheme.getPurpleSet(): Color = purpleSet
@Composable fun ColorScheme.getRedSet(): Color = redSet
@Composable fun ColorScheme.getTealSet(): Color = tealSet
@Composable fun ColorScheme.getGreenSet(): Color = greenSet
@Composable fun ColorScheme.getOrangeSet(): Color = orangeSet
@Composable fun ColorScheme.getYellowSet(): Color = yellowSet
@Composable fun ColorScheme.getBlueSet(): Color = blueSet
@Composable fun ColorScheme.getAlphaWhite(): Color = alphaWhite
@Composable fun ColorScheme.getAlphaZeebra(): Color = alphaZeebra
@Composable fun ColorScheme.getBlack(): Color = black
@Composable fun ColorScheme.getWhite(): Color = white
@Composable fun ColorScheme.getBorderLight(): Color = borderLight
@Composable fun ColorScheme.getBorderMedium(): Color = borderMedium
@Composable fun ColorScheme.getBorderStrong(): Color = borderStrong
@Composable fun ColorScheme.getDividerMedium(): Color = dividerMedium
fun ColorScheme.getWhiteOnDark(): Color = MvColorTokens.getWhiteOnDark(this)

@Composable fun Typography.getBody1(): TextStyle = body1
@Composable fun Typography.getBody2(): TextStyle = body2
@Composable fun Typography.getBody3(): TextStyle = body3
@Composable fun Typography.getButton(): TextStyle = button
@Composable fun Typography.getCaption1(): TextStyle = caption1
@Composable fun Typography.getCaption2(): TextStyle = caption2
@Composable fun Typography.getCaption3(): TextStyle = caption3
@Composable fun Typography.getCaption4(): TextStyle = caption4
@Composable fun Typography.getHeadline1(): TextStyle = headLine1
@Composable fun Typography.getHeadline2(): TextStyle = headLine2
@Composable fun Typography.getHeadline3(): TextStyle = headLine3
@Composable fun Typography.getHeadline4(): TextStyle = headLine4
@Composable fun Typography.getHeadline5(): TextStyle = headLine5
@Composable fun Typography.getHeadLine4(): TextStyle = headLine4
@Composable fun Typography.getHeadLine5(): TextStyle = headLine5
@Composable fun Typography.getLargeTitle(): TextStyle = largeTitle
@Composable fun Typography.getOverline(): TextStyle = overLine
@Composable fun Typography.getTitle1(): TextStyle = title1
@Composable fun Typography.getTitle2(): TextStyle = title2
@Composable fun Typography.getTitle3(): TextStyle = title3
@Composable fun Typography.getTitle4(): TextStyle = title4
@Composable fun Typography.getTitle5(): TextStyle = title5
