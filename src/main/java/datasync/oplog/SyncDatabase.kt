/*
 * Gives the sync engine its SQLDelight database: SyncDatabase(driver) builds SyncDatabaseImpl,
 * which shares the driver with its OpLogQueries, and Schema creates the single Op table at version
 * 1.
 */
package datasync.oplog

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/** The sync engine's own database ("datasync.db"): the oplog. */
public interface SyncDatabase : Transacter {
  public val opLogQueries: OpLogQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = SyncDatabaseImpl.Schema

    /**
     * Each call builds a new instance over the given driver.
     */
    public operator fun invoke(driver: SqlDriver): SyncDatabase = SyncDatabaseImpl(driver)
  }
}

private class SyncDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), SyncDatabase {
  /**
   * Uses the same driver as the transacter, so database.transaction wraps the queries' statements.
   */
  override val opLogQueries: OpLogQueries = OpLogQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    // Builds the table in one statement; tagged defaults to 0, so every new row starts unsent.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // One row per local op: kind "w" (put, with its value) or "d" (remove). seq is the op's place
      // in its log; tagged marks the ops already sent.
      driver.execute(null, """
          |CREATE TABLE Op (
          |    seq INTEGER PRIMARY KEY AUTOINCREMENT,
          |    log_id INTEGER NOT NULL,
          |    kind TEXT NOT NULL,
          |    ns TEXT NOT NULL,
          |    key TEXT NOT NULL,
          |    timestamp TEXT NOT NULL,
          |    value BLOB,
          |    tagged INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // No migration steps run and the AfterVersion callbacks are not invoked.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
