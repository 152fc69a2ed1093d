/*
 * Holds two composable lambdas that each render ItemFavourite with a fixed, available
 * FavouriteEntity, for use as previews. The first uses the LESSON type and passes true as the last
 * argument. The second uses the MEDITATION type, repeats both title strings five times to test
 * long text, and passes false. The middle argument comes from Random.nextBoolean(), so each
 * composition may show a different state.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import androidx.compose.runtime.Composable
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteType
import kotlin.random.Random

/**
 * As vals on an object, both lambdas are created once and shared by every caller; only the Random
 * call inside them varies between runs.
 */
internal object ComposableSingletonsItemFavourite {
  /**
   * Preview of a lesson item with a random bookmark state.
   */
  internal val lambda1: @Composable () -> Unit = {
    ItemFavourite(
      FavouriteEntity(
        FavouriteEntity.Tab.MEDITATION,
        FavouriteType.LESSON,
        "We Are What We Pay Attention To ",
        "Becoming Focused And Indestructible ",
        "https://cdn.example/assets/preview.jpg",
        "1",
        "",
        "5",
        availability = FavouriteEntity.Availability.AVAILABLE
      ),
      Random.nextBoolean(),
      true
    )
  }

  /**
   * Preview of a meditation item with long titles and a random bookmark state.
   */
  internal val lambda2: @Composable () -> Unit = {
    ItemFavourite(
      FavouriteEntity(
        FavouriteEntity.Tab.MEDITATION,
        FavouriteType.MEDITATION,
        "We Are What We Pay To ".repeat(5),
        "Becoming Focused And Indestructible ".repeat(5),
        "https://cdn.example/assets/preview.jpg",
        "1",
        "",
        "5",
        availability = FavouriteEntity.Availability.AVAILABLE
      ),
      Random.nextBoolean(),
      false
    )
  }
}
