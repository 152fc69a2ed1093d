package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import android.content.Context
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.today.domain.model.Program
import kotlin.jvm.functions.Function1

/**
 * Item content of the programs row; a lone item on a compact screen is shown stacked and wider.
 */
fun ProgramsRowContent(
    rowState: ValueWrapper<*>,
    context: Context,
    sourceName: String,
    onProgramClick: Function1<SlugPackage, Unit>
): @Composable HomeSectionItemScope.(Int, Program?) -> Unit = { index, program ->
    val itemScope = this
    val isSingle = (rowState.items.size == 1) && isCompactWidth()
    val onClick: () -> Unit = remember(context, program, sourceName, onProgramClick) {
        { (program?.id?.let { onProgramClick.invoke(SlugPackage(it, sourceName)) }) }
    }
    QuestCard(
        modifier = Modifier
            .conditional(
                condition = isSingle,
                ifTrue = { with(itemScope) { fillMaxWidth(.75f) }.aspectRatio(416f/267f) }
            )
            .testTag(program?.id.toString())
            ,
        title = program?.name,
        lessons = program?.lessons,
        imageUrl = program?.coverAssetUrl,
        isLoading = !rowState.isPresent,
        authors = program?.authors,
        membersCount = program?.enrollmentsCount,
        noFunnel = if (program?.hasNoFunnel == true) program.pos else null,
        isStacked = isSingle,
        onClick = onClick
    )
}
