/*
 * Maps each favourites tab to the FavouriteType values it shows. The one-argument form includes
 * QUEST under ALL. The flagged form drops QUEST from ALL when the flag is false, yet its QUESTS
 * tab still returns QUEST either way.
 */
@file:JvmName("FavouriteTypeKt")

package com.obdavex.mva.database.entities.favourites

fun FavouriteEntity.Tab.toContentTypes(): Array<FavouriteType> {
	return when (this) {
		FavouriteEntity.Tab.ALL -> {
			// entries keeps declaration order, so ALL yields all six types with QUEST last.
			FavouriteType.entries.toTypedArray()
		}

		FavouriteEntity.Tab.LESSON -> {
			arrayOf(
				FavouriteType.DAY,
				FavouriteType.LESSON,
				FavouriteType.INTRO,
				FavouriteType.PAGE,
			)
		}

		FavouriteEntity.Tab.MEDITATION -> {
			arrayOf(FavouriteType.MEDITATION)
		}

		FavouriteEntity.Tab.QUESTS -> {
			arrayOf(FavouriteType.QUEST)
		}
	}
}

fun FavouriteEntity.Tab.toContentTypes(questFlagEnabled: Boolean): Array<FavouriteType> {
	return when (this) {
		FavouriteEntity.Tab.ALL -> {
			if (questFlagEnabled) {
				FavouriteType.entries.toTypedArray()
			} else {
				arrayOf(
					FavouriteType.DAY,
					FavouriteType.LESSON,
					FavouriteType.INTRO,
					FavouriteType.PAGE,
					FavouriteType.MEDITATION,
				)
			}
		}

		FavouriteEntity.Tab.LESSON -> {
			arrayOf(
				FavouriteType.DAY,
				FavouriteType.LESSON,
				FavouriteType.INTRO,
				FavouriteType.PAGE,
			)
		}

		FavouriteEntity.Tab.MEDITATION -> {
			arrayOf(FavouriteType.MEDITATION)
		}

		FavouriteEntity.Tab.QUESTS -> {
			arrayOf(FavouriteType.QUEST)
		}
	}
}
