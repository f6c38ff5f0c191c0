/*
 * Bundles many unrelated roles into one class: each instance keeps two untyped slots, primary and
 * secondary, whose contents depend on kind, and kind is chosen by whichever constructor is used.
 * Most methods cast the slots to the types their role expects, so calling a method on an instance
 * built for another role throws a cast error. The roles include resuming a coroutine from an
 * OkHttp call, deleting or sending cached crash reports, caching fetched settings, fronting a
 * remote entry store with a local map, trimming stack traces, padding a bottom sheet for window
 * insets, applying text edits, wrapping action mode callbacks, building image options and storing
 * sign-in options in a Bundle. Only then, toString and execute branch on kind themselves.
 */
package app.adapters

import A.CollectionQueries
import A8.ListUtils
import Q5.BitmapChecks
import Ta.ArrayUtils
import Ta.CollectionUtils
import Ta.MapUtils
import X1.InsetsDispatcher
import X1.InsetsListener
import X1.InsetsSnapshot
import X1.ViewCompatAccess
import app.pandora.suspend.OptionLookup
import a6.MultiHandler
import a6.MultiHolder
import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.G_2
import com.google.android.gms.internal.ads.zzasc
import com.google.android.gms.internal.ads.zzash
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.protobuf.MessageLite
import i5.TypefaceWrapper
import app.lambdas2.AnnotatedText
import app.lambdas2.SpanConverter
import app.lambdas2.SpanRange
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import k0.ObservedKey
import k0.ObservedValue
import l0.CandidateSource
import la.TimeoutConfig
import la.TimeoutSupport
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pb.MapConversions
import pb.StringUtils
import s4.ConfigSets
import s4.HardwareBitmapDecider
import ya.ResourceUrl

// One class serving many roles; [kind] selects the role an instance plays.
class DispatchAdapter(
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
    @JvmField var primary: Any?,
) : SuccessContinuation<Any?, Any?>, Callback, k0.RuntimeHook, CandidateSource, l1.SegmentFinder, zzasc, m5.TaskRunner,
    R9.CacheStore, p7.StackTraceTrimmer, pa.EntryStore, qb.InstantParseResult, v0.StateSaver, InsetsListener {

    /**
     * The Boolean only selects this overload; note that primary and secondary arrive in the
     * opposite order to the primary constructor.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, unused: Boolean) : this(kind, secondary, primary)

    /**
     * Both slots start null, so a method that casts either slot to a non-null type throws until
     * the slot is assigned.
     */
    constructor(kind: Int, unused: Boolean) : this(kind, null, null)

    /**
     * Kind 25 with the store in secondary and primary left null; the Byte only tells this overload
     * apart from the one-argument store constructor.
     */
    constructor(secondary: f0.RemoteEntryStore, unused: Byte) : this(25, secondary, null)

    /**
     * Kind 11 keeps the listener in secondary and the url in primary, the layout zza reads; the
     * loader argument is not stored.
     */
    constructor(loader: l5.AdLoader, url: String, listener: l5.LoadListener) : this(11, listener, url)

    /**
     * Kind 17 puts the delegate in primary and the analytics logger in secondary, which is what
     * handleConstraintViolation casts them to.
     */
    constructor(delegate: CollectionQueries, secondary: w8.AnalyticsLogger) : this(17, secondary, delegate)

    /**
     * Kind 4 keeps the name in primary and the list in secondary for toString.
     */
    constructor(name: String, list: ArrayList<*>) : this(4, list, name)

    /**
     * Fills both slots according to kind; any kind not listed here gets two AtomicInteger
     * counters.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            6 -> {
                // notifyObservers reads primary as the binding map and secondary as the registry.
                this.primary = x.KeyedMap<Any?, Any?>()
                this.secondary = x.KeyedMap<Any?, Any?>()
            }
            16 -> {
                this.primary = MultiHolder(14)
                this.secondary = x.IntBuffer(16)
            }
            21 -> {
                // The object stored in primary is the same instance that the edit state in
                // secondary is built from, so the two slots share it.
                val v = io.ktor.websocket.v_2(7).also { this.primary = it }
                this.secondary = o1.EditBufferState(v)
            }
            else -> {
                this.primary = AtomicInteger()
                this.secondary = AtomicInteger()
            }
        }
    }

    /**
     * Kind 22: trimStackTrace tries the strategies in primary and falls back to the MultiHandler
     * in secondary.
     */
    constructor(temp: Array<p7.StackTraceTrimmer>) : this(22, MultiHandler(13), temp)

    constructor(store: app.pandora.suspend.ImageLoaderOptions) : this(19, null, store) {
        val sdk = Build.VERSION.SDK_INT
        // Picks the hardware policy kept in secondary: below SDK 26, or whenever
        // HardwareState.blocked is set, it is FixedHardwarePolicy(false); on 26 and 27 it is
        // LimitedHardwarePolicy; from 28 up it is FixedHardwarePolicy(true). For example SDK 27
        // with nothing blocked gives LimitedHardwarePolicy.
        this.secondary = if (sdk >= 26 && !s4.HardwareState.blocked) {
            if (sdk != 26 && sdk != 27) k8.FixedHardwarePolicy(true) else s4.LimitedHardwarePolicy()
        } else {
            k8.FixedHardwarePolicy(false)
        }
    }

    /**
     * Kind 23 places a fresh BackedMap in secondary as a local cache in front of the remote store
     * in primary.
     */
    constructor(handler: f0.RemoteEntryStore) : this(23, Ia.BackedMap(), handler)

    /**
     * The flag starts at 0, so cancel can run the action at most once.
     */
    constructor(action: E.CancelAction) : this(7, s0.AtomicFlag(0), action)

    /**
     * Kind 5 serves as an OkHttp callback: the continuation sits in secondary and the request data
     * in primary.
     */
    constructor(requestData: m7.MultiRecord, continuation: sb.ResumableContinuation<Response>) : this(5, continuation, requestData)

    /**
     * Only the request and response are kept; the code and error arguments are not stored.
     */
    constructor(request: ua.RequestRecord, code: Int, response: va.ResponseRecord, error: Throwable) : this(13, response, request)

    constructor(provider: String) : this(26, provider, Bundle()) {
        // A provider that is in neither AuthSettings list throws here, so no instance exists for
        // it; the Bundle in primary later receives sign-in options.
        if (!u4.AuthSettings.providers.contains(provider) && !u4.AuthSettings.otherProviders.contains(provider)) {
            throw IllegalArgumentException("Unknown provider: $provider")
        }
    }

    /**
     * Kind 24 keeps the error text in primary and the parsed input in secondary, the layout
     * toInstant reads.
     */
    constructor(input: CharSequence, error: String) : this(24, input, error)

    /**
     * Kind 0 acts on a yes or no answer about cached crash reports: false deletes them and true
     * sends them. Every other kind treats the instance as a settings fetch, writes the result to
     * the cache file and publishes it. Either way the returned task is what callers chain on.
     */
    override fun then(o: Any?): Task<Any?> {
        when (this.kind) {
            0 -> {
                val booleanValue = o as Boolean
                val tk = secondary as CrashReportController
                val task: Task<Any?>
                // On false, first removes the files in the root directory that match
                // REPORT_FILTER, then every file in the three report directories, then completes
                // unsentReportsDone so anything waiting on it can go on; an already finished task
                // is returned.
                if (!booleanValue) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val g = tk.fileStore
                    val filenameFilter = CrashReportController.REPORT_FILTER
                    for (file in m7.MultiRecord.safeList((g.rootDir as File).listFiles(filenameFilter)) as List<File>) {
                        file.delete()
                    }
                    val bVar2 = (tk.reportingCoordinator.store as m7.ReportStore).files
                    m7.ReportStore.deleteAll(m7.MultiRecord.safeList((bVar2.reportsDir as File).listFiles()))
                    m7.ReportStore.deleteAll(m7.MultiRecord.safeList((bVar2.priorityReportsDir as File).listFiles()))
                    m7.ReportStore.deleteAll(m7.MultiRecord.safeList((bVar2.nativeReportsDir as File).listFiles()))
                    // trySetResult does not throw when the source is already complete; it returns
                    // false instead.
                    tk.unsentReportsDone.trySetResult(null)
                    task = Tasks.forResult(null)
                } else {
                    // Log level 3 is DEBUG, where the delete branch above checks level 2, VERBOSE.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val arbiter = tk.dataCollection
                    if (!booleanValue) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (arbiter.tokenSource as TaskCompletionSource<Any?>).trySetResult(null)
                    // The token source is completed first, then sending is chained on primary's
                    // task using the common worker executor, so reports are sent only after that
                    // task succeeds.
                    task = (primary as Task<*>).onSuccessTask(tk.workers.common, z3.ContinuationTask(this)) as Task<Any?>
                }
                return task
            }
            else -> {
                val controller = secondary as Q4.SettingsController
                // get() blocks the calling thread until the worker's callable returns; a failure
                // inside the callable comes out of get as an ExecutionException. A null result
                // skips all caching and still returns a finished task.
                val settingsJson = (primary as h7.SettingsFetcher).worker.executor.submit(X7.CallableTask(this, 4)).get() as JSONObject?
                var writer: FileWriter? = null
                if (settingsJson != null) {
                    val settings = (controller.parser as TypefaceWrapper).parseSettings(settingsJson)
                    val cacheFile = controller.cachedSettingsIo as io.ktor.websocket.v_2
                    val expiresAt = settings.expiresAtMillis
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
                    }
                    try {
                        // expires_at is added to the JSON before it is written, so the cached file
                        // carries its own expiry. Write errors are only logged, and the finally
                        // block closes the writer even when it was never opened and is still null.
                        settingsJson.put("expires_at", expiresAt)
                        writer = FileWriter(cacheFile.a as File)
                        writer.write(settingsJson.toString())
                        writer.flush()
                    } catch (e: Exception) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
                    } finally {
                        CloseUtils.closeQuietly(writer, "Failed to close settings writer.")
                    }
                    Q4.SettingsController.logSettings("Loaded settings: ", settingsJson)
                    // The instance id is saved to shared preferences, then the settings are stored
                    // in the AtomicReference before the pending task is completed, so anything
                    // reacting to that task already sees the new settings through the reference.
                    val instanceId = (controller.settingsRequest as o7.SettingsRequest).instanceId
                    val editor = (controller.context as Context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
                    editor.putString("existing_instance_identifier", instanceId)
                    editor.apply()
                    (controller.settings as AtomicReference<Any?>).set(settings)
                    ((controller.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
                }
                return Tasks.forResult(null)
            }
        }
    }

    /**
     * Does nothing when the continuation is already cancelled. A WrappedIOException is replaced by
     * its cause when it has one. A SocketTimeoutException whose message contains connect becomes a
     * ConnectTimeoutError naming the url and the connect timeout, for example
     * "connect_timeout=10000 ms]", or "unknown" when no timeout config exists; other socket
     * timeouts go through wrapTimeout. Any other IOException is passed on unchanged.
     */
    override fun onFailure(call: Call, e1: IOException) {
        var e2: Throwable = e1
        val continuation = secondary as sb.ResumableContinuation<Response>
        if (sb.ResumableContinuation.stateUpdater.get(continuation) is sb.CancelledState) {
            return
        }
        val cVar = primary as m7.MultiRecord
        if (e1 is ja.WrappedIOException) {
            val cause = e1.cause
            if (cause != null) {
                e2 = cause
            }
        } else if (e1 is SocketTimeoutException) {
            val message = e1.message
            if (message != null && StringUtils.containsText(message, "connect", true)) {
                val logger = TimeoutSupport.logger
                val builder = StringBuilder("Connect timeout has expired [url=").append(cVar.url as ResourceUrl)
                    .append(", connect_timeout=")
                val timeoutAttributes = cVar.timeoutCapability() as TimeoutConfig?
                val badMessage: Any = timeoutAttributes?.connectTimeoutMillis ?: "unknown"
                e2 = ka.ConnectTimeoutError(builder.append(badMessage).append(" ms]").toString(), e1)
            } else {
                e2 = TimeoutSupport.wrapTimeout(cVar, e1)
            }
        }
        continuation.resumeWith(Result.failure(e2))
    }

    /**
     * A cancelled call returns without resuming the continuation; otherwise the response is handed
     * to it as a success.
     */
    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            return
        }
        val continuation = secondary as sb.ResumableContinuation<Response>
        continuation.resumeWith(Result.success(response))
    }

    override fun toString(): String {
        when (this.kind) {
            4 -> {
                val list = secondary as ArrayList<*>
                // With an empty list the result is the name followed by a single trailing space;
                // otherwise "; " and the items joined with ";" follow that space.
                val str = if (list.isEmpty()) "" else "; " + CollectionUtils.joinToText(list, ";", null, null, null, 62)
                return ((primary as String) + ' ') + str
            }
            else -> return super.toString()
        }
    }

    /**
     * Never returns a value: it always throws, with the error text from primary and the input from
     * secondary after truncate with 64.
     */
    override fun toInstant(): qb.ParsedInstant {
        throw Db.DateTimeFormatError((primary as String) + " when parsing an Instant from \"" + qb.InputText.truncate(secondary as CharSequence, 64) + "\"")
    }

    /**
     * Only a key that is missing from the backing map triggers a remote fetch; the value is then
     * read back through MapUtils.valueFor instead of the fetched value being returned directly.
     */
    override suspend fun computeIfAbsentSuspend(key: ResourceUrl): Any? {
        val cache = secondary as Ia.BackedMap
        if (!cache.backing.containsKey(key)) {
            val value = (primary as f0.RemoteEntryStore).computeIfAbsentSuspend(key)
            cache.put(key, value)
        }
        return MapUtils.valueFor(key, cache)
    }

    /**
     * Reads two inset groups through the masks 519 and 32 and writes the top of the first into the
     * behavior's field w. When flag o is set, the bottom padding becomes the bottom inset plus the
     * saved bottom padding. Flags p and q add the left and right insets to the saved start or end
     * padding, which swap sides when the layout direction is 1 (right to left). For example, left
     * to right with start 16 and a left inset of 24 gives a left padding of 40.
     */
    override fun applyBottomSheetInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val b42 = primary as N2.BottomSheetInsetsState
        val s = secondary as S5.RelativePadding
        val sVar = s.start
        val sVar2 = s.end
        val sVar3 = s.bottom
        val impl = insets.impl
        val m_f = impl.getInsets(519)
        val gestureInsets = impl.getInsets(32)
        val bottomSheetBehavior = b42.behavior as BottomSheetBehavior<*>
        val top = m_f.top
        val right = m_f.right
        val left = m_f.left
        bottomSheetBehavior.w = top
        val z2 = view.getLayoutDirection() == 1
        var iPaddingBottom = view.getPaddingBottom()
        val iPaddingLeft = view.getPaddingLeft()
        val iPaddingRight = view.getPaddingRight()
        val paddingBottomInsets = bottomSheetBehavior.o
        if (paddingBottomInsets) {
            bottomSheetBehavior.v = insets.bottomInset()
            val bottomPadding = bottomSheetBehavior.v + sVar3
            iPaddingBottom = bottomPadding
        }
        val leftPadding = if (bottomSheetBehavior.p) (if (z2) sVar2 else sVar) + left else iPaddingLeft
        val rightPadding = if (bottomSheetBehavior.q) (if (z2) sVar else sVar2) + right else iPaddingRight
        val layoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        // Flags s, t and u each let one margin follow its inset, and a margin is written only when
        // it differs, so setLayoutParams, which requests a new layout, runs only when something
        // actually changed.
        if (bottomSheetBehavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginsChanged = true
        }
        if (bottomSheetBehavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginsChanged = true
        }
        if (bottomSheetBehavior.u) {
            val topMargin = m_f.top
            if (layoutParams.topMargin != topMargin) {
                layoutParams.topMargin = topMargin
                marginsChanged = true
            }
        }
        if (marginsChanged) {
            view.setLayoutParams(layoutParams)
        }
        // Padding is set on every call, and the existing top padding is kept.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, iPaddingBottom)
        val applyGesture = b42.applyGestureInset
        if (applyGesture) {
            bottomSheetBehavior.m = gestureInsets.bottom
        }
        // I() runs only when flag o or applyGestureInset is set; the insets are returned as
        // received on both paths.
        if (!paddingBottomInsets && !applyGesture) {
            return insets
        }
        bottomSheetBehavior.I()
        return insets
    }

    /**
     * A trace of at most 1024 frames is returned unchanged. Otherwise only the strategy at index 0
     * is tried, since the loop runs once, and it is given the original array. If its result still
     * has more than 1024 frames, the MultiHandler in secondary trims that result. For example,
     * 3000 frames cut to 900 by the first strategy are returned as 900. The strategy array needs
     * at least one element.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = primary as Array<p7.StackTraceTrimmer>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trimStackTrace(elements)
        }
        if (trimmed.size > 1024) {
            return (secondary as MultiHandler).trimStackTrace(trimmed)
        }
        return trimmed
    }

    /**
     * Passes straight through to the store in primary, as does buildResponse.
     */
    override suspend fun loadFromDelegate(key: X9.CacheKey): Any? {
        return (primary as R9.CacheStore).loadFromDelegate(key)
    }

    override fun buildResponse(id: X9.CacheKey, input: MessageLite, output: MessageLite): R9.ResponseHandle {
        return (primary as R9.CacheStore).buildResponse(id, input, output)
    }

    /**
     * Only SQLiteConstraintException is caught; any other failure propagates. The error is
     * reported, then an analytics event is logged with the namespace and the key, with names
     * limited to 40 and values to 100 characters by truncate. A FailedResult holding just this key
     * is returned instead of rethrowing.
     */
    override suspend fun handleConstraintViolation(key: X9.CacheKey, value: Any?): R9.StoreResult {
        return try {
            (primary as R9.CacheStore).handleConstraintViolation(key, value)
        } catch (th: SQLiteConstraintException) {
            n9.ErrorReporter.instance.report(th, N3.MessageSupplier(th, 3))
            val logger = secondary as w8.AnalyticsLogger
            val list = ListUtils.fromArray(arrayOf(w8.Param("ns", key.namespace), w8.Param("key", key.key)))
            val firebaseAnalytics = logger.analytics
            val bundle = Bundle()
            for (param in list as List<w8.Param>) {
                bundle.putString(StringUtils.truncate(40, param.name), StringUtils.truncate(100, param.value))
            }
            firebaseAnalytics.a.zzh("sqlite_constraint_exception", bundle)
            R9.FailedResult(ListUtils.singleton(key))
        }
    }

    /**
     * Fills the cache the same way computeIfAbsentSuspend does, then returns the first cached
     * entry whose attributes equal every pair in map. An empty map matches the first entry, and no
     * match gives null. For example, with map {lang=en}, entries whose lang is fr or absent are
     * skipped, because a missing attribute yields null, which never equals en.
     */
    override suspend fun findMatchingEntry(key: ResourceUrl, map: MutableMap<String, String>): Any? {
        val cache = secondary as Ia.BackedMap
        if (!cache.backing.containsKey(key)) {
            val value = (primary as f0.RemoteEntryStore).computeIfAbsentSuspend(key)
            cache.put(key, value)
        }
        entries@ for (candidate in MapUtils.valueFor(key, cache) as Set<*>) {
            val entry = candidate as pa.CacheEntry
            if (!map.isEmpty()) {
                for ((attribute, expected) in map) {
                    if (entry.attributes.get(attribute) != expected) {
                        continue@entries
                    }
                }
            }
            return candidate
        }
        return null
    }

    /**
     * invokeBinary uses the function in primary, while invokeUnary below uses the one in
     * secondary.
     */
    override fun invokeBinary(scope: v0.SaverScope, value: Any?): Any? {
        return (primary as hb.BinaryFunction).invoke(scope, value)
    }

    override fun invokeUnary(value: Any?): Any? {
        return (secondary as hb.UnaryFunction).invoke(value)
    }

    override fun cancel() {
        // compareAndSet from 0 to 1 succeeds for only one caller, even across threads, so the
        // action runs at most once.
        if ((secondary as s0.AtomicFlag).compareAndSet(0, 1)) {
            (primary as E.CancelAction).invoke()
        }
    }

    /**
     * Primary is always asked with null; the argument goes only to TraceBuilder. A current group
     * below zero returns primary's list alone; otherwise the traces built for that group are
     * appended after it.
     */
    override fun appendCandidates(integer: Int?): List<*> {
        val list = (primary as CandidateSource).appendCandidates(null)
        val writer = secondary as k0.GroupWriter
        val group = writer.currentGroup
        if (group < 0) {
            return list
        }
        return CollectionUtils.concat(list, q7.TraceBuilder.build(writer, integer, group, writer.groupKeyAt(writer.groups, group)))
    }

    /**
     * Steps forward through the buffer's boundaries until the character at the boundary is not
     * whitespace, and returns -1 at the end of the text. For example, in "a  b" the boundaries 1
     * and 2 are skipped because they hold spaces, and 3 is returned.
     */
    override fun nextNonWhitespace(i: Int): Int {
        var index: Int = i
        val other = primary as CharSequence
        do {
            index = (secondary as G6.TextBuffer).following(index)
            if (index == -1 || index == other.length) return -1
        } while (Character.isWhitespace(other[index]))
        return index
    }

    /**
     * Steps backward through the boundaries until the character at the boundary is not whitespace;
     * -1 means no earlier boundary exists.
     */
    override fun previousNonWhitespace(i: Int): Int {
        var index: Int = i
        do {
            index = (secondary as G6.TextBuffer).preceding(index)
            if (index == -1) return -1
        } while (Character.isWhitespace((primary as CharSequence)[index]))
        return index
    }

    /**
     * Steps forward until the character just before the boundary is not whitespace, so the result
     * lies right after non-space text.
     */
    override fun nextNonWhitespaceBefore(i: Int): Int {
        var index: Int = i
        do {
            index = (secondary as G6.TextBuffer).following(index)
            if (index == -1) return -1
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Steps backward with the same test; a boundary at 0 has no character before it, so it ends
     * the search with -1.
     */
    override fun previousNonWhitespaceBefore(i: Int): Int {
        var index: Int = i
        do {
            index = (secondary as G6.TextBuffer).preceding(index)
            if (index == -1 || index == 0) return -1
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Writes to the remote store first and then reloads the key from it, so the local map holds
     * what the store returns after the write.
     */
    override suspend fun collectEntry(key: ResourceUrl, entry: pa.CacheEntry) {
        val b42 = primary as f0.RemoteEntryStore
        b42.collectEntry(key, entry)
        val cache = secondary as Ia.BackedMap
        val value = b42.computeIfAbsentSuspend(key)
        cache.put(key, value)
    }

    /**
     * createNewFile returns false when the marker already exists, and that result is ignored; only
     * an IOException is logged.
     */
    fun createMarkerFile() {
        val markerName = primary as String
        try {
            val c = secondary as m7.MultiRecord
            File(c.rootDir as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    /**
     * The wrapped callback is told first, then any pending popup runnable is removed and a running
     * fade is cancelled before a new fade to alpha 0 starts with its listener. The host's action
     * mode is cleared and insets are requested on the sub decor before the host is notified that
     * the mode finished.
     */
    fun onDestroyActionMode(mode: q.ActionModeBase) {
        val wrapper = primary as H7.CallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.wrapMode(mode))
        val host = secondary as m.ActionModeHost
        if (host.actionModePopup != null) {
            host.window.getDecorView().removeCallbacks(host.showPopupRunnable)
        }
        if (host.actionModeView != null) {
            val running = host.fadeAnim
            if (running != null) {
                running.cancel()
            }
            val animation = ViewCompatAccess.animate(host.actionModeView)
            animation.alpha(0.0f)
            host.fadeAnim = animation
            animation.setListener(m.FadeListener(this, 2))
        }
        host.actionMode = null
        val group = host.subDecor
        val tags = ViewCompatAccess.tagMap
        InsetsDispatcher.requestApplyInsets(group)
        host.onActionModeFinished()
    }

    /**
     * Insets are requested before the callback runs. Each platform menu is wrapped once and the
     * wrapper is cached in menuMap, so repeated prepares pass the callback the same wrapper.
     */
    fun onPrepareActionMode(mode: q.ActionModeBase, menu: Menu): Boolean {
        val group = (secondary as m.ActionModeHost).subDecor
        val tags = ViewCompatAccess.tagMap
        InsetsDispatcher.requestApplyInsets(group)
        val wrapper = primary as H7.CallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val wrappedMode = wrapper.wrapMode(mode)
        val menus = wrapper.menuMap as x.SimpleMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = r.MenuWrapper(wrapper.context as Context, menu as r.SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * Applies the commands in list order to the buffer in secondary. Any exception is rethrown as
     * a RuntimeException whose message gives the buffer length, composition and selection,
     * followed by the commands one per line. On success, the new value keeps the buffer's
     * selection as is when the previous selection in primary was not reversed; otherwise the
     * selection is normalized to min..max, so start 5 and end 2 become 2..5. The result replaces
     * primary and becomes the reference for the next batch.
     */
    fun applyEditCommands(list: List<*>): o1.EditorValue {
        var selection: SpanRange? = null
        var editCommand: o1.EditCommand? = null
        try {
            val size = list.size
            editCommand = null
            for (i in 0 until size) {
                editCommand = list[i] as o1.EditCommand
                editCommand.applyTo(secondary as com.google.android.material.datepicker.l_2)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val buffer = secondary as com.google.android.material.datepicker.l_2
            val length = (buffer.f as G6.TextBuffer).length()
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + buffer.c()
                    + ", selection=" + SpanRange.describe(SpanConverter.pack(buffer.b, buffer.c)) + "):")
            builder.append('\n')
            CollectionUtils.joinTo(list, builder, "\n", i0.CapturedAction(editCommand, this), 60)
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as com.google.android.material.datepicker.l_2
        val text = AnnotatedText((buffer.f as G6.TextBuffer).toString())
        val packed = SpanConverter.pack(buffer.b, buffer.c)
        val newSelection = SpanRange(packed)
        if (!SpanRange.isReversed((primary as o1.EditorValue).selection)) {
            selection = newSelection
        }
        val selectionValue = if (selection != null) selection.packed else SpanConverter.pack(SpanRange.min(packed), SpanRange.max(packed))
        val composition = buffer.c()
        val result = o1.EditorValue(text, selectionValue, composition)
        primary = result
        return result
    }

    /**
     * Both branches return SUCCESS without waiting for the outcome: kind 12 calls ping on a
     * UrlPinger directly, while the other kinds start a UrlPingThread.
     */
    override fun execute(s: String): m5.TaskResult {
        val result = m5.TaskResult.SUCCESS
        when (this.kind) {
            12 -> {
                val adUtils = l5.AdServices.utils
                val services = h5.AdRuntime.instance.services
                val context = primary as Context
                val tag = secondary as String
                l5.UrlPinger(context, tag, s, null).ping()
                return result
            }
            else -> {
                m5.UrlPingThread(primary as m5.PingSettings, secondary as Context, s).start()
                return result
            }
        }
    }

    /**
     * Logs a warning with the url and the error details, then reports the failure to the listener
     * in secondary with null.
     */
    override fun zza(zzash: zzash) {
        val url = primary as String?
        val errorDetails = zzash.toString()
        val message = "Failed to load URL: $url\n$errorDetails"
        val logLevel = l5.AdLog.minLevel
        m5.Logger.warn(message)
        (secondary as l5.LoadListener).onAdFailedToLoad(null)
    }

    /**
     * Refuses to overwrite options already stored in the Bundle. The server client id is the
     * options' own id, or the resource string when that id is null. A missing email scope only
     * logs a warning. The scope set is rebuilt: o is dropped when p is present, and n is added
     * when there is no account or the set is not empty. The rebuilt options are stored as a
     * Parcelable under the same key.
     */
    fun storeSignInOptions(options: GoogleSignInOptions) {
        val clientId = options.g
        val scopes = options.b
        val extras = primary as Bundle
        val bundleKey = "extra_google_sign_in_options"
        if (extras.containsKey(bundleKey)) {
            throw IllegalStateException("Cannot overwrite previously set sign-in options.")
        }
        val allScopes = HashSet<Any>()
        val scopeUrls = HashMap<Any?, Any?>()
        val set = HashSet<Scope>(scopes)
        val serverAuthCode = options.e
        val idToken = options.f
        val account = options.c
        val forceCode = options.h
        val scopeUrlsMap = GoogleSignInOptions.c(options.i)
        val applicationName = options.j
        val serverClientId: String
        // validateWebClientId runs before the resource string is read, so a value that was never
        // filled in throws instead of being used.
        if (clientId == null) {
            validateWebClientId()
            serverClientId = u4.AuthSettings.context.getString(2131820668)
        } else {
            serverClientId = clientId
        }
        var hasEmailScope = false
        for (scope in ArrayList(scopes)) {
            if ("email" == scope.b) {
                hasEmailScope = true
                break
            }
        }
        if (!hasEmailScope) {
            val warning = "The GoogleSignInOptions passed to setSignInOptions does not request the 'email' scope. In most cases this is a mistake! Call requestEmail() on the GoogleSignInOptions object."
            Log.w("AuthUI", warning)
        }
        G_2.e(serverClientId)
        val condition = (clientId == null) || (clientId == serverClientId)
        G_2.a("two different server client ids provided", condition)
        if (set.contains(GoogleSignInOptions.p)) {
            val immutableValue = GoogleSignInOptions.o
            if (set.contains(immutableValue)) {
                set.remove(immutableValue)
            }
        }
        if (account == null || !set.isEmpty()) {
            set.add(GoogleSignInOptions.n)
        }
        val newOptions = GoogleSignInOptions(3, ArrayList(set), account, true, serverAuthCode, idToken, serverClientId, forceCode, scopeUrlsMap, applicationName)
        extras.putParcelable(bundleKey, newOptions)
    }

    /**
     * Starts from the request's bitmap config and switches to ARGB_8888 when transformations exist
     * and the config is not in transformationConfigs, or when a hardware config is not allowed,
     * either because the request forbids hardware or because the decider rejects this size.
     * allowRgb565 stays true only when there are no transformations and the config is not ALPHA_8.
     * For example, a HARDWARE config with allowHardware false ends up as ARGB_8888.
     */
    fun buildImageOptions(request: o4.ImageRequest, size: p4.Size): o4.ImageOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryPolicy = request.memoryCachePolicy
        val diskPolicy = request.diskCachePolicy
        val networkPolicy = request.networkCachePolicy
        val filterQualityKey = o4.ImageKeys.bitmapConfig
        var config = OptionLookup.forRequest(request, filterQualityKey) as Bitmap.Config?
        val filterKey = o4.ImageKeys.allowRgb565
        val allowPoolAuto = OptionLookup.forRequest(request, filterKey) as Boolean
        val transformationsKey = o4.TransformKeys.transformations
        // A config that the transformations cannot handle falls back to ARGB_8888.
        val configFitsTransformations: Boolean
        if (!(OptionLookup.forRequest(request, transformationsKey) as List<*>).isEmpty()) {
            configFitsTransformations = ArrayUtils.contains(OptionLookup.forRequest(request, filterQualityKey) as Bitmap.Config?, ConfigSets.transformationConfigs)
        } else {
            configFitsTransformations = true
        }
        val hardwareAllowed: Boolean
        if (BitmapChecks.isHardware(OptionLookup.forRequest(request, filterQualityKey) as Bitmap.Config?)
            && (BitmapChecks.isHardware(OptionLookup.forRequest(request, filterQualityKey) as Bitmap.Config?)
                    && !(OptionLookup.forRequest(request, o4.ImageKeys.allowHardware) as Boolean)
                    || !(secondary as HardwareBitmapDecider).allowsHardware(size))) {
            hardwareAllowed = false
        } else {
            hardwareAllowed = true
        }
        if (!configFitsTransformations || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }
        val allowReuse = allowPoolAuto && (OptionLookup.forRequest(request, transformationsKey) as List<*>).isEmpty() && config != Bitmap.Config.ALPHA_8
        // Starts from the request's extras merged over the defaults and writes a key only when the
        // computed value differs from what the request already resolves to; a null config removes
        // the key.
        val builder = MapUtils.toMutable(MapUtils.merged(request.defaults.extras.map, request.extras.map))
        if (config != OptionLookup.forRequest(request, filterQualityKey) as Bitmap.Config?) {
            if (config != null) {
                builder.put(filterQualityKey, config)
            } else {
                builder.remove(filterQualityKey)
            }
        }
        if (allowReuse != (OptionLookup.forRequest(request, filterKey) as Boolean)) {
            builder.put(filterKey, allowReuse)
        }
        val finalOptions = app.pandora.suspend.Extras(MapConversions.toImmutable(builder))
        return o4.ImageOptions(context, size, scale, precision, null, fileSystem, memoryPolicy, diskPolicy, networkPolicy, finalOptions)
    }

    /**
     * Only a hardware config that the decider now refuses is swapped for ARGB_8888 in a copy of
     * the options; otherwise the same instance comes back. Unlike buildImageOptions, the copy
     * keeps the disk cache key.
     */
    fun applyHardwareFallback(options: o4.ImageOptions): o4.ImageOptions {
        var extras = options.extras
        val filterQualityKey = o4.ImageKeys.bitmapConfig
        val changed: Boolean
        if (BitmapChecks.isHardware(OptionLookup.forOptions(options, filterQualityKey) as Bitmap.Config?)
            && !(secondary as HardwareBitmapDecider).allowsHardwareNow()) {
            val map = MapUtils.toMutable(extras.map)
            val config = Bitmap.Config.ARGB_8888
            if (config != null) {
                map.put(filterQualityKey, config)
            } else {
                map.remove(filterQualityKey)
            }
            extras = app.pandora.suspend.Extras(MapConversions.toImmutable(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return o4.ImageOptions(options.context, options.size, options.scale, options.precision, options.diskCacheKey,
                options.fileSystem, options.memoryCachePolicy, options.diskCachePolicy, options.networkCachePolicy, extras)
        }
        return options
    }

    /**
     * The registry value for the key, fetched with take, is either an ObjectBuffer of observed
     * values, notified in index order up to its count, or a single observed value. Each one is
     * notified against the binding map together with an action capturing the key.
     */
    fun notifyObservers(key: ObservedKey) {
        val binding = primary as x.KeyedMap<Any?, Any?>
        val registry = secondary as x.KeyedMap<Any?, Any?>
        val value = registry.take(key)
        if (value != null) {
            if (value is x.ObjectBuffer<*>) {
                val array = value.content
                val count = value.count
                for (i in 0 until count) {
                    val element = array[i]
                    m0.ObserverUtils.notify(binding, element as ObservedValue, i0.CapturedAction(key, 3))
                }
            } else {
                m0.ObserverUtils.notify(binding, value as ObservedValue, i0.CapturedAction(key, 3))
            }
        }
    }

    companion object {
        @JvmStatic
        fun validateWebClientId() {
            val stringKey = 2131820668
            val intStringKey = arrayOf(stringKey)
            val key = intStringKey[0]
            val value = u4.AuthSettings.context.getString(key)
            val config = "CHANGE-ME"
            if (value == config) {
                throw IllegalStateException("Check your google-services plugin configuration, the default_web_client_id string wasn't populated.")
            }
        }
    }
}
