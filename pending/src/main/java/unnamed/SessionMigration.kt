/*
 * Runs one numbered schema step of the session SQLite database, with the constructor's version
 * acting as an index into every method. migrate performs the step for that index, getVersion maps
 * the index to a schema number, and getMigration returns another step object chosen by the same
 * index. The step object is built lazily. Indexes 1 to 8 cover the V11 to V19 classes, and 9 to 15
 * cover the V3 to V10 classes.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

// One schema step of the session database; `version` selects which step this instance performs.
class SessionMigration(
    @JvmField val database: SQLiteDatabase,
    @JvmField val version: Int
) : Migration(database) {
    // Lazily supplies the migration that follows this step.
    @JvmField
    val migration2: Lazy<Any?> = when (version) {
        // Each branch builds the same class that migrate runs for that index, but passes 1 where
        // migrate passes 0. Index 15 gets MigrationV9to10. Index 0 and any index above 15 get
        // MigrationV10to11.
        1 -> lazy(MigrationV11to12(this, 1))
        2 -> lazy(MigrationV12to13(this, 1))
        3 -> lazy(MigrationV13to14(this, 1))
        4 -> lazy(MigrationV14to15(this, 1))
        5 -> lazy(MigrationV15to16(this, 1))
        6 -> lazy(MigrationV16to17(this, 1))
        7 -> lazy(MigrationV17to18(this, 1))
        8 -> lazy(MigrationV18to19(this, 1))
        9 -> lazy(MigrationV3to4(this, 1))
        10 -> lazy(MigrationV4to5(this, 1))
        11 -> lazy(MigrationV5to6(this, 1))
        12 -> lazy(MigrationV6to7(this, 1))
        13 -> lazy(MigrationV7to8(this, 1))
        14 -> lazy(MigrationV8to9(this, 1))
        15 -> lazy(MigrationV9to10(this, 1))
        else -> lazy(MigrationV10to11(this, 23))
    }

    /**
     * Index 0 issues its SQL directly. Every other index passes a MigrationV object built with 0
     * to execute.
     */
    override fun migrate() {
        when (version) {
            0 -> {
                // Adds a nullable TEXT column, rating_dialog_detection, to session_table. This is
                // the only statement run for index 0.
                database.execSQL(
                    "ALTER TABLE session_table " +
                            "ADD COLUMN rating_dialog_detection  TEXT DEFAULT NULL"
                )
            }

            1 -> {
                execute(MigrationV11to12(this, 0))
            }

            2 -> {
                execute(MigrationV12to13(this, 0))
            }

            3 -> {
                execute(MigrationV13to14(this, 0))
            }

            4 -> {
                execute(MigrationV14to15(this, 0))
            }

            5 -> {
                execute(MigrationV15to16(this, 0))
            }

            6 -> {
                execute(MigrationV16to17(this, 0))
            }

            7 -> {
                execute(MigrationV17to18(this, 0))
            }

            8 -> {
                execute(MigrationV18to19(this, 0))
            }

            9 -> {
                execute(MigrationV3to4(this, 0))
            }

            10 -> {
                execute(MigrationV4to5(this, 0))
            }

            11 -> {
                execute(MigrationV5to6(this, 0))
            }

            12 -> {
                execute(MigrationV6to7(this, 0))
            }

            13 -> {
                execute(MigrationV7to8(this, 0))
            }

            14 -> {
                execute(MigrationV8to9(this, 0))
            }

            else -> {
                // Index 15 and any larger index reach this branch, so every index outside 0 to 14
                // runs MigrationV9to10.
                execute(MigrationV9to10(this, 0))
            }
        }
    }

    /**
     * Maps index 0 to 8 onto 10 to 18 and index 9 to 14 onto 3 to 8. Index 15 and above give 9.
     * For example, index 9 yields 3, migrate runs MigrationV3to4, and getMigration yields the
     * MigrationV3to4 built with 1.
     */
    override fun getVersion(): Int {
        return when (version) {
            0 -> {
                10
            }

            1 -> {
                11
            }

            2 -> {
                12
            }

            3 -> {
                13
            }

            4 -> {
                14
            }

            5 -> {
                15
            }

            6 -> {
                16
            }

            7 -> {
                17
            }

            8 -> {
                18
            }

            9 -> {
                3
            }

            10 -> {
                4
            }

            11 -> {
                5
            }

            12 -> {
                6
            }

            13 -> {
                7
            }

            14 -> {
                8
            }

            else -> {
                9
            }
        }
    }

    /**
     * The first read of value runs the lazy initializer, and later reads reuse its result. The
     * cast throws ClassCastException if that result is not a Migration.
     */
    override fun getMigration(): Migration {
        return migration2.value as Migration
    }
}
