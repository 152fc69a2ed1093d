/*
 * Renders a searchable country picker: a single-line search field above either a loading indicator
 * or a filtered list of country rows, with a not-found view when nothing matches. The view keeps
 * no text state of its own, and the field shows only CountrySearchViewState.searchKeyword. Typing,
 * pressing search, clearing and tapping a row all report through the single onCountrySelected
 * callback. The caller must turn those calls into a new state before the field or the list
 * changes. CountrySearchView places the row, not-found and loading pieces defined alongside it.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.rememberViewInteropNestedScrollConnection
import com.obdavex.mva.quests.stories.country.data.model.Country
import com.obdavex.mva.quests.stories.country.data.model.CountrySearchViewState

/**
 * One tappable row showing a country name; clickable comes before padding, so the padded area is
 * part of the tap target, and a tap passes this country unchanged to onCountrySelected.
 */
@Composable
fun CountryName(
  modifier: Modifier,
  country: Country,
  onCountrySelected: (Country) -> Unit
) {
  Text(
    text = country.name,
    modifier = modifier
      .fillMaxWidth()
      .clickable { onCountrySelected.invoke(country) }
      .padding(
        horizontal = dimensionResource(id = R.dimen.padding_15),
        vertical = dimensionResource(id = R.dimen.padding_10)
      ),
    color = MaterialTheme.colorScheme.potent,
    style = MaterialTheme.typography.body2
  )
}

/**
 * Full-size centred placeholder that appears as the only list item when the filter matches no
 * country.
 */
@Composable
fun CountryNotFoundView() {
  Column(
    modifier = Modifier
      .background(MaterialTheme.colorScheme.specialCard)
      .fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // An empty Spacer with padding on every side is twice the padding_60 dimension tall and wide,
    // which pushes the icon and the two texts down from the top.
    Spacer(modifier = Modifier
      .padding(
        dimensionResource(id = R.dimen.padding_60)
      ))

    Image(
      painter = painterResource(id = R.drawable.ic_search),
      contentDescription = "",
      modifier = Modifier.size(
        dimensionResource(id = R.dimen.padding_48)
      )
    )

    Text(
      text = stringResource(id = R.string.no_countries_found_title),
      modifier = Modifier
        .padding(top = dimensionResource(id = R.dimen.padding_20)),
      color = MaterialTheme.colorScheme.modest,
      style = MaterialTheme.typography.headline3
    )

    Text(
      text = stringResource(id = R.string.no_countries_found_subtitle),
      modifier = Modifier
        .padding(top = dimensionResource(id = R.dimen.padding_10)),
      color = MaterialTheme.colorScheme.delicate,
      style = MaterialTheme.typography.body3
    )
  }
}

/**
 * Lays out the search field and the result area from countrySearchViewState alone, reading it
 * again on every composition and reporting changes only through onCountrySelected.
 */
@Composable
fun CountrySearchView(
  countrySearchViewState: CountrySearchViewState,
  onCountrySelected: (Country) -> Unit,
) {
  // Modifier order matters: clip comes before background so the card colour gets the rounded top
  // corners, and padding comes after background so the vertical padding is filled with that colour
  // too.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .nestedScroll(rememberViewInteropNestedScrollConnection())
      .clip(
        shape = RoundedCornerShape(
          topStart = dimensionResource(id = R.dimen.padding_20),
          topEnd = dimensionResource(id = R.dimen.padding_20)
        )
      )
      .clipToBounds()
      .background(color = MaterialTheme.colorScheme.specialCard)
      .padding(
        vertical = dimensionResource(id = R.dimen.padding_25)
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Read once per composition; the keyboard search and clear lambdas below use this value, which
    // changes only when the caller supplies a new state.
    val searchKeyword = countrySearchViewState.searchKeyword
    // Typing does not update the field directly: each change is sent as a Country whose code is
    // the uppercased text, so typing "fr" sends code "FR", and the field shows new text only after
    // the caller puts it into searchKeyword. Pressing the search key instead sends the current
    // keyword without uppercasing it.
    TextField(
      value = searchKeyword.orEmpty(),
      modifier = Modifier.fillMaxWidth(),
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
      keyboardActions = KeyboardActions(onSearch = {
        onCountrySelected(Country(code = searchKeyword.orEmpty()))
      }),
      singleLine = true,
      colors = TextFieldDefaults.textFieldColors(
        textColor = MaterialTheme.colorScheme.potent,
        backgroundColor = colorResource(R.color.textfield_background_color),
        cursorColor = MaterialTheme.colorScheme.borderLight,
        focusedIndicatorColor = colorResource(R.color.textfield_background_color),
        unfocusedIndicatorColor = colorResource(R.color.textfield_background_color),
        disabledIndicatorColor = colorResource(R.color.textfield_background_color)
      ),
      onValueChange = { keyword ->
        onCountrySelected(Country(code = keyword.uppercase()))
      },
      leadingIcon = {
        Icon(
          painter = painterResource(id = R.drawable.ic_search),
          contentDescription = null,
          tint = MaterialTheme.colorScheme.potent
        )
      },
      trailingIcon = {
        // Clears the search keyword while one is entered
        AnimatedVisibility(visible = !searchKeyword.isNullOrEmpty()) {
          // Sends a Country with an empty code through the same callback that typing uses, so the
          // caller can reset the keyword.
          IconButton(onClick = { onCountrySelected(Country(code = "")) }) {
            Icon(
              imageVector = Icons.Filled.Close,
              contentDescription = null
            )
          }
        }
      },
      placeholder = {
        Text(
          text = stringResource(id = R.string.localization_title),
          style = MaterialTheme.typography.body3,
          color = MaterialTheme.colorScheme.potent
        )
      }
    )

    // Only an explicit true shows the loading indicator. A null or false isLoading falls through
    // to the list.
    if (countrySearchViewState.isLoading == true) {
      ShowCountryLoadingView()
    } else {
      LazyColumn(
        modifier = Modifier
          .fillMaxSize()
          .padding(
            top = dimensionResource(id = R.dimen.padding_8)
          )
      ) {
        // Case-insensitive substring match of the keyword against name or code. A null or empty
        // keyword keeps every country whose name or code is non-null, because contains of an empty
        // string is true. For keyword "de", a country named "Sweden" matches by name and one with
        // code "DE" matches by code. The filter runs again on every recomposition of this block.
        countrySearchViewState.countries.filter {
          if (it.name?.contains(countrySearchViewState.searchKeyword.orEmpty(), true) == true) {
            return@filter true
          }

          if (it.code?.contains(
              countrySearchViewState.searchKeyword.orEmpty(),
              true
            ) == true
          ) {
            return@filter true
          }

          // Reached when neither name nor code contains the keyword, which includes a country
          // whose name and code are both null.
          false
        }.also {
          // Exactly one not-found item is added for an empty result, and onEach then adds no rows,
          // so the list never shows both.
          if (it.isEmpty()) {
            item {
              CountryNotFoundView()
            }
          }
        }.onEach { country ->
          item {
            // Each matching country gets its own row item, in the order of
            // countrySearchViewState.countries.
            CountryName(modifier = Modifier, country, onCountrySelected)
          }
        }
      }
    }
  }
}

/**
 * Loading state shown in place of the list; the box spans the full width and centres
 * LoadingIndicator below a top offset of padding_80.
 */
@Composable
fun ShowCountryLoadingView() {
  Box(
    modifier = Modifier
      .background(MaterialTheme.colorScheme.specialCard)
      .fillMaxWidth()
      .padding(top = dimensionResource(id = R.dimen.padding_80)),
    contentAlignment = Alignment.Center
  ) {
    LoadingIndicator()
  }
}
