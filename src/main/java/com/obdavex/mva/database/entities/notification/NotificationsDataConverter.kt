/*
 * Lets Room keep an Author in one text column as JSON: convertToAuthor parses the string and
 * fromAuthor serializes it back, each with a fresh Gson.
 */
package com.obdavex.mva.database.entities.notification

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdavex.mva.database.entities.notification.entities.Author

class NotificationsDataConverter {
    @TypeConverter
    fun convertToAuthor(value: String): Author {
        return Gson().fromJson(
            value,
            object : TypeToken<Author>() {}.type
        )
    }

    @TypeConverter
    fun fromAuthor(value: Author): String {
        return Gson().toJson(value)
    }
}
