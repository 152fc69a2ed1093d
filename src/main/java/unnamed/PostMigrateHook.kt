package unnamed

import androidx.room.migration.AutoMigrationSpec

class PostMigrateHook : AutoMigrationSpec
