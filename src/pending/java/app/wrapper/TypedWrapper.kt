/*
 * Holds one role object in the mutable `runnable` slot. The constructor that built the wrapper
 * picks that role: a spring spec, a notification Bundle, a decoded Parcel, a pointer-snapshot map,
 * a flow of table version counters, an analytics session tracker, a log backend, a database
 * helper, and so on. Each method casts `runnable` to the one type it expects, so calling a method
 * meant for another role fails with a ClassCastException. The companion holds stateless helpers:
 * notification key handling, consent parsing, provider reordering, and a path-data parser that
 * keeps its growing float buffer in another wrapper's slot.
 */
package app.wrapper

import adcache.AdCache
import adcache.PendingAd
import ads.AdEvents
import ads.AdKey
import adunits.LoadedAd
import adunits.RewardedAdUnit
import android.app.ActivityManager
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import animation.AnimSpec
import animation.FloatSpec
import animation.FloatSpecs
import animation.FloatSpring
import animation.createAnimState
import authresults.SignInMethods
import authui.ProviderConfig
import authui.SignInException
import callbacks.EventCallback
import cancellation.CancelListener
import checks.NodeChecks
import collection.LongMap
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import core.CancelHandle
import core.Screen
import coroutines.ActiveContinuation
import crash.CrashController
import crash.CrashTask
import credentials.CredentialCallback
import credentials.CredentialResult
import failures.CredentialError
import fido.FidoClient
import fido.TaskCallback
import fidorequests.RequestOptions
import flows.AtomicFlow
import flows.createStateFlow
import handlers.Handlers
import input.PointerEventData
import layout.DepthOrder
import layout.SortedNodeSet
import layout.UiNode
import listeners.WrapperListener
import loading.LoadListener
import logbackend.LogBackend
import logging.LevelLogger
import logging.LogLevel
import logging.LogRecord
import measurement.AnalyticsApp
import measurement.ConsentCodes
import measurement.ConsentValue
import measurement.SessionTracker
import network.Network
import network.NetworkClient
import org.json.JSONArray
import org.json.JSONException
import panels.PanelController
import pointer.PointerChange
import pointer.PointerEvent
import pointer.PointerInput
import pointer.PointerSnapshot
import positions.Positioner
import protos.ChapterResponse
import reader.ChapterPages
import reader.ChapterQuery
import reader.FetchFailure
import reader.FetchResult
import reader.FetchSuccess
import reader.PageImage
import rewards.Reward
import scroll.ScrollingScope
import settings.AppSettings
import signin.SignInParams
import sink.ValueSink
import snapping.ApproachAnimator
import snapping.ApproachResult
import snapping.animateTowards
import sqlite.SqlConnection
import sqlite.SqlDriver
import sqliteconn.DatabaseConnection
import sqlitehelper.OpenHelper
import state.StateHolder
import storechecks.StoreErrors
import tasksource.TaskSource
import unitmath.UnitPacking
import units.UnitType
import units.UnitValue
import values.StoreOwner
import values.ValuesStore
import vector.ArcNode
import vector.CloseNode
import vector.CurveNode
import vector.HorizontalNode
import vector.LineNode
import vector.MoveNode
import vector.NumberScanner
import vector.QuadNode
import vector.RelativeArcNode
import vector.RelativeCurveNode
import vector.RelativeHorizontalNode
import vector.RelativeLineNode
import vector.RelativeMoveNode
import vector.RelativeQuadNode
import vector.RelativeSmoothCurveNode
import vector.RelativeSmoothQuadNode
import vector.RelativeVerticalNode
import vector.SmoothCurveNode
import vector.SmoothQuadNode
import vector.VerticalNode
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException

/**
 * Multi-purpose holder: [type] selects which role the held [runnable] object plays.
 */
class TypedWrapper : FloatSpecs, EventCallback, AdEvents, CancelListener,
    Continuation<SignInMethods, Task<List<String>>>, LoadListener, ApproachAnimator<Float>,
    RemoteCall<zzp, Any>, StoreOwner, CredentialCallback<CredentialResult, CredentialError>,
    LevelLogger, SuccessContinuation<AppSettings, Void>, SqlDriver {

    /**
     * Set once by every constructor. Among the members shown, only toString reads it, and only to
     * pick the node-set description for tag 20.
     */
    val type: Int
    /**
     * The object this wrapper's methods act on. Most roles never replace it, but parsePathNodes
     * swaps in a larger FloatArray when its buffer fills.
     */
    var runnable: Any? = null

    /**
     * Leaves runnable null, so any method that casts it fails until something assigns it.
     */
    constructor(type: Int, marker: Char) {
        this.type = type
    }

    /**
     * Tag 19: stores the request options that accept later sends to the service.
     */
    constructor(client: FidoClient, options: RequestOptions) {
        type = 19
        runnable = options
    }

    /**
     * Generic form that stores any value under a caller-chosen tag; fromConsentString uses it with
     * tag 22.
     */
    constructor(value: Any?, type: Int) {
        this.type = type
        runnable = value
    }

    /**
     * runnable is assigned before the listener is registered, so a callback that arrives during
     * registration already finds the holder in place.
     */
    constructor(source: TaskSource, holder: StateHolder) {
        type = 17
        runnable = holder
        val listener = WrapperListener(this, 1)
        source.client.zzf(listener)
    }

    /**
     * Tag 2: the network object that fetchChapter casts to NetworkClient.
     */
    constructor(network: Network) {
        type = 2
        runnable = network
    }

    /**
     * Tag 29: the helper whose database open() wraps on each call.
     */
    constructor(openHelper: OpenHelper) {
        type = 29
        runnable = openHelper
    }

    /**
     * The tag chooses the container. 13 holds a main-looper handler, 16 holds the LongMap of
     * pointer snapshots used by produce, 20 holds the depth-sorted node set used by add, remove
     * and toString, and 21 holds a values store. Every other tag gets a HashSet read by getItems.
     */
    constructor(marker: Byte, type: Int) {
        this.type = type
        when (type) {
            13 -> runnable = Handlers.create(Looper.getMainLooper())
            16 -> runnable = LongMap(null)
            20 -> runnable = SortedNodeSet(DepthOrder.COMPARATOR)
            21 -> {
                val store = ValuesStore()
                runnable = store
                // A disposed store is kept but never entered. A store already marked entered fails
                // before enter() runs again, and the flag is set only after a successful enter.
                if (!store.disposed) {
                    if (store.entered) {
                        StoreErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }
            else -> runnable = HashSet<Any?>()
        }
    }

    /**
     * Tag 12: stores a copy, so later edits to the caller's Bundle do not change what getString
     * and the other getters see.
     */
    constructor(bundle: Bundle) {
        type = 12
        runnable = Bundle(bundle)
    }

    /**
     * Tag 28: keeps the task whose controller the settings continuation uses; the tag string is
     * not stored.
     */
    constructor(task: CrashTask, tag: String) {
        type = 28
        runnable = task
    }

    /**
     * Tag 11: decodes the string with Base64 flag 0 and loads the bytes into a fresh Parcel.
     * Malformed Base64 makes decode throw IllegalArgumentException.
     */
    constructor(data: String) {
        type = 11
        val parcel = Parcel.obtain()
        runnable = parcel
        val bytes = Base64.decode(data, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end of the data, so it is rewound to 0;
        // otherwise readColor and readTextUnit would read nothing.
        parcel.setDataPosition(0)
    }

    /**
     * Tag 27: a flow holding one counter per table index, all starting at zero, which notifyTables
     * bumps and collect observes.
     */
    constructor(size: Int) {
        type = 27
        runnable = createStateFlow(IntArray(size))
    }

    /**
     * Tag 1: builds one spring from the given ratio and stiffness, with the third argument fixed
     * at 0.01f; get returns this same spring for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        type = 1
        runnable = FloatSpring(dampingRatio, stiffness, 0.01f)
    }

    companion object {
        @Volatile
        @JvmStatic
        var instance: TypedWrapper? = null

        @JvmStatic
        fun displayKey(key: String): String {
            // Strips the six-character prefix for log messages, so "gcm.n.title" becomes "title";
            // any other key comes back unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun fromConsentString(value: String): TypedWrapper {
            // Only a string of exactly one character goes through ConsentCodes. Empty, null-like
            // or longer strings all become UNINITIALIZED.
            val consent = if (!TextUtils.isEmpty(value) && value.length <= 1) ConsentCodes.fromCode(value[0]) else ConsentValue.UNINITIALIZED
            return TypedWrapper(consent, 22)
        }

        @JvmStatic
        fun reposition(list: ArrayList<String>, provider: String, toFront: Boolean) {
            // Moves only the first occurrence, and only if it is present. For example, [a,
            // password, b] becomes [password, a, b] when toFront is true and [a, b, password] when
            // false; a list without the provider is left untouched.
            if (list.remove(provider)) {
                if (toFront) {
                    list.add(0, provider)
                    return
                }
                list.add(provider)
            }
        }

        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            // Only the exact string "1" counts, checked under both the short and the long prefix.
            // Unlike getBoolean, "true" returns false here.
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /** Parses path data into nodes; [buffer] holds the growable float argument array. */
        @JvmStatic
        fun parsePathNodes(buffer: TypedWrapper, pathData: String): ArrayList<Any> {
            // Precondition: buffer.runnable must already hold a FloatArray of length at least 1.
            // Writing into a zero-length array would throw before the growth step can run.
            val list = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Trims leading and trailing characters up to and including space, which covers all
            // control characters.
            while (start < end && pathData[start] <= ' ') start++
            while (end > start && pathData[end - 1] <= ' ') end--
            var count = 0
            // Each pass of this loop handles one command letter plus the numbers that follow it.
            while (start < end) {
                var next: Int
                var command: Char
                // skip to the next command letter ('e' belongs to numbers)
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    // OR with 0x20 folds ASCII uppercase into lowercase. The product of the two
                    // differences is at most zero exactly when lower lies between 'a' and 'z', so
                    // one comparison does the range check.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // If no command letter appears before the last character, command becomes NUL
                    // and start moves to the end. Trailing text with no letter is dropped without
                    // error.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Z and z take no numbers, so scanning is skipped. Numbers after a Z are later
                    // skipped over as non-letters and produce no nodes.
                    if (lower != 'z'.code) {
                        while (next < end && pathData[next] <= ' ') next++
                        val isArc = lower == 'a'.code
                        // Reset for every command, so each command consumes only its own numbers.
                        count = 0
                        var value: Float
                        do {
                            // arc flags are single characters
                            val packed = if (isArc && 3 <= count && count < 5) {
                                // For example, in "a10,10 0 1020,30" arguments 3 and 4 are read as
                                // 1 and 0, and the next numbers read are 20 and 30.
                                NumberScanner.scan(next, minOf(next + 1, end), pathData)
                            } else {
                                NumberScanner.scan(next, end, pathData)
                            }
                            // The scanner packs two results into one Long: the index just past the
                            // number in the high 32 bits and the float's bits in the low 32. A NaN
                            // value means no number was found, which ends the do-while loop.
                            next = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val args = buffer.runnable as FloatArray
                                val nextCount = count + 1
                                args[count] = value
                                // Doubles capacity as soon as the array becomes full. For example,
                                // after writing index 7 into a size-8 array, nextCount is 8, so a
                                // 16-slot copy replaces it before the next write.
                                if (nextCount >= args.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    buffer.runnable = grown
                                    System.arraycopy(args, 0, grown, 0, args.size)
                                }
                                count = nextCount
                            }
                            // Skips whitespace and commas between numbers, so "1,2 3" yields three
                            // arguments.
                            while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) next++
                        } while (next < end && !value.isNaN())
                    }
                    // Read again because the scanning loop may have swapped in a larger array.
                    val args = buffer.runnable as FloatArray
                    // Used only by M and m, where the first pair is consumed separately.
                    var index = 2
                    when (command) {
                        'A' -> {
                            // Emits one node per complete group of seven arguments and ignores any
                            // remainder. For example, count 9 gives one arc and drops the last two
                            // values; count below 7 gives none.
                            val last = count - 7
                            var i = 0
                            while (i <= last) {
                                // Flags are true for any nonzero value. Because Float.compareTo
                                // orders -0.0f below 0.0f, a flag written as "-0" also reads as
                                // true.
                                list.add(ArcNode(args[i], args[i + 1], args[i + 2], args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6]))
                                i += 7
                            }
                        }
                        'C' -> {
                            val last = count - 6
                            var i = 0
                            while (i <= last) {
                                list.add(CurveNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                                i += 6
                            }
                        }
                        'H' -> {
                            val last = count - 1
                            var i = 0
                            while (i <= last) {
                                list.add(HorizontalNode(args[i]))
                                i++
                            }
                        }
                        'L' -> {
                            val last = count - 2
                            var i = 0
                            while (i <= last) {
                                list.add(LineNode(args[i], args[i + 1]))
                                i += 2
                            }
                        }
                        'M' -> {
                            // Needs at least one pair. The first pair becomes the move and each
                            // later pair an implicit line, so "M1 2 3 4" yields MoveNode(1,2) then
                            // LineNode(3,4); a lone odd value produces nothing.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(MoveNode(args[0], args[1]))
                                while (index <= last) {
                                    list.add(LineNode(args[index], args[index + 1]))
                                    index += 2
                                }
                            }
                        }
                        'Q' -> {
                            val last = count - 4
                            var i = 0
                            while (i <= last) {
                                list.add(QuadNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                                i += 4
                            }
                        }
                        'S' -> {
                            val last = count - 4
                            var i = 0
                            while (i <= last) {
                                list.add(SmoothCurveNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                                i += 4
                            }
                        }
                        'T' -> {
                            val last = count - 2
                            var i = 0
                            while (i <= last) {
                                list.add(SmoothQuadNode(args[i], args[i + 1]))
                                i += 2
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            var i = 0
                            while (i <= last) {
                                list.add(VerticalNode(args[i]))
                                i++
                            }
                        }
                        'Z', 'z' -> {
                            list.add(CloseNode)
                        }
                        'a' -> {
                            val last = count - 7
                            var i = 0
                            while (i <= last) {
                                list.add(RelativeArcNode(args[i], args[i + 1], args[i + 2], args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6]))
                                i += 7
                            }
                        }
                        'c' -> {
                            val last = count - 6
                            var i = 0
                            while (i <= last) {
                                list.add(RelativeCurveNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                                i += 6
                            }
                        }
                        'h' -> {
                            val last = count - 1
                            var i = 0
                            while (i <= last) {
                                list.add(RelativeHorizontalNode(args[i]))
                                i++
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            var i = 0
                            while (i <= last) {
                                list.add(RelativeLineNode(args[i], args[i + 1]))
                                i += 2
                            }
                        }
                        'm' -> {
                            // Same shape as M, but the later pairs become relative lines.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(RelativeMoveNode(args[0], args[1]))
                                while (index <= last) {
                                    list.add(RelativeLineNode(args[index], args[index + 1]))
                                    index += 2
                                }
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            var i = 0
                            while (i <= last) {
                                list.add(RelativeQuadNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                                i += 4
                            }
                        }
                        's' -> {
                            val last = count - 4
                            var i = 0
                            while (i <= last) {
                                list.add(RelativeSmoothCurveNode(args[i], args[i + 1], args[i + 2], args[i + 3]))
                                i += 4
                            }
                        }
                        't' -> {
                            val last = count - 2
                            var i = 0
                            while (i <= last) {
                                list.add(RelativeSmoothQuadNode(args[i], args[i + 1]))
                                i += 2
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            var i = 0
                            while (i <= last) {
                                list.add(RelativeVerticalNode(args[i]))
                                i++
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // next already points past the last argument read, so the following pass
                    // starts at the next command.
                    start = next
                } else {
                    start = next
                }
            }
            return list
        }
    }

    /**
     * Pairs each current pointer input with its previous state, held in the LongMap keyed by
     * pointer id, to build a PointerEvent. It must be called in event order, because every call
     * updates the stored snapshots.
     */
    fun produce(data: PointerEventData, positioner: Positioner): PointerEvent {
        val previous = runnable as LongMap
        val changes = data.changes as List<*>
        val current = LongMap(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val input = changes[i] as PointerInput
            val id = input.id
            val snapshot = previous.get(id) as PointerSnapshot?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no snapshot reports its current time and position as the previous
            // ones and counts as previously up.
            if (snapshot == null) {
                previousTime = input.uptimeMillis
                previousPosition = input.position
                previousDown = false
            } else {
                previousTime = snapshot.uptimeMillis
                previousDown = snapshot.down
                // The snapshot stores a screen position, and it is converted with this call's
                // positioner, so the previous position is expressed in the current local
                // coordinates.
                previousPosition = positioner.toLocal(snapshot.screenPosition)
            }
            val changeId = input.id
            current.put(changeId, PointerChange(changeId, input.uptimeMillis, input.position, input.down, input.pressure,
                previousTime, previousPosition, previousDown, input.type, input.historical, input.scrollDelta, input.originalPosition))
            val down = input.down
            // Only pointers still down are remembered. A lifted pointer is removed, so if it
            // reappears it starts fresh, as in the null-snapshot case.
            if (down) {
                previous.put(id, PointerSnapshot(input.uptimeMillis, input.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerEvent(current, data)
    }

    /**
     * Precondition: the node must be attached, otherwise NodeChecks.fail is called before the set
     * is touched. Returns whatever the set's remove returns.
     */
    fun remove(node: UiNode): Boolean {
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (runnable as SortedNodeSet).remove(node)
    }

    /**
     * When the stored session has expired, it marks a new session as pending. It starts the
     * session immediately only if this process's importance is foreground; otherwise the pending
     * flag waits for updateSession.
     */
    fun checkSessionOnStart() {
        val tracker = runnable as SessionTracker
        tracker.checkWorkerThread()
        val app = tracker.app as AnalyticsApp
        val prefs = app.prefs
        AnalyticsApp.checkPrefs(prefs)
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val currentPrefs = app.prefs
            AnalyticsApp.checkPrefs(currentPrefs)
            currentPrefs.newSessionPending.set(true)
            // getMyMemoryState fills the passed object with the calling process's state, including
            // its importance.
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger = app.log
                AnalyticsApp.checkLog(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Checks expiry before recording timeMillis as the last activity. An expired session also
     * resets the app's session data.
     */
    fun updateSession(timeMillis: Long) {
        val tracker = runnable as SessionTracker
        tracker.checkWorkerThread()
        tracker.checkActive()
        val app = tracker.app as AnalyticsApp
        val prefs = app.prefs
        AnalyticsApp.checkPrefs(prefs)
        if (prefs.isSessionExpired(timeMillis)) {
            AnalyticsApp.checkPrefs(prefs)
            prefs.newSessionPending.set(true)
            app.sessionData().reset()
        }
        AnalyticsApp.checkPrefs(prefs)
        prefs.lastActivityTime.set(timeMillis)
        // The pending flag may have been set by this call or earlier by checkSessionOnStart, and
        // either way the session is started here.
        if (prefs.newSessionPending.get()) {
            startSession(timeMillis)
        }
    }

    fun startSession(timeMillis: Long) {
        val tracker = runnable as SessionTracker
        tracker.checkWorkerThread()
        val app = tracker.app as AnalyticsApp
        // Does nothing at all when the app is disabled; the timestamp and pending flag are left as
        // they were.
        if (app.isEnabled()) {
            val prefs = app.prefs
            AnalyticsApp.checkPrefs(prefs)
            prefs.lastActivityTime.set(timeMillis)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = app.log
            AnalyticsApp.checkLog(logger)
            logger.verbose.logWith("Session started, time", elapsedRealtime)
            // The session id is the start time in whole seconds; for example, 123_456 ms becomes
            // 123.
            val sessionId = timeMillis / 1000L
            val events = app.events
            AnalyticsApp.checkEvents(events)
            // The user property is set before the start event, both carrying the same id, and the
            // pending flag is cleared only after the id is stored.
            events.setUserProperty(timeMillis, sessionId, "auto", "_sid")
            AnalyticsApp.checkPrefs(prefs)
            prefs.sessionId.set(sessionId)
            prefs.newSessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            AnalyticsApp.checkEvents(events)
            events.logEvent("auto", "_s", bundle, timeMillis)
            val referrer = prefs.sessionReferrer.get()
            // The second event is logged only when a non-empty referrer has been stored.
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                AnalyticsApp.checkEvents(events)
                events.logEvent("auto", "_ssr", referrerBundle, timeMillis)
            }
        }
    }

    /**
     * Resumes with the error only while the continuation is still active, so a finished or
     * cancelled waiter is not resumed.
     */
    override fun onError(e: CredentialError) {
        val continuation = runnable as ActiveContinuation<CredentialResult>
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Wraps the completion source so that the service's callback completes the task, and sends the
     * options stored by the tag-19 constructor.
     */
    override fun accept(client: zzp, source: TaskCompletionSource<Any>) {
        val callback = TaskCallback(source)
        (client.service as zzs).zzc(callback, runnable as RequestOptions)
    }

    /**
     * The message lambda runs inside the record block, which log executes only when the level is
     * enabled. A disabled level never builds the string.
     */
    override fun warn(message: () -> String) {
        log(LogLevel.WARN) { this.message = message() }
    }

    override fun error(message: () -> String) {
        log(LogLevel.ERROR) { this.message = message() }
    }

    /**
     * First asks the backend whether the level is enabled; OFF always counts as disabled. When the
     * record has fields, it goes through the fluent builder with priorities 5 for TRACE down to 1
     * for ERROR; otherwise it goes to the matching plain backend call.
     */
    override fun log(level: LogLevel, block: LogRecord.() -> Unit) {
        val backend = runnable as LogBackend
        val enabled = when (level) {
            LogLevel.TRACE -> backend.isTraceEnabled(null)
            LogLevel.DEBUG -> backend.isDebugEnabled(null)
            LogLevel.INFO -> backend.isInfoEnabled(null)
            LogLevel.WARN -> backend.isWarnEnabled(null)
            LogLevel.ERROR -> backend.isErrorEnabled(null)
            LogLevel.OFF -> false
        }
        if (enabled) {
            val record = LogRecord()
            record.block()
            if (record.fields != null) {
                val priority = when (level) {
                    LogLevel.TRACE -> 5
                    LogLevel.DEBUG -> 4
                    LogLevel.INFO -> 3
                    LogLevel.WARN -> 2
                    LogLevel.ERROR -> 1
                    LogLevel.OFF -> throw IllegalArgumentException("OFF level is not supported")
                }
                val builder = backend.atLevel(priority)
                val fields = record.fields
                if (fields != null) {
                    // Each entry is passed as value first and key second, with the key cast to
                    // String.
                    for ((key, value) in fields as Map<*, *>) {
                        builder.addKeyValue(value, key as String)
                    }
                }
                builder.setCause(record.throwable)
                builder.log(record.message)
                // Returns so that a record with fields is not logged a second time by the plain
                // calls below.
                return
            }
            val message = record.message
            val throwable = record.throwable
            when (level) {
                LogLevel.TRACE -> backend.trace(null, message, throwable)
                LogLevel.DEBUG -> backend.debug(null, message, throwable)
                LogLevel.INFO -> backend.info(null, message, throwable)
                LogLevel.WARN -> backend.warn(null, message, throwable)
                LogLevel.ERROR -> backend.error(null, message, throwable)
                LogLevel.OFF -> Unit
            }
        }
    }

    override fun debug(message: () -> String) {
        log(LogLevel.DEBUG) { this.message = message() }
    }

    override fun open(fileName: String): SqlConnection {
        // Each call asks the helper for its database and wraps it in a new DatabaseConnection.
        return DatabaseConnection((runnable as OpenHelper).openDatabase())
    }

    override fun exception(throwable: Throwable, message: () -> String) {
        log(LogLevel.ERROR) {
            this.message = message()
            this.throwable = throwable
        }
    }

    override suspend fun approach(scope: ScrollingScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): ApproachResult {
        // Animation state starts at 0 with the given velocity. The target keeps the offset's size
        // but takes the velocity's sign: offset -50 with velocity 200 targets 50, and zero
        // velocity targets 0.
        val state = createAnimState(0.0f, velocity)
        val distance = Math.abs(offset)
        return animateTowards(scope, Math.signum(velocity) * distance, offset, state, runnable as AnimSpec, onStep)
    }

    override fun get(index: Int): FloatSpec {
        // Returns the single tag-1 spring no matter which index is asked for.
        return runnable as FloatSpring
    }

    override fun info(message: () -> String) {
        log(LogLevel.INFO) { this.message = message() }
    }

    /**
     * Precondition: the node must be attached, otherwise NodeChecks.fail is called before the node
     * is added.
     */
    fun add(node: UiNode) {
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (runnable as SortedNodeSet).add(node)
    }

    /**
     * Returns Nothing, so it never completes normally; it ends only by cancellation or an
     * exception from the flow.
     */
    suspend fun collect(collector: ValueSink<IntArray>): Nothing {
        (runnable as AtomicFlow<IntArray>).collect(collector)
    }

    fun readColor(): Long {
        val packed = (runnable as Parcel).readLong()
        // For example, a low field of 0x0F is returned as is, while 0x10 becomes 0x11; bits above
        // the low six are kept.
        val lowBits = 0x3fL and packed
        if (lowBits < 16L) {
            return packed
        }
        // the low six-bit field is bumped by one once it reaches 16
        return (packed and 0x3fL.inv()) or (lowBits + 1L)
    }

    fun readTextUnit(): Long {
        val parcel = runnable as Parcel
        // One marker byte comes first. Byte 1 maps to 1 shl 32 and byte 2 to 2 shl 32; any other
        // byte maps to 0 and returns UNSPECIFIED without reading a float.
        val unitByte = parcel.readByte()
        val unitType = if (unitByte == 1.toByte()) {
            4294967296L
        } else if (unitByte == 2.toByte()) {
            8589934592L
        } else {
            0L
        }
        if (UnitType.isSame(unitType, 0L)) {
            return UnitValue.UNSPECIFIED
        }
        // The float is read only for markers 1 and 2, so the parcel's writer must follow the same
        // layout or later reads shift.
        return UnitPacking.pack(unitType, parcel.readFloat())
    }

    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        // True for "1" or any casing of "true"; a missing key gives null, which parseBoolean
        // treats as false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    suspend fun fetchChapter(query: ChapterQuery): FetchResult {
        val network = runnable as Network
        val result = (network as NetworkClient).fetch(query)
        // Failures pass through unchanged. A success has its response rebuilt as ChapterPages,
        // with the pages kept in their original order.
        return when (result) {
            is FetchFailure -> result
            is FetchSuccess -> {
                val chapter = result.value as ChapterResponse
                val title: String = chapter.title
                val number: String = chapter.number
                val headers: Map<String, String> = chapter.headersMap
                val pages = chapter.pagesList.map {
                    val imageUrl: String = it.imageUrl
                    PageImage(imageUrl)
                }
                FetchSuccess(ChapterPages(title, number, pages, headers))
            }
        }
    }

    override fun onAdLoaded() {
        // Stores the loaded ad in the cache's loaded map under the request's id.
        val pending = runnable as PendingAd
        (pending.cache as AdCache).loaded.put((pending.request as AdKey).id, pending.ad as LoadedAd)
    }

    override fun onCancel() {
        (runnable as CancelHandle).cancel()
    }

    override fun onResult(result: CredentialResult) {
        val continuation = runnable as ActiveContinuation<CredentialResult>
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun onUserEarnedReward(reward: Reward) {
        (runnable as RewardedAdUnit).listener.onUserEarnedReward()
    }

    /**
     * Returns null for a missing or empty value and for text that does not parse, such as "1.5",
     * logging a warning in the parse case; "12" gives 12.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + displayKey(key) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * Returns null for missing or empty values, and also for malformed JSON, which is logged.
     */
    fun getJSONArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + displayKey(key) + ": " + value + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * A literal value wins. Otherwise it looks up a string resource named by key + "_loc_key" and
     * formats it with the arguments under key + "_loc_args". A resource with no arguments is
     * returned unformatted, and any missing piece yields null.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getString(key + "_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val identifier = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no resource has that name.
        if (identifier == 0) {
            Log.w("NotificationParams",
                displayKey(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }
        val array = getJSONArray(key + "_loc_args")
        val formatArgs: Array<String>? = if (array == null) {
            null
        } else {
            val length = array.length()
            // optString converts each JSON element to text, so numeric arguments arrive as
            // strings.
            Array(length) { array.optString(it) }
        }
        if (formatArgs == null) {
            return resources.getString(identifier)
        }
        try {
            return resources.getString(identifier, *formatArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams",
                "Missing format argument for " + displayKey(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.",
                e)
            return null
        }
    }

    /**
     * Returns a read-only view of the live set rather than a copy; the lock covers only creating
     * the view, and later changes to the set show through it.
     */
    fun getItems(): Set<Any?> {
        synchronized(runnable as HashSet<*>) {
            return Collections.unmodifiableSet(runnable as HashSet<Any?>)
        }
    }

    fun getString(key: String): String? {
        val bundle = runnable as Bundle
        var lookupKey = key
        // Falls back to the long prefix only when the exact key is absent and the long form is
        // present. For example, "gcm.n.title" reads "gcm.notification.title" when only that key
        // exists.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val alternateKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                lookupKey = alternateKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Keeps only the sign-in methods whose provider is enabled, inserting each at the front, so
     * they end up in reverse order. A password account with email link enabled also offers email
     * link. A non-empty result with no enabled match fails with SignInException(3).
     */
    override fun then(task: Task<SignInMethods>): Task<List<String>> {
        val params = runnable as SignInParams
        val signInMethods: List<String> = task.result.methods ?: ArrayList()
        val enabled = ArrayList<String>(params.providers.size)
        for (provider in params.providers as List<ProviderConfig>) {
            enabled.add(provider.providerId)
        }
        val available = ArrayList<String>(signInMethods.size)
        for (method in signInMethods) {
            val providerId = when (method) {
                "twitter.com" -> "twitter.com"
                "google.com" -> "google.com"
                "facebook.com" -> "facebook.com"
                "phone" -> "phone"
                "password" -> "password"
                "github.com" -> "github.com"
                "emailLink" -> "emailLink"
                else -> method
            }
            if (enabled.contains(providerId)) {
                available.add(0, providerId)
            }
        }
        if (enabled.contains("emailLink") && signInMethods.contains("password") && !signInMethods.contains("emailLink")) {
            available.add(0, "emailLink")
        }
        if (task.isSuccessful && available.isEmpty() && !signInMethods.isEmpty()) {
            return Tasks.forException(SignInException(3))
        }
        // Final order: google.com first, then password, with emailLink moved last. For example,
        // [emailLink, password, google.com] becomes [google.com, password, emailLink].
        reposition(available, "password", true)
        reposition(available, "google.com", true)
        reposition(available, "emailLink", false)
        return Tasks.forResult(available)
    }

    override fun toString(): String {
        return when (type) {
            20 -> (runnable as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    fun notifyTables(tableIds: Set<Int>) {
        // An empty set leaves the flow untouched, so collectors see no new value.
        if (!tableIds.isEmpty()) {
            val versions = runnable as AtomicFlow<IntArray>
            var current: IntArray
            var updated: IntArray
            // Lock-free update: it copies the array, bumps the listed indices and retries if
            // another writer replaced the value first. Ids outside the array are ignored, so
            // [0,3,1] with {1,5} becomes [0,4,1].
            do {
                current = versions.value
                val length = current.size
                updated = IntArray(length)
                for (i in 0 until length) {
                    updated[i] = if (tableIds.contains(i)) current[i] + 1 else current[i]
                }
            } while (!versions.compareAndSet(current, updated))
        }
    }

    fun refresh() {
        (runnable as Screen).controller.refresh()
    }

    fun dismiss(view: View) {
        // The view is hidden only while it has a parent, but the panel mode is reset to 0 in
        // either case.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (runnable as PanelController).setMode(0)
    }

    fun getAnalyticsExtras(): Bundle {
        val source = runnable as Bundle
        val bundle = Bundle(source)
        // Iterates the source's keys while removing from the copy, so the set being walked is
        // never modified. Only keys with the "google.c.a." prefix and "from" survive.
        for (key in source.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    override fun then(settings: AppSettings?): Task<Void> {
        val controller = (runnable as CrashTask).controller
        // A null settings value is logged and turned into an already completed task, so the chain
        // continues instead of failing.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult<Void>(null)
        }
        // The returned task completes only after both the submission and the background send have
        // completed.
        return Tasks.whenAll(CrashController.submitReports(controller),
            controller.reportManager.sendReports(null, controller.background.executor))
    }
}
