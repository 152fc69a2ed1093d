/*
 * Renders a full-screen picker for guides and surveys, with a header and back button, a search
 * field, and a scrolling list filtered by that field. Typed text lives in remembered state, and
 * its trimmed form drives a remembered, case-insensitive title filter. Tapping a row reports the
 * item through onVariantSelected and then calls onBack, both from a coroutine tied to this
 * composition. The row whose id equals conversionCaseSurveyId is highlighted and check-marked.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Selection is only reported and never stored here, so the caller must pass the new
 * conversionCaseSurveyId back in to move the highlight; the search text is lost if this composable
 * leaves the composition.
 */
@Composable
fun showSearchableNudgeList(
    conversionCaseSurveyId: Int?,
    items: List<GuideOrSurvey>,
    onVariantSelected: YouTubePlayerLambda,
    onBack: () -> Unit
) {
    var searchText by remember { mutableStateOf("") }
    // Leading and trailing spaces are dropped before filtering, so "  lab " searches for "lab" and
    // whitespace-only input counts as no query.
    val converting: String = searchText.trim()


    // Keyed on the trimmed query and the list, so typing a trailing space does not refilter. The
    // match is a case-insensitive substring test on the title: "sur" keeps "Exit Survey" but drops
    // "Onboarding Guide". An empty query returns items itself, unfiltered.
    val filterList = remember(converting, items) {
        if (converting.isEmpty()) {
            items
        } else {
            items.filter { item ->
                item.title.contains(converting, ignoreCase = true)
            }
        }
    }
    // Coroutines launched from row clicks run in this scope and are cancelled if the picker leaves
    // the composition first.
    val scope = rememberCoroutineScope()
    // Despite its name this is a scroll state, and remembering it keeps the list position across
    // recompositions, including each keystroke that refilters.
    val corountineScope = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(yj4.f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box children overlap, so the title stays centred across the full width whatever sits on
        // the left.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = yj4.b)
                .padding(top = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            IconButton(
                onClick = onBack,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(40.dp)
                    .height(40.dp)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowBack,
                    contentDescription = "Back",
                    tint = yj4.j
                )
            }
            Text(
                text = "Available Guides & Surveys",
                modifier = Modifier.align(Alignment.Center),
                color = yj4.j,
                fontSize = yj4.e,
                fontWeight = FontWeight.SemiBold
            )
            // Draws nothing; inside the Box it reserves a 48dp square at the end and keeps the
            // header at least 48dp tall.
            Spacer(modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(48.dp)
                .height(48.dp))

        }


        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(yj4.b),
            shape = RoundedCornerShape(yj4.a),
            colors = CardDefaults.cardColors(containerColor = yj4.g),
            border = BorderStroke(1.dp, yj4.h)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = yj4.b)
            ) {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    tint = yj4.k
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Container and indicator colours are transparent, so only the enclosing card
                // frames the field; each edit updates searchText, which recomposes and refilters.
                TextField(
                    value = searchText,
                    onValueChange = { searchText = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(text = "Search guides & surveys", color = yj4.k) },
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedTextColor = yj4.j,
                        unfocusedTextColor = yj4.j,
                        errorTextColor = yj4.j,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent
                    )
                )
                // Tests the raw text, so the clear button also shows for whitespace-only input,
                // even though the list is unfiltered then.
                if (searchText.isNotEmpty()) {
                    IconButton(onClick = { searchText = "" }) {               //clearing text from search
                        Icon(imageVector = Icons.Default.Close, contentDescription = "Clear", tint = yj4.k)
                    }
                }
            }
        }

        // weight(1f) gives the list whatever height the header and search card leave. Padding
        // placed after verticalScroll lies inside the scrolled content, so it scrolls with the
        // rows. As a plain scrolling Column, it composes every row at once.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(corountineScope)
                .padding(horizontal = yj4.b)
                .padding(bottom = yj4.b),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The empty-result message needs a non-blank query; with no query, an empty items list
            // falls through to an empty bordered card.
            if (filterList.isEmpty() && converting.isNotEmpty()) {
                Text(
                    text = "No matches found",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(yj4.b),
                    color = yj4.i,
                    fontSize = yj4.d
                )
            } else {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(yj4.a),
                    colors = CardDefaults.cardColors(containerColor = yj4.g),
                    border = BorderStroke(1.dp, yj4.h)
                ) {
                    Column {
                        // key(item.id) ties each row's composition to its id, so rows keep their
                        // identity as filtering removes or shifts neighbours.
                        filterList.forEachIndexed { index, item ->
                            key(item.id) {
                                val isSelected = item.id == conversionCaseSurveyId
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // The callback runs after a 16 ms pause and onBack
                                            // runs after it, so the selection is delivered before
                                            // navigating away.
                                            scope.launch {
                                                kotlinx.coroutines.delay(16)
                                                onVariantSelected.invoke(item)
                                                onBack()
                                            }
                                        }
                                        .background(
                                            if (isSelected) yj4.h else Color.Transparent
                                        )
                                        .padding(horizontal = yj4.b, vertical = yj4.b),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Column(
                                        modifier = Modifier.weight(1f),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Text(
                                            text = item.title,
                                            color = yj4.j,
                                            fontSize = yj4.d,
                                            fontWeight = FontWeight.Medium
                                        )
                                    }
                                    if (isSelected) {
                                        Icon(
                                            imageVector = Icons.Default.Check,
                                            contentDescription = "Selected",
                                            tint = yj4.m,
                                            modifier = Modifier.size(16.dp)
                                        )
                                    }
                                }
                                // Dividers go only between rows: with three rows, indices 0 and 1
                                // get one and the last, index 2, does not.
                                if (index < filterList.lastIndex) {
                                    HorizontalDivider(
                                        color = yj4.h,
                                        thickness = 1.dp
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
