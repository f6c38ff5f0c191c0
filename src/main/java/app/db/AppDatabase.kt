/*
 * Builds the library database over a SqlDriver. The companion's invoke makes an AppDatabaseImpl,
 * whose four query objects share that driver and differ only in their kind number. Schema creates
 * all six tables in one pass at version 1.
 */
package app.db

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.segment.CollectionQueries

/**
 * The app's library database ("pandora.db"). Its queries are one merged class, CollectionQueries;
 * the kind each property is built with picks the table deleteByObjectKey and selectExists work on.
 */
public interface AppDatabase : Transacter {
  /** Collection and CollectionItem. */
  public val collectionQueries: CollectionQueries

  /** Subscription: the topics of followed stories. */
  public val topicQueries: CollectionQueries

  /** ViewedSegment: reading progress per chapter. */
  public val storyProgressQueries: CollectionQueries

  /** ViewedStory: when each story was last viewed. */
  public val storyViewQueries: CollectionQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = AppDatabaseImpl.Schema

    /**
     * Every call makes a fresh instance with its own query objects over the given driver.
     */
    public operator fun invoke(driver: SqlDriver): AppDatabase = AppDatabaseImpl(driver)
  }
}

/**
 * TransacterImpl ties transactions to the driver, so work through any of the four query objects
 * can join one transaction.
 */
private class AppDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Kinds follow the property order: 0 for collections, 1 for topics, 2 for progress and 3 for
   * views.
   */
  override val collectionQueries: CollectionQueries = CollectionQueries(driver, 0)

  override val topicQueries: CollectionQueries = CollectionQueries(driver, 1)

  override val storyProgressQueries: CollectionQueries = CollectionQueries(driver, 2)

  override val storyViewQueries: CollectionQueries = CollectionQueries(driver, 3)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // The driver compares this version with the one stored in the database to choose between
    // create and migrate.
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Each statement passes a null identifier and 0 parameters, so nothing is cached or bound,
      // and trimMargin strips the leading | margins.
      driver.execute(null, """
          |CREATE TABLE Collection (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    title TEXT NOT NULL,
          |    pinned_at INTEGER NOT NULL,
          |    created_at INTEGER NOT NULL,
          |    updated_at INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The cascade acts only when the connection has foreign keys on, which SQLite leaves off by
      // default; SchemaCallback turns them on.
      driver.execute(null, """
          |CREATE TABLE CollectionItem (
          |    object_key TEXT NOT NULL PRIMARY KEY,
          |    id TEXT NOT NULL,
          |    collection_id TEXT NOT NULL REFERENCES Collection(id) ON DELETE CASCADE,
          |    created_at INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // In this table and the next ones, object_key is the primary key, so a second row with the
      // same key is refused.
      driver.execute(null, """
          |CREATE TABLE Subscription (
          |    object_key TEXT NOT NULL PRIMARY KEY,
          |    topic TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // progress is REAL, the one floating-point column.
      driver.execute(null, """
          |CREATE TABLE ViewedSegment (
          |    object_key TEXT NOT NULL PRIMARY KEY,
          |    story_id TEXT NOT NULL,
          |    segment_id TEXT NOT NULL,
          |    last_viewed_at INTEGER NOT NULL,
          |    progress REAL NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE ViewedStory (
          |    object_key TEXT NOT NULL PRIMARY KEY,
          |    story_id TEXT NOT NULL,
          |    last_viewed_at INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // expires_at is TEXT, unlike the INTEGER time columns elsewhere.
      driver.execute(null, """
          |CREATE TABLE TokenResumption (
          |    refresh_token TEXT NOT NULL PRIMARY KEY,
          |    token_updated_at INTEGER NOT NULL,
          |    expires_at TEXT NOT NULL,
          |    created_at INTEGER NOT NULL,
          |    updated_at INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
