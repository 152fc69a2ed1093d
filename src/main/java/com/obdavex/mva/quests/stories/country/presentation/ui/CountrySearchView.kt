/*
 * Renders a country search panel whose contents come entirely from the CountrySearchViewState
 * passed in. User actions go out only as CountrySearchEvent values through handleEvent: typing,
 * the search key, clearing, closing and picking a country. The caller owns the state and must feed
 * updated state back for anything to change on screen. Below the search field, the body is a
 * loader when isLoading is true, the not-found view when isError is true, and otherwise one
 * clickable CountryName row per country in data.
 */
package com.obdavex.mva.quests.stories.country.presentation.ui

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.delicate
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.specialCard
import com.obdavex.mva.core.compose.rememberViewInteropNestedScrollConnection
import com.obdavex.mva.core.compose.view.MVWingsLoader
import com.obdavex.mva.quests.stories.country.data.model.Country
import com.obdavex.mva.quests.stories.country.data.model.CountrySearchViewState
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchEvent

/**
 * One tappable row per country. The modifier is applied first, so callers can add to it but cannot
 * drop the full-width click area or the padding.
 */
@Composable
fun CountryName(
  modifier: Modifier = Modifier,
  country: Country,
  onItemSelected: (Pair<String, String>) -> Unit = {}
) {
  Text(
    text = country.name,
    style = MaterialTheme.typography.body2,
    color = MaterialTheme.colors.potent,
    modifier = modifier
      .fillMaxWidth()
      .clickable {
        // Emits the pair as (display name, iso3Code). CountrySearchView wraps this pair in
        // OnCountrySelected, so whoever reads that event relies on this order.
        onItemSelected.invoke(Pair(country.name, country.iso3Code))
      }
      .padding(
        horizontal = dimensionResource(id = R.dimen.padding_15),
        vertical = dimensionResource(id = R.dimen.padding_10)
      )
  )
}

/**
 * Stateless. Every visible value is read from countrySearchViewState, and handleEvent defaults to
 * a no-op so previews can render without a handler.
 */
@Composable
fun CountrySearchView(
  countrySearchViewState: CountrySearchViewState,
  handleEvent: (CountrySearchEvent) -> Unit = {}
) {
  // Modifier order matters here. The clip comes before background, so the colour takes the rounded
  // top corners. Padding comes after background, so the padded band is also coloured.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .nestedScroll(rememberViewInteropNestedScrollConnection())
      .clip(
        RoundedCornerShape(
          topStart = dimensionResource(id = R.dimen.padding_20),
          topEnd = dimensionResource(id = R.dimen.padding_20)
        )
      )
      .clipToBounds()
      .background(MaterialTheme.colors.specialCard)
      .padding(vertical = dimensionResource(id = R.dimen.padding_25)),
    verticalArrangement = Arrangement.Top
  ) {

    // The field shows only what the state holds, and a null keyword appears as empty text.
    // onValueChange only emits an event. If the caller never writes the new text back into
    // searchKeyword, typing has no visible effect.
    TextField(
      value = countrySearchViewState.searchKeyword.orEmpty(),
      onValueChange = {
        handleEvent.invoke(CountrySearchEvent.SearchKeyword(it))
      },
      modifier = Modifier
        .fillMaxWidth(),
      leadingIcon = {
        Icon(
          painter = painterResource(id = R.drawable.ic_back),
          contentDescription = "", modifier = Modifier.clickable {
            // The back icon in the leading slot acts as the close button.
            handleEvent.invoke(CountrySearchEvent.OnCloseClick)
          },
          tint = MaterialTheme.colors.potent
        )
      },
      trailingIcon = {
        AnimatedVisibility(
          visible = !countrySearchViewState.searchKeyword.isNullOrEmpty()
        ) {
          // The clear icon is shown only while searchKeyword is non-null and non-empty.
          // AnimatedVisibility fades it in and out instead of letting it pop.
          Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier.clickable {
              // Clearing is left to the caller, which must reset searchKeyword for the field to
              // empty.
              handleEvent.invoke(CountrySearchEvent.OnClearSearchWord)
            },
            tint = MaterialTheme.colors.potent
          )
        }

      },
      placeholder = {
        Text(
          text = stringResource(id = R.string.global_string_search_here),
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          color = MaterialTheme.colors.potent
        )
      },
      singleLine = true,
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
      keyboardActions = KeyboardActions(onSearch = {
        handleEvent.invoke(CountrySearchEvent.SearchKeyword(countrySearchViewState.searchKeyword.orEmpty()))
      }),
      colors = TextFieldDefaults.textFieldColors(
        backgroundColor = colorResource(id = R.color.transparent),
        unfocusedIndicatorColor = colorResource(id = R.color.transparent),
        disabledIndicatorColor = colorResource(id = R.color.transparent),
        focusedIndicatorColor = colorResource(id = R.color.transparent),
        textColor = MaterialTheme.colors.potent,
        cursorColor = MaterialTheme.colors.purpleSet
      )
    )
    // Only an exact true shows the loader. False, or null if the type allows it, falls through to
    // the list branch.
    if (countrySearchViewState.isLoading == true)
      ShowCountryLoadingView()
    else {
      // The top padding separates the results from the search field. The LazyColumn fills what is
      // left of the panel.
      LazyColumn(
        modifier = Modifier
          .fillMaxSize()
          .padding(top = dimensionResource(id = R.dimen.padding_8)),
      ) {
        // An error replaces the whole list with one not-found item, even if data is non-empty. Any
        // non-true value lists data.
        when (countrySearchViewState.isError) {
          true -> {
            item {
              CountryNotFoundView()
            }
          }

          else -> {
            // iso3Code is the LazyColumn key, so codes within data must be unique; Compose rejects
            // duplicate keys. Unique keys also let rows keep their identity when results are
            // filtered.
            itemsIndexed(
              key = { _, item ->
                item.iso3Code
              },
              items =  countrySearchViewState.data
            ){ _, it ->
              CountryName(
              country = it,
              onItemSelected = {
                handleEvent.invoke(CountrySearchEvent.OnCountrySelected(it))
              })
            }

          }
        }
      }
    }
  }
}


/**
 * Centred not-found message: a spacer, a search image, a title and a subtitle.
 */
@Composable
fun CountryNotFoundView() {
  Column(
    modifier = Modifier
      .background(MaterialTheme.colors.specialCard)
      .fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The spacer has no size of its own. It takes space only from padding_60 applied on every
    // side, which pushes the image down.
    Spacer(
      modifier = Modifier
        .padding(dimensionResource(id = R.dimen.padding_60))
    )
    Image(
      painterResource(id = R.drawable.ic_search),
      contentDescription = "",
      modifier = Modifier.size(dimensionResource(id = R.dimen.padding_48))
    )
    Text(
      text = stringResource(id = R.string.country_not_found_title),
      style = MaterialTheme.typography.headline3,
      color = MaterialTheme.colors.modest,
      modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_20))
    )
    Text(
      text = stringResource(id = R.string.country_not_found_subtitle_1),
      style = MaterialTheme.typography.body3,
      color = MaterialTheme.colors.delicate,
      modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_10))
    )
  }

}

@Preview(
  showBackground = true,
  showSystemUi = true,
  uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun CountrySearch(){
  // Night-mode preview with six placeholder rows. Their keys are "260" to "265", so they stay
  // distinct.
  CountrySearchView(
    countrySearchViewState = CountrySearchViewState(
      isLoading = false,
      isError = false,
      searchKeyword = "India",
      data =  MutableList(6) { Country("All Countries", "26$it") }
    )
  )
}

@Preview(
  showBackground = true,
  showSystemUi = true,
  uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun NoCountryFound(){
  // With isError true, this preview shows the not-found view. The empty data list is never read in
  // that branch.
  CountrySearchView(
    countrySearchViewState = CountrySearchViewState(
      isLoading = false,
      isError = true,
      searchKeyword = "India",
      data = emptyList()
    )
  )
}

/**
 * Uses the panel's specialCard background so the loading state blends with the panel around it.
 */
@Composable
fun ShowCountryLoadingView() {
  MVWingsLoader(
    modifier = Modifier.background(MaterialTheme.colors.specialCard)
  )
}
