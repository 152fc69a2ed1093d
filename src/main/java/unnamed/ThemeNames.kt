package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.obdavex.mva.core.compose.alphaWhite as themeAlphaWhite
import com.obdavex.mva.core.compose.alphaZeebra as themeAlphaZeebra
import com.obdavex.mva.core.compose.aquaSet as themeAquaSet
import com.obdavex.mva.core.compose.black as themeBlack
import com.obdavex.mva.core.compose.blueSet as themeBlueSet
import com.obdavex.mva.core.compose.body1 as themeBody1
import com.obdavex.mva.core.compose.body2 as themeBody2
import com.obdavex.mva.core.compose.body3 as themeBody3
import com.obdavex.mva.core.compose.borderLight as themeBorderLight
import com.obdavex.mva.core.compose.borderMedium as themeBorderMedium
import com.obdavex.mva.core.compose.borderStrong as themeBorderStrong
import com.obdavex.mva.core.compose.box as themeBox
import com.obdavex.mva.core.compose.button as themeButton
import com.obdavex.mva.core.compose.caption1 as themeCaption1
import com.obdavex.mva.core.compose.caption2 as themeCaption2
import com.obdavex.mva.core.compose.caption3 as themeCaption3
import com.obdavex.mva.core.compose.card as themeCard
import com.obdavex.mva.core.compose.delicate as themeDelicate
import com.obdavex.mva.core.compose.dim as themeDim
import com.obdavex.mva.core.compose.dividerLight as themeDividerLight
import com.obdavex.mva.core.compose.greenSet as themeGreenSet
import com.obdavex.mva.core.compose.headLine1 as themeHeadLine1
import com.obdavex.mva.core.compose.headLine2 as themeHeadLine2
import com.obdavex.mva.core.compose.headLine3 as themeHeadLine3
import com.obdavex.mva.core.compose.headLine4 as themeHeadLine4
import com.obdavex.mva.core.compose.headLine5 as themeHeadLine5
import com.obdavex.mva.core.compose.largeTitle as themeLargeTitle
import com.obdavex.mva.core.compose.modest as themeModest
import com.obdavex.mva.core.compose.overLine as themeOverLine
import com.obdavex.mva.core.compose.panda as themePanda
import com.obdavex.mva.core.compose.potent as themePotent
import com.obdavex.mva.core.compose.purpleSet as themePurpleSet
import com.obdavex.mva.core.compose.redSet as themeRedSet
import com.obdavex.mva.core.compose.shimmer as themeShimmer
import com.obdavex.mva.core.compose.specialBox as themeSpecialBox
import com.obdavex.mva.core.compose.specialCard as themeSpecialCard
import com.obdavex.mva.core.compose.tealSet as themeTealSet
import com.obdavex.mva.core.compose.thin as themeThin
import com.obdavex.mva.core.compose.title2 as themeTitle2
import com.obdavex.mva.core.compose.title3 as themeTitle3
import com.obdavex.mva.core.compose.title5 as themeTitle5
import com.obdavex.mva.core.compose.weak as themeWeak
import com.obdavex.mva.core.compose.white as themeWhite
import com.obdavex.mva.core.compose.yellowSet as themeYellowSet
import com.obdavex.mva.core.compose.zeebra as themeZeebra

// The core.compose theme tokens under the names the unnamed-package callers use without importing them.
val ColorScheme.potent: Color @Composable get() = themePotent
val Typography.body2: TextStyle @Composable get() = themeBody2
val ColorScheme.modest: Color @Composable get() = themeModest
val Typography.button: TextStyle @Composable get() = themeButton
val Typography.body3: TextStyle @Composable get() = themeBody3
val ColorScheme.zeebra: Color @Composable get() = themeZeebra
val ColorScheme.card: Color @Composable get() = themeCard
val ColorScheme.delicate: Color @Composable get() = themeDelicate
val Typography.caption3: TextStyle @Composable get() = themeCaption3
val ColorScheme.weak: Color @Composable get() = themeWeak
val ColorScheme.panda: Color @Composable get() = themePanda
val ColorScheme.box: Color @Composable get() = themeBox
val Typography.caption2: TextStyle @Composable get() = themeCaption2
val Typography.body1: TextStyle @Composable get() = themeBody1
val ColorScheme.dim: Color @Composable get() = themeDim
val ColorScheme.alphaWhite: Color @Composable get() = themeAlphaWhite
val ColorScheme.white: Color @Composable get() = themeWhite
val Typography.caption1: TextStyle @Composable get() = themeCaption1
val ColorScheme.black: Color @Composable get() = themeBlack
val ColorScheme.shimmer: Color @Composable get() = themeShimmer
val ColorScheme.purpleSet: Color @Composable get() = themePurpleSet
val Typography.title5: TextStyle @Composable get() = themeTitle5
val ColorScheme.borderLight: Color @Composable get() = themeBorderLight
val ColorScheme.redSet: Color @Composable get() = themeRedSet
val ColorScheme.blueSet: Color @Composable get() = themeBlueSet
val Typography.title2: TextStyle @Composable get() = themeTitle2
val ColorScheme.specialCard: Color @Composable get() = themeSpecialCard
val ColorScheme.thin: Color @Composable get() = themeThin
val ColorScheme.tealSet: Color @Composable get() = themeTealSet
val Typography.largeTitle: TextStyle @Composable get() = themeLargeTitle
val ColorScheme.borderStrong: Color @Composable get() = themeBorderStrong
val ColorScheme.aquaSet: Color @Composable get() = themeAquaSet
val ColorScheme.yellowSet: Color @Composable get() = themeYellowSet
val Typography.title3: TextStyle @Composable get() = themeTitle3
val ColorScheme.specialBox: Color @Composable get() = themeSpecialBox
val Typography.overLine: TextStyle @Composable get() = themeOverLine
val ColorScheme.greenSet: Color @Composable get() = themeGreenSet
val ColorScheme.dividerLight: Color @Composable get() = themeDividerLight
val ColorScheme.borderMedium: Color @Composable get() = themeBorderMedium
val ColorScheme.zebra: Color @Composable get() = themeZeebra
val Typography.headline1: TextStyle @Composable get() = themeHeadLine1
val Typography.headline2: TextStyle @Composable get() = themeHeadLine2
val Typography.headline3: TextStyle @Composable get() = themeHeadLine3
val Typography.headline4: TextStyle @Composable get() = themeHeadLine4
val Typography.headline5: TextStyle @Composable get() = themeHeadLine5
val ColorScheme.whiteOnDark: Color get() = MvColorTokens.getWhiteOnDark(this)
val ColorScheme.alphaZeebra: Color @Composable get() = themeAlphaZeebra
val ColorScheme.purpleDark: Color get() = MvColorTokens.purpleDark
val ColorScheme.contentNeutralWeak: Color @Composable get() = themeWeak
val ColorScheme.strokesNeutralStrong: Color @Composable get() = themeBorderStrong
val ColorScheme.backgroundEnvironmentPrimary: Color get() = background
