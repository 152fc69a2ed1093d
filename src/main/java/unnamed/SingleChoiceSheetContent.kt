/*
 * Renders the body of a single-choice bottom sheet: an optional title, then one clickable row per
 * item. Each row shows an optional icon, the item's label and a check mark when the item equals
 * selectedValue. Clicking a row reports the item through onSelect, launches the sheet hide in the
 * given scope and calls onClose once that job completes.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onChoose is the coroutine scope that runs the hide of sheetState; iconProvider, when given,
 * returns a drawable resource id for each item.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SingleChoiceSheetContent(
  private val title: String?,
  private val items: Collection<Any>,
  private val itemLabel: @Composable (Any) -> String,
  private val selectedValue: Any?,
  private val onSelect: (Any) -> Unit,
  private val onChoose: CoroutineScope,
  private val sheetState: SheetState,
  private val onClose: () -> Unit,
  private val iconProvider: (@Composable (Any) -> Int)?,
  private val selectedColor: Color,
  private val textStyle: TextStyle,
) {
  
  @Composable
  operator fun ColumnScope.invoke() {
     if (title != null) {
       Text(
         modifier = Modifier.padding(bottom = Dimens.space24),
         text = title,
         style = MaterialTheme.typography.getHeadline4(),
         color = MaterialTheme.colorScheme.getZeebra()
       )
     }
    
    for(item: Any in items) {
       val label = itemLabel(item)
       // Matching uses equals, so an equal but distinct instance still counts as selected; a null
       // selectedValue selects nothing, since items are non-null.
       val selected = item == selectedValue
       val modifier = Modifier
         .fillMaxWidth()
         .clip(RoundedCornerShape(100))
         .clickable {
           onSelect(item)
           // invokeOnCompletion also fires when the hide is cancelled, so onClose still runs if
           // the hide is interrupted.
           onChoose.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
         }
         .padding(horizontal = Dimens.space12, vertical = Dimens.space16)
         .testTag(label)
       Row(
         modifier = modifier,
         horizontalArrangement = Arrangement.spacedBy(Dimens.space12, Alignment.Start),
         verticalAlignment = Alignment.CenterVertically
       ) {
          if (iconProvider != null) {
             Image(
               painter = painterResource(id = iconProvider.invoke(item)),
               contentDescription = null
             )
             Spacer(modifier = Modifier.width(Dimens.space12))
          }
          // weight(1f) gives the label the remaining width, which pushes the check icon to the
          // row's end.
          Text(
            modifier = Modifier.weight(1f),
            text = label,
            style = textStyle,
            color = if (selected) selectedColor else MaterialTheme.colorScheme.getDelicate()
          )
          if (selected) {
             Icon(
               modifier = Modifier.size(20.dp),
               imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
               contentDescription = null,
               tint = MaterialTheme.colorScheme.getPotent()
             )
          }
       }
    }
  }
}
