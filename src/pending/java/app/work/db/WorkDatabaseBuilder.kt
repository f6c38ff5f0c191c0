/*
 * Gathers the options for building a WorkDatabase as mutable or fixed fields, plus a record of
 * migrations; addMigrations is the only method and fills both the version set and the migration
 * container.
 */
package app.work.db

import android.content.Context
import androidx.work.impl.WorkDatabase
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.reflect.KClass

// Collects the settings used to build the WorkDatabase.
class WorkDatabaseBuilder(val context: Context, val name: String?) {
    var factory: B4.b_2? = null
    val callbacks = ArrayList<Any>()
    val typeConverters = ArrayList<Any>()
    val autoMigrationSpecs = ArrayList<Any>()
    var allowMainThreadQueries = true
    val multiInstanceInvalidation = true
    var requireMigrations = false
    var autoCloseEnabled = false
    val journalMode: JournalMode = JournalMode.AUTOMATIC
    var queryExecutor: Executor? = null
    var transactionExecutor: Executor? = null
    val maxQueryDuration: Long = -1
    var fallbackToDestructiveMigration = false
    val migrationContainer = J3.h_2(2)
    val migrationStartSet = linkedSetOf<Int>()
    /**
     * A linked set, so a version shared by two migrations is stored once and first-seen order is
     * kept; for example migrations (1, 2) and (2, 3) leave [1, 2, 3].
     */
    val migrationVersions = linkedSetOf<Int>()
    val databaseClass: KClass<WorkDatabase> = WorkDatabase::class

    fun addMigrations(vararg migrations: j3.b_2) {
        // Remember the start and end version of every migration
        for (m in migrations) {
            migrationVersions.add(m.a)
            migrationVersions.add(m.b)
        }
        for (m in migrations) {
            migrationContainer.a(m)
        }
    }
}
