/*
 * Exercises the collection queries against a fresh database in each test: the order of the
 * collection list, upsert by id, removal of a collection's items along with it, and adding,
 * listing and deleting items. Each test instance builds its own AppDatabase over an SQLite driver
 * with no file name, which gives an in-memory database. JUnit makes a new instance for every test
 * method, so rows never carry over between tests.
 */
package app.db

import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollectionQueriesTest {
    private val db = AppDatabase(
        AndroidSqliteDriver(AppDatabase.Schema, ApplicationProvider.getApplicationContext(), null, SchemaCallback(AppDatabase.Schema))
    )
    private val collections = db.collectionQueries

    @Test
    fun collectionsAreListedPinnedFirstThenByLastUpdate() {
        // Titles come first and ids last; the second argument is the pinned time and the fourth is
        // the update time, as the expected orders below show.
        collections.upsertCollection("Old", 0, 1, 10, "a")
        collections.upsertCollection("New", 0, 2, 30, "b")
        collections.upsertCollection("Pinned", 0, 3, 20, "c")
        collections.updatePinnedAt(100, "c")
        collections.renameCollection("Newer", 40, "a")

        // Worked order: c is pinned at 100 so it leads, then a, renamed and so updated at 40,
        // comes before b at 30; unpinning c sends it last with its update time of 20.
        val rows = collections.selectAllSortedByUpdated().executeAsList()

        assertEquals(listOf("c", "a", "b"), rows.map { it.id })
        assertEquals("Newer", collections.selectById("a").executeAsOne().title)
        collections.updatePinnedAt(0, "c")
        assertEquals(listOf("a", "b", "c"), collections.selectAllSortedByUpdated().executeAsList().map { it.id })
    }

    @Test
    fun upsertKeepsOneRow() {
        collections.upsertCollection("First", 0, 1, 1, "a")
        // Same id a, so the second call replaces the first row's title and pinned time instead of
        // adding a row.
        collections.upsertCollection("Second", 5, 1, 2, "a")

        val rows = collections.selectAllSortedByUpdated().executeAsList()
        assertEquals(1, rows.size)
        assertEquals("Second", rows.single().title)
        assertEquals(5L, rows.single().pinned_at)
    }

    @Test
    fun deletingACollectionRemovesItsItems() {
        collections.upsertCollection("A", 0, 1, 1, "a")
        collections.upsertCollection("B", 0, 1, 1, "b")
        collections.insertItem("a/s1", "s1", "a", 1)
        collections.insertItem("b/s1", "s1", "b", 1)

        // Only collection a is deleted, yet its item row goes too, while b's item with the same
        // item id s1 stays.
        collections.deleteCollection("a")

        assertEquals(listOf("b"), collections.selectCollectionIdsByItemId("s1").executeAsList())
        assertTrue(collections.selectObjectKeyByCollectionId("a").executeAsList().isEmpty())
    }

    @Test
    fun collectionItemsAreAddedRemovedAndListedByLastView() {
        collections.upsertCollection("A", 0, 1, 1, "a")
        // insertItem's value is the number of changed rows: 1 for a new object key, and 0 for a
        // repeat of a/s1, which leaves the first row in place.
        assertEquals(1L, collections.insertItem("a/s1", "s1", "a", 1).value)
        assertEquals(0L, collections.insertItem("a/s1", "s1", "a", 2).value)
        collections.insertItem("a/s2", "s2", "a", 2)
        // Gives s1 a view time of 50 while s2 has none, which puts s1 first in the last-view
        // order.
        db.storyViewQueries.upsertViewedSegmentTime(50, "s1", "s1")

        val items = collections.selectByCollectionIdSortedByLastView("a") { id, _ -> id }.executeAsList()
        assertEquals(listOf("s1", "s2"), items)
        assertTrue(collections.selectExists("s2").executeAsOne())

        collections.deleteByObjectKey("a/s2")
        assertFalse(collections.selectExists("s2").executeAsOne())
    }
}
