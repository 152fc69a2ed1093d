/*
 * Shows a language filter row as a lazy-list item: a caption followed by a chip naming the
 * selected language and its upper-cased code. Tapping the chip sets a flag that shows a
 * single-choice bottom sheet of the given languages. Picking an item there forwards it to the
 * optional callback. The flag is kept with rememberSaveable, so an open sheet is restored after
 * recreation. The chip is drawn as selected whenever the chosen language differs from the profile
 * language.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.obdavex.mva.core.R

import java.util.Locale

@Composable
fun LazyItemScope.ProgramsLanguageFilter(
    horizontalPadding: Dp,
    selectedLang: FilterLanguage,
    profileLang: FilterLanguage,
    languages: List<FilterLanguage>,
    onLanguageSelected: ((FilterLanguage) -> Unit)?
) {
    // Only the chip's click sets this flag, and only the sheet's dismiss request clears it.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .animateItem()
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space12, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.lbl_language),
            color = MaterialTheme.colorScheme.contentWeak,
            style = MaterialTheme.typography.caption3,
        )

        // For example, with profile English and selected French the chip renders selected; once
        // both are equal it renders unselected.
        MVChip(
            modifier = testTag(R.string.cd_tv_discover_chip, Modifier),
            // The language code is upper-cased using the language's own locale
            text = stringResource(
                R.string.lbl_tv_content_apostrophes_language,
                selectedLang.name,
                selectedLang.code.uppercase(Locale(selectedLang.code))
            ),
            size = ChipSize.SMALL,
            iconStart = R.drawable.language,
            selected = profileLang != selectedLang,
            onClick = { showBottomSheet = true },
        )
    }

    if (showBottomSheet) {
        // When onLanguageSelected is null, choosing an item has no effect beyond what the sheet
        // itself does.
        MVSingleChoiceBottomSheet(
            title = stringResource(id = R.string.lbl_languages),
            items = languages,
            selectedItem = selectedLang,
            displayText = { it.name },
            onItemSelected = {
                onLanguageSelected?.invoke(it)
            },
            onDismissRequest = { showBottomSheet = false },
        )
    }
}
