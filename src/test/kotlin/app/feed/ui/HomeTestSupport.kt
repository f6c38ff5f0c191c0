/*
 * Shared helpers for the app-level UI tests. They wait on the semantics tree or on the main
 * looper's clock, and they launch the app and sign in through the sign-in flow. They also reach
 * the app's dependency graph, database and sync oplog, and click a link inside laid-out text.
 * signedInApp is the entry point: it prepares the app, launches MainActivity, and completes
 * sign-in by running the sign-in activity and passing its result back. It then runs the test body
 * and finally cancels the app scope.
 */
package app.feed.ui

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.firebase.ui.auth.KickoffActivity
import com.jph.pandora.MainActivity
import com.jph.pandora.initTestWorkManager
import app.net.installedApp
import app.segment.driver
import kotlinx.coroutines.cancelAndJoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

fun ComposeTestRule.waitForText(text: String) = waitFor(hasText(text, substring = true))

fun ComposeTestRule.waitForDescription(description: String) = waitFor(hasContentDescription(description))

/**
 * Waits until [condition] holds, moving the main looper's clock on by [step] before each check
 * (retries and debounces wait on that clock under Robolectric).
 */
fun ComposeTestRule.waitOnTheClock(step: Duration, timeoutMillis: Long = 10_000, condition: () -> Boolean) =
    waitUntil(timeoutMillis) {
        // Moving the clock on first lets delayed main-thread work, such as a debounce, fire before
        // the check; waitUntil repeats this until the condition holds or the timeout passes.
        shadowOf(Looper.getMainLooper()).idleFor(step)
        condition()
    }

/** Waits until a node matches (printing the screen when none does). */
fun ComposeTestRule.waitFor(matcher: SemanticsMatcher) {
    try {
        waitUntil(10_000) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        // Dumps the whole semantics tree at unlimited depth, so a failed wait shows what was on
        // screen before the error is rethrown.
        println(onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
        throw e
    }
}

/**
 * Starts MainActivity (with [intent], else the launcher's) as an installed app with a fresh
 * WorkManager, signs in through the sign-in screen and runs [block] on the signed-in app.
 */
fun ComposeTestRule.signedInApp(intent: Intent? = null, block: (ActivityScenario<MainActivity>) -> Unit) {
    installedApp()
    initTestWorkManager()
    val launch = intent ?: Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
    ActivityScenario.launch<MainActivity>(launch).use { scenario ->
        waitForText("Sign in with Google")
        onNodeWithText("Sign in with Google").performClick()
        // Lets the click's work settle, so the sign-in activity has been started before the test
        // looks it up.
        waitForIdle()
        scenario.onActivity { activity ->
            val started = shadowOf(activity).nextStartedActivityForResult
            // Creates the sign-in activity from the started intent, letting its create step set a
            // result, which is then passed back to MainActivity as though that activity had
            // finished.
            val kickoff = Robolectric.buildActivity(KickoffActivity::class.java, started.intent).create().get()
            shadowOf(activity).receiveResult(started.intent, shadowOf(kickoff).resultCode, shadowOf(kickoff).resultIntent)
        }
        block(scenario)
    }
    // The app's process ends with the test: its scope's work stops while Android is still there.
    val appScope = appGraph().scopeProvider.get() as kotlinx.coroutines.CoroutineScope
    kotlinx.coroutines.runBlocking { appScope.coroutineContext[kotlinx.coroutines.Job]!!.cancelAndJoin() }
}

/** The app's graph (the singleton component the application built). */
fun appGraph(): app.ui2.AppComponent =
    ApplicationProvider.getApplicationContext<com.jph.pandora.PandoraApplication>().componentManager()

/** The app's database. */
fun appDatabase(): app.db.AppDatabase = appGraph().appDatabaseProvider.get() as app.db.AppDatabase

/** How many rows of [table] match [where] (one string argument). */
fun countRows(table: String, where: String, arg: String): Long {
    // Every query object's driver reaches the same database, so this one can run raw count queries
    // on any table.
    val driver = appDatabase().collectionQueries.driver
    // where must contain exactly one ? placeholder, which arg fills; count(*) always returns one
    // non-null row, so cursor.next() and the non-null assertion hold.
    return driver.executeQuery(null, "SELECT count(*) FROM $table WHERE $where", { cursor ->
        cursor.next()
        app.cash.sqldelight.db.QueryResult.Value(cursor.getLong(0)!!)
    }, 1) { bindString(0, arg) }.value
}

/** A VIEW intent for MainActivity with the app link [link]. */
fun linkIntent(link: String): Intent =
    Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link), ApplicationProvider.getApplicationContext(), MainActivity::class.java)

/** Clicks the link [label] inside a text, where its characters are laid out. */
fun ComposeTestRule.clickLink(label: String) {
    val node = onNode(hasText(label, substring = true) and hasAnyLinkText())
    val text = node.fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString("")
    val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
    node.fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!(layouts)
    // Aims at the label's middle character: for a four-letter label found at index 10, the offset
    // is 10 + 2 = 12.
    val offset = text.indexOf(label) + label.length / 2
    val box = layouts.first().getBoundingBox(offset)
    node.performTouchInput { click(box.center) }
}

/**
 * Matches nodes whose text carries at least one link annotation over its full length; a node
 * without text gives null, which == true turns into false.
 */
private fun hasAnyLinkText() = SemanticsMatcher("has a link") { node ->
    node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)
        ?.any { it.getLinkAnnotations(0, it.length).isNotEmpty() } == true
}

/** The ops the app's oplog holds for the next sync, as "namespace/key" (w: put, d: remove). */
fun pendingOps(): List<String> = kotlinx.coroutines.runBlocking {
    // Builds an OplogStore over the app's sync database and lists what it holds; a put on key s1/1
    // in story_progress reads "w story_progress/s1/1", and every other op starts with d.
    datasync.oplog.OplogStore(1, appGraph().syncDatabaseProvider.get() as datasync.oplog.SyncDatabase, kotlinx.coroutines.Dispatchers.IO)
        .list().map { (if (it is datasync.core.PutOp) "w " else "d ") + it.id.ns + "/" + it.id.key }
}
