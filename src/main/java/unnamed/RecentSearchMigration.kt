package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration from version 4 to version 5.
 *
 * Changes:
 * - Added `duration` column (INTEGER NOT NULL DEFAULT 0) to the `RecentSearch` table
 */
class RecentSearchMigration : Migration(4, 5) {
    /**
     * Runs after the rebuild, on the same connection.
     */
    val postMigrateHook = PostMigrateHook()

    override fun migrate(connection: SQLiteConnection) {
        // Add duration column
        connection.execSQL(
            "ALTER TABLE `RecentSearch` ADD COLUMN `duration` INTEGER NOT NULL DEFAULT 0",
        )

        // Rebuild the table with the new column, copying the existing rows
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_RecentSearch` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `author` TEXT, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `duration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `type`))",
        )
        // duration is left out of the column list, so every copied row gets the default 0.
        connection.execSQL(
            "INSERT INTO `_new_RecentSearch` (`id`,`title`,`thumbnailUrl`,`author`,`type`,`createdAt`) SELECT `id`,`title`,`thumbnailUrl`,`author`,`type`,`createdAt` FROM `RecentSearch`",
        )
        // The old table is dropped only after its rows are copied.
        connection.execSQL("DROP TABLE `RecentSearch`")
        // Renaming restores the original table name, with the composite key (id, type).
        connection.execSQL("ALTER TABLE `_new_RecentSearch` RENAME TO `RecentSearch`")

        // Post-migrate hook
        postMigrateHook.onPostMigrate(connection)
    }
}
