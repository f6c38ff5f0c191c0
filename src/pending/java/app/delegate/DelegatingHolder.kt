/*
 * Wraps a single delegate object and routes each interface or helper method to it, casting the
 * delegate to whatever type that method expects. Each constructor picks what the delegate is and
 * sets kind; for example, 17 is a consent map, 3 a network client and 14 a content provider
 * client. A method can only be called on a holder built for its delegate type; any other call
 * fails the cast at run time. The companion keeps one process-wide instance, created from a
 * Context by the storage-reading constructor. For the map delegate, initializers are added one per
 * class and then turned into a K2.d_2 by build.
 */
package app.delegate

import A.U0
import A.z_2
import C2.I_2
import C2.L_2
import C2.m_2
import C2.r_2
import E.x0_2
import M.x_2
import Q4.s_2
import X1.z0_2
import a6.D_2
import a6.E0_2
import a6.Y_2
import a6.l0_2
import a6.s0_2
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.ads.zzbgv
import com.google.android.gms.internal.ads.zzbhe
import com.google.android.gms.internal.ads.zzcei
import com.google.android.gms.internal.ads.zzfwf
import com.google.android.gms.internal.ads.zzgps
import com.google.android.gms.internal.ads.zzgpt
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.tasks.Task
import app.adapters.n
import app.adapters.y_2
import i5.t_2
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import m.u_2
import app.model.Failure
import model.Item
import model.ItemKey
import model.ItemList
import model.ItemListType
import model.Outcome
import app.model.Success
import network.Network
import network.NetworkClient
import org.json.JSONException
import proto.GetItemsResponse
import proto.ItemMessage

/**
 * Holds one [delegate] whose role is chosen by [kind]; each member works on the delegate type its role expects.
 */
class DelegatingHolder : A.v_2, androidx.lifecycle.F_2, j.b_2, F.b_2, X1.q_2, T1.b_2, zzr,
    com.google.android.gms.common.internal.e_2, e7.a_2, zzfwf, zzgpt, r.w_2 {

    /**
     * Holds the one shared instance and creates it lazily on first request.
     */
    companion object {
        @JvmField
        var instance: DelegatingHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DelegatingHolder {
            // Going through the application context means the shared instance never keeps an
            // Activity alive; getOrCreate then either reuses or builds it.
            return getOrCreate(context.applicationContext)
        }

        @JvmStatic
        @Synchronized
        fun getOrCreate(context: Context): DelegatingHolder {
            // Both companion methods are synchronized, so two racing callers cannot build two
            // instances; once one exists, every later Context argument is ignored.
            val current = instance
            if (current != null) {
                return current
            }
            val created = DelegatingHolder(context)
            instance = created
            return created
        }
    }

    /**
     * Only toString reads this; the other members depend on the delegate's run-time type instead.
     */
    @JvmField
    val kind: Int

    /**
     * The (kind, marker) constructor leaves this null, so any member that casts it to a non-null
     * type throws on such a holder.
     */
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(context: Context) {
        kind = 0
        // The storage object becomes the delegate that clearPreferences later works on.
        val storage = F5.b_2.a(context)
        delegate = storage
        storage.b()
        val accountKey = storage.d("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountKey)) {
            // The options key is built from a fixed prefix and the stored account key, so options
            // are only looked up when an account key exists.
            val optionsJson = storage.d(F5.b_2.f("googleSignInOptions", accountKey))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.b(optionsJson)
                } catch (e: JSONException) {
                    // Stored options that cannot be parsed are ignored.
                }
            }
        }
    }

    constructor(map: EnumMap<E0_2, a6.h_2>) {
        kind = 17
        // Copying into a fresh EnumMap means later consent updates do not write into the caller's
        // map.
        val copy = EnumMap<E0_2, a6.h_2>(E0_2::class.java)
        delegate = copy
        copy.putAll(map)
    }

    constructor(network: Network) {
        kind = 3
        delegate = network
    }

    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            17 -> EnumMap<E0_2, a6.h_2>(E0_2::class.java)
            // The delegate type depends on the running SDK: API 28 and above get n1.p_2, while
            // older releases get D_2(11).
            29 -> if (Build.VERSION.SDK_INT >= 28) n1.p_2() else D_2(11)
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    constructor(view: View) {
        kind = 15
        // On API 30 and above the view is wrapped in X1.z_2 with its c field pointing back at the
        // view; older releases use D4.a_2 instead.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = X1.z_2(view)
            controller.c = view
            delegate = controller
        } else {
            delegate = D4.a_2(view)
        }
    }

    constructor(context: Context, uri: Uri) {
        kind = 14
        // The unstable client can be null when no provider matches the uri, which is why close and
        // m both allow a null delegate.
        delegate = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    constructor(vector: A.u_2, dampingRatio: Float, stiffness: Float) {
        kind = 1
        val size = vector.b()
        // Builds one A.I_2 per vector component, all sharing the same damping ratio and stiffness;
        // get(index) hands them back by position.
        delegate = Array(size) { index -> A.I_2(dampingRatio, stiffness, vector.a(index)) }
    }

    @Suppress("UNCHECKED_CAST")
    fun addInitializer(clazz: KClass<*>, initializer: (Any?) -> Any?) {
        val initializers = delegate as LinkedHashMap<Any?, Any?>
        // Keys are KClass values, so each class can be registered once only; because the map is a
        // LinkedHashMap, build later sees them in insertion order.
        if (initializers.containsKey(clazz)) {
            throw IllegalArgumentException(
                "A `initializer` with the same `clazz` has already been added: " + clazz.qualifiedName + "."
            )
        }
        initializers[clazz] = K2.f_2(clazz, initializer)
    }

    /**
     * Finds the panel whose menu is the root menu. For a submenu it calls p and then closes that
     * whole panel; for a root menu it closes the panel with the caller's flag.
     */
    override fun b(menu: r.l_2, allMenusAreClosing: Boolean) {
        val delegateImpl = delegate as m.v_2
        val rootMenu = menu.k()
        val isSubMenu = rootMenu !== menu
        val targetMenu = if (isSubMenu) rootMenu else menu
        val panels = delegateImpl.M
        // A null panel list counts as zero panels, so the loop is skipped and nothing is closed.
        val count = panels?.size ?: 0
        var panel: u_2? = null
        for (index in 0 until count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.h === targetMenu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                delegateImpl.p(panel.a, panel, rootMenu)
                delegateImpl.r(panel, true)
                return
            }
            delegateImpl.r(panel, allMenusAreClosing)
        }
    }

    fun appendQueryParam(key: String, value: String?) {
        val builder = delegate as StringBuilder
        if (TextUtils.isEmpty(value)) return
        // Example: starting from "path?", adding a=1 gives "path?a=1", and then adding b=2 gives
        // "path?a=1&b=2". A null or empty value appends nothing.
        builder.append((if (builder[builder.length - 1] == '?') "" else "&") + key + "=" + value)
    }

    override fun close() {
        (delegate as ContentProviderClient?)?.close()
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): K2.d_2 {
        // The initializers are passed to K2.d_2 in the order they were added.
        val initializers = (delegate as LinkedHashMap<Any?, K2.f_2>).values.toTypedArray()
        return K2.d_2(*initializers)
    }

    override fun e(result: Any?) {
        val activityResult = result as j.a_2
        val fragmentManager = delegate as L_2
        // Takes the oldest pending request; if none is queued, the result is only logged and
        // dropped.
        val info = fragmentManager.C.pollFirst() as I_2?
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = info.a
        val requestCode = info.b
        // The fragment is looked up by its stored id, and it may already be gone; in that case the
        // result is logged and not delivered.
        val fragment: r_2? = fragmentManager.c_3.r(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        fragment.v(requestCode, activityResult.a, activityResult.b)
    }

    override fun f(view: View, insets: z0_2): z0_2 {
        // Copies three inset values onto the target, applies them with f(), and returns the insets
        // unchanged so they still reach other views.
        val target = delegate as F6.i_2
        target.m = insets.a()
        target.n_2 = insets.b()
        target.o = insets.c()
        target.f()
        return insets
    }

    override fun g(
        scope: x0_2,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit,
        continuation: F.f_2
    ): Any? {
        // Starts from value 0f with the given velocity; a suspension marker is passed straight
        // back so that the caller suspends.
        val result = F.k_2.a(scope, offset, A.e_2.b(0.0f, velocity, 28), delegate as z_2, onAnimationStep, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as F.a_2
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): A.F_2 {
        return (delegate as Array<A.I_2>)[index]
    }

    override fun h(menu: r.l_2): Boolean {
        val delegateImpl = delegate as m.v_2
        // Acts only on the root menu while G is set, and notifies the window callback unless R is
        // set; the method returns true in every case.
        if (menu === menu.k() && delegateImpl.G) {
            val callback = delegateImpl.l_3.callback
            if (callback != null && !delegateImpl.R) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    override fun i(value: Any?) {
        val owner = value as androidx.lifecycle.v_2?
        val dialogFragment = delegate as m_2
        // Content is attached only when an owner is present and Z is set. A view that already has
        // a parent causes an exception before the dialog is touched.
        if (owner != null && dialogFragment.Z) {
            val view = dialogFragment.M()
            if (view.parent != null) {
                throw IllegalStateException("DialogFragment can not be attached to a container view")
            }
            val dialog = dialogFragment.d0_3
            if (dialog != null) {
                if (L_2.F(3)) {
                    Log.d("FragmentManager", "DialogFragment $this setting the content view on $dialog")
                }
                dialog.setContentView(view)
            }
        }
    }

    // Only checks that the delegate is a non-null k0.v_2.
    fun requireInit() {
        delegate as k0.v_2
    }

    suspend fun fetchItems(id: String): Outcome<ItemList> {
        // A Failure is passed through unchanged, and only a Success is mapped into domain items.
        return when (val result = (delegate as NetworkClient).getItems(id)) {
            is Failure -> result
            is Success -> {
                val response: GetItemsResponse = result.value
                // Matches by enum name, so a response type with no same-named ItemListType
                // constant throws IllegalArgumentException.
                val type = ItemListType.valueOf(response.type.name)
                val items = response.itemsList.map { message: ItemMessage ->
                    Item(
                        ItemKey(id, message.number),
                        if (message.hasTitle()) message.title else null,
                        message.viewCount,
                        qb.h_2.l(message.pubDate)
                    )
                }
                Success(ItemList(type, items))
            }
        }
    }

    fun onUncaughtException(settingsProvider: s_2, thread: Thread, throwable: Throwable) {
        val controller = delegate as n
        // Locking on the controller makes crashes arriving on several threads get handled one at a
        // time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            N6.b_2.I()
            val timestamp = System.currentTimeMillis()
            // Submits the report work and then waits on y_2.a. A timeout or any other exception is
            // logged and never rethrown, so handling always returns.
            val task: Task<*> = controller.e.a.b(g7.k_2(controller, timestamp, throwable, thread, settingsProvider))
            try {
                y_2.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    override fun m(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A missing client gives a null cursor without querying.
        val client = delegate as ContentProviderClient? ?: return null
        return try {
            // The selection is fixed, so selectionArgs supply the value for its single
            // placeholder; a RemoteException is logged and yields null.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    @Synchronized
    fun clearPreferences() {
        val storage = delegate as F5.b_2
        val lock: ReentrantLock = storage.a
        lock.lock()
        try {
            storage.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun q(bundle: Bundle) {
        (delegate as R6.c).a(bundle, "clx", "_ae")
    }

    @Suppress("UNCHECKED_CAST")
    fun setConsentFromCode(consentType: E0_2, code: Int) {
        // Example: -30 maps to TCF and 30 to INITIALIZATION, while an unlisted code such as 5 maps
        // to UNSET; both -20 and 0 map to API.
        val source = when (code) {
            -30 -> a6.h_2.TCF
            -20 -> a6.h_2.API
            -10 -> a6.h_2.MANIFEST
            0 -> a6.h_2.API
            30 -> a6.h_2.INITIALIZATION
            else -> a6.h_2.UNSET
        }
        (delegate as EnumMap<E0_2, a6.h_2>).put(consentType, source)
    }

    @Suppress("UNCHECKED_CAST")
    fun setConsentStatus(consentType: E0_2, source: a6.h_2) {
        (delegate as EnumMap<E0_2, a6.h_2>).put(consentType, source)
    }

    override fun toString(): String = when (kind) {
        17 -> {
            // "1" followed by the source of every consent type, unset ones included.
            val builder = StringBuilder("1")
            for (consentType in E0_2.values()) {
                // A consent type with no entry is encoded as UNSET, so the string always has one
                // character after the "1" for each E0_2 value.
                val source = (delegate as EnumMap<*, *>)[consentType] as a6.h_2? ?: a6.h_2.UNSET
                builder.append(source.a)
            }
            builder.toString()
        }
        else -> super.toString()
    }

    override fun zza(metric: Int, startMillis: Long) {
        // Elapsed time runs from the caller's start timestamp up to this call.
        val elapsed = System.currentTimeMillis() - startMillis
        (delegate as h5.f_2).h.zzb(metric, elapsed)
    }

    override fun zzb(metric: Int, startMillis: Long, detail: String) {
        val elapsed = System.currentTimeMillis() - startMillis
        (delegate as h5.f_2).h.zzf(metric, elapsed, detail)
    }

    override fun zza(event: zzgps) {
        val overlay = delegate as x_2
        // The overlay's b field is overwritten from the event only when the event carries a
        // non-empty value and the flag reads false.
        if (!TextUtils.isEmpty(event.zzb())) {
            val flag: zzbgv = zzbhe.zzmV
            if (!(t_2.e.c.zzd(flag) as Boolean)) {
                overlay.b = event.zzb()
            }
        }
        // Codes 8152, 8153 and 8155 each post a named notification, and 8157 clears the overlay's
        // state without notifying. For 8160 to 8162 the code is sent as "error", and any other
        // code is ignored.
        when (event.zza()) {
            8152 -> {
                val map = HashMap<String, String>()
                zzcei.zzf.execute(B9.a_2(15, overlay, "onLMDOverlayOpened", map, false))
            }
            8153 -> {
                val map = HashMap<String, String>()
                zzcei.zzf.execute(B9.a_2(15, overlay, "onLMDOverlayClicked", map, false))
            }
            8155 -> {
                val map = HashMap<String, String>()
                zzcei.zzf.execute(B9.a_2(15, overlay, "onLMDOverlayClose", map, false))
            }
            8157 -> {
                overlay.b = null
                overlay.c = null
                overlay.a = false
            }
            8160, 8161, 8162 -> {
                val map = HashMap<String, String>()
                map["error"] = event.zza().toString()
                zzcei.zzf.execute(B9.a_2(15, overlay, "onLMDOverlayFailedToOpen", map, false))
            }
        }
    }

    override fun zza(priority: Int, format: String, args: List<Any?>, fromService: Boolean, fromRemote: Boolean) {
        val owner: U0 = delegate as l0_2
        val logger: Y_2 = (owner.a as s0_2).f
        s0_2.m(logger)
        // Priority is shifted down by one before matching. Example: priority 2 with fromService
        // false and fromRemote true selects f, while priority 3 or anything unlisted falls through
        // to l.
        val target: a6.W_2 = when (priority - 1) {
            0 -> logger.m
            1 -> if (fromService) logger.g else if (!fromRemote) logger.h else logger.f
            3 -> logger.n
            4 -> if (fromService) logger.j else if (!fromRemote) logger.k else logger.i
            else -> logger.l
        }
        // The argument count picks the overload; zero arguments or more than three fall back to
        // a(format), so any arguments are dropped.
        when (args.size) {
            1 -> target.b(format, args[0])
            2 -> target.c(args[0], format, args[1])
            3 -> target.d(format, args[0], args[1], args[2])
            else -> target.a(format)
        }
    }
}
