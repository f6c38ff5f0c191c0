/*
 * Passes the schema and migrations to AndroidSqliteDriver.Callback, which creates or upgrades the
 * database. The subclass adds only a hook that runs on each open.
 */
package app.db

import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/**
 * The open-helper callback of "pandora.db": creates or migrates the schema and turns foreign keys
 * on for every connection, so deleting a Collection deletes its CollectionItem rows.
 */
class SchemaCallback(
    schema: SqlSchema<QueryResult.Value<Unit>>,
    vararg migrations: AfterVersion,
) : AndroidSqliteDriver.Callback(schema, *migrations) {
    override fun onOpen(db: SupportSQLiteDatabase) {
        // SQLite starts every connection with foreign keys off.
        db.setForeignKeyConstraintsEnabled(true)
    }
}
