package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.obdavex.mva.core.compose.alphaWhite
import com.obdavex.mva.core.compose.alphaZeebra
import com.obdavex.mva.core.compose.black
import com.obdavex.mva.core.compose.blueSet
import com.obdavex.mva.core.compose.borderLight
import com.obdavex.mva.core.compose.borderMedium
import com.obdavex.mva.core.compose.borderStrong
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.delicate
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.dividerMedium
import com.obdavex.mva.core.compose.greenSet
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.orangeSet
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.redSet
import com.obdavex.mva.core.compose.specialBox
import com.obdavex.mva.core.compose.specialCard
import com.obdavex.mva.core.compose.tealSet
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.white
import com.obdavex.mva.core.compose.yellowSet
import com.obdavex.mva.core.compose.zeebra

// The theme colour getters in the form some callers use: a plain function taking the scheme.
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
