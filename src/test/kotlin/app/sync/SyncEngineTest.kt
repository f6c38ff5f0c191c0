/*
 * Tests the sync path with SyncDevice instances that meet through one StubServer, started before
 * each test on a free port and stopped after it. One test checks that each manager call records
 * exactly one op in the oplog. The others call syncBatch on one device and then on another, and
 * check the second device's database, the server's log or the failure. Each device is signed in as
 * the same default reader, so both read and write the same server data.
 */
package app.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.collection.SuspendWorkLambda
import app.collection.insertCollectionItem
import app.collection.launchKeyBatches
import app.collection.runStorySync
import app.collection.saveStoryProgress
import app.collection.saveStoryView
import app.collection.updateStoryTopic
import app.model.ChapterId
import app.model.ChapterNumber
import app.net.ApiBaseUrl
import app.prefs.clientConfigStore
import app.prefs.userPreferencesStore
import app.proto.Collection
import app.settings.SettingsRepository
import datasync.core.PutOp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pandora.stub.StubServer

/** The sync's jobs: local changes become ops, and devices meet through the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SyncEngineTest {
    private val server = StubServer()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * SupervisorJob keeps one failed child from cancelling the settings stores' other work; stop()
     * cancels the whole scope so nothing outlives the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var settings: SettingsRepository

    @Before
    fun start() {
        // Port 0 lets the OS choose a free port; server.baseUrl is read only after start, so it
        // carries the chosen port.
        server.start(port = 0)
        // Code that reads ApiBaseUrl.PROPERTY reaches this server; stop() clears it so a later
        // test cannot reach a stopped server.
        System.setProperty(ApiBaseUrl.PROPERTY, server.baseUrl)
        settings = SettingsRepository(userPreferencesStore(context, scope), clientConfigStore(context, scope))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
        scope.cancel()
    }

    /**
     * Devices made with the default user sign in as the same reader, which is how the phone and
     * the tablet see each other's data.
     */
    private fun device(user: String? = "reader-1") = SyncDevice(server.baseUrl, user, settings)

    @Test
    fun eachLocalChangeIsRecordedAsAnOp() = runBlocking {
        val phone = device()
        with(phone.manager) {
            SuspendWorkLambda.addTitle(this, "c1", "Later", 1L)
            renameCollection("c1", "Read later")
            runStorySync(setOf(ChapterId("c1")))
            insertCollectionItem("c1", "s1")
            saveStoryProgress(ChapterNumber("s1", "3"), 0.5)
            saveStoryView("s1")
            updateStoryTopic("s1", true)
            updateStoryTopic("s1", false)
            launchKeyBatches(setOf(ChapterId("c1")))
        }

        // Nine manager calls give nine ops in call order. The first three all write
        // collections/c1, and ChapterNumber("s1", "3") becomes key s1/3. Setting the topic to true
        // writes an op and setting it to false deletes it. launchKeyBatches deletes the
        // collection.
        val ops = phone.oplog.list()
        assertEquals(
            listOf(
                "w collections/c1", "w collections/c1", "w collections/c1", "w collection_items/c1/s1", "w story_progress/s1/3",
                "w story_views/s1", "w story_topics/s1", "d story_topics/s1", "d collections/c1",
            ),
            ops.map { (if (it is PutOp) "w " else "d ") + it.id.ns + "/" + it.id.key },
        )
        // the rename's and the pin's ops carry the row as it was stored
        assertEquals("Read later", Collection.parseFrom((ops[1] as PutOp).value).title)
        // ops[2] is the op from runStorySync, and its stored row must have a pinnedAt set.
        assertTrue(Collection.parseFrom((ops[2] as PutOp).value).pinnedAt > 0)
    }

    @Test
    fun aCollectionAndItsStoryMadeOnOneDeviceStandOnTheOtherAfterBothSync() = runBlocking {
        val phone = device()
        val tablet = device()
        // The title is given with spaces around it, and the tablet later reads it without them, so
        // the stored and synced title is trimmed.
        SuspendWorkLambda.addTitle(phone.manager, "c1", " Favourites ", 1000L)
        phone.manager.insertCollectionItem("c1", "story-1")

        // The phone syncs first and pushes its two ops; the tablet then pulls everything from
        // sequence 0.
        phone.engine.syncBatch(0L)
        val hwm = tablet.engine.syncBatch(0L)

        assertEquals("Favourites", tablet.db.collectionQueries.selectById("c1").executeAsOne().title)
        assertEquals(listOf("c1"), tablet.db.collectionQueries.selectCollectionIdsByItemId("story-1").executeAsList())
        // the phone's sent ops left its log; from the tablet's high-water mark nothing is new
        assertTrue(phone.oplog.list().isEmpty())
        // Two ops on the server, the collection and its item, put the tablet's high-water mark at
        // 2; syncing again from it returns an equal result, so nothing new arrived.
        assertEquals(2L, hwm.seqFrom)
        assertEquals(hwm, tablet.engine.syncBatch(hwm.seqFrom))
    }

    @Test
    fun anItemWhoseCollectionIsGoneIsDroppedOnTheServer() = runBlocking {
        val phone = device()
        val tablet = device()
        SuspendWorkLambda.addTitle(phone.manager, "c1", "Favourites", 1000L)
        phone.manager.insertCollectionItem("c1", "story-1")
        // This deletes collection c1 after its item was inserted, so the phone pushes a collection
        // write, an item write and a collection delete.
        phone.manager.launchKeyBatches(setOf(ChapterId("c1")))
        phone.engine.syncBatch(0L)

        tablet.engine.syncBatch(0L)
        // the item came after its collection's remove: the tablet drops it, and so does the server
        assertFalse(tablet.db.collectionQueries.selectExists("story-1").executeAsOne())
        // Only the collection's write and delete remain on the server, both keyed c1; an item op
        // would be keyed c1/story-1.
        assertEquals(listOf("c1", "c1"), tablet.origin.fetch(0L).ops.map { it.id.key })
    }

    @Test
    fun withoutABearerTokenTheServerRefusesAndTheOpsStayInTheLog() = runBlocking {
        // A null user means origin sends no bearer token.
        val phone = device(user = null)
        SuspendWorkLambda.addTitle(phone.manager, "c1", "Favourites", 1000L)

        val failure = runCatching { phone.engine.syncBatch(0L) }.exceptionOrNull()

        // Ktor throws ClientRequestException for a 4xx response; failure.toString() becomes the
        // assertion message, so an unexpected exception shows what it was.
        assertTrue(failure.toString(), failure is io.ktor.client.plugins.ClientRequestException)
        // The push failed, so the one op from addTitle is still in the log.
        assertEquals(1, phone.oplog.list().size)
    }
}
