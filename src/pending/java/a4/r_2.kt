/*
 * Runs thirty separate suspend bodies behind one two-argument suspend function type. Together they
 * cover ad consent and loading, image requests, media upload state, user changes and background
 * work scheduling, request timeouts, HTTP cache lookup, key-value store reads and writes, file
 * watching and flow plumbing. A constructor fixes the kind and the captured values in d, c_3 and
 * e. invoke calls create, which builds a fresh instance from those fields and usually puts the
 * call's first argument in c_3, and then runs invokeSuspend on it. Before a body can suspend it
 * writes the next label to b and moves any value it still needs into c_3 or d, so that resuming
 * continues from that label.
 */
package a4

import A8.z_2
import J3.H_2
import K.C_2
import Sa.A_2
import Z0.a1
import ads.ConsentUpdateFailureListener
import ads.ConsentUpdateSuccessListener
import android.net.Uri
import c8.d0_2
import com.google.android.ump.ConsentRequestParameters
import com.jph.pandora.MainActivity
import com.jph.pandora.sync.work.workers.FcmTokenWorker
import com.jph.pandora.sync.work.workers.SyncWorker
import app.compose.screens2.T4_2
import app.compose.screens2.Z0_2
import app.compose.screens2.o1_2
import home.HomeUiState
import io.ktor.utils.io.M_2
import io.ktor.utils.io.X_2
import java.io.File
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import k0.T0_2
import k0.Y_2
import k0.h0_2
import k0.o0_2
import k0.w0_2
import la.f0_2
import media.MediaUiState
import media.MediaViewModel
import model.AdsConfig
import model.CategoryTab
import model.ConsentGranted
import model.ConsentResult
import app.model.User
import model.UserSession
import r2.Q_2
import r2.S_2
import repository.MediaResult
import sb.D0_2
import sb.D_2
import sb.F_2
import sb.k0_2
import sync.SyncScheduler
import token.DefaultTokenRepository
import token.TokenRepository
import app.ui2.AppState
import user.DefaultUserRepository
import vb.T_2
import vb.V_2
import vb.c0_2
import vb.n0_2
import vb.t0_2
import work.SyncWorkRequests
import ya.I_2

// Several suspend lambdas share this class; `a` selects the body, `b` is the resume label.
class r_2 : Ya.i_2, hb.e_2 {
    /**
     * Starts at 0 in every new instance, so a body always begins at its first branch. A label that
     * a body has no branch for ends in IllegalStateException.
     */
    @JvmField
    var b: Int = 0

    /**
     * Set once by a constructor. Any kind above 28 reaches the last branch of both create and
     * invokeSuspend, and create rebuilds that branch as kind 29.
     */
    @JvmField
    val a: Int

    /**
     * Holds a captured value for most kinds. Some bodies overwrite it to carry a value across a
     * suspension, as kind 19 does with its owner and kind 22 with its state.
     */
    @JvmField
    var d: Any? = null

    /**
     * Usually the argument passed to create. Several bodies then reuse it to keep a value they
     * need after resuming, and set it to null once that value is no longer needed.
     */
    @JvmField
    var c_3: Any? = null

    /**
     * Never changes after construction; create hands it unchanged to each new instance.
     */
    @JvmField
    val e: Any?

    constructor(block: hb.e_2, value: Any?, scope: D_2, completion: Wa.c) : super(2, completion) {
        // Kind 5 keeps its own value in c_3, and create passes that stored value on instead of the
        // create argument.
        a = 5
        d = block
        c_3 = value
        e = scope
    }

    /**
     * Single-capture form used by kinds 19, 22 and 24, whose only capture lives in e.
     */
    constructor(captured: Any?, completion: Wa.c, kind: Int) : super(2, completion) {
        a = kind
        e = captured
    }

    /**
     * Two-capture form used by most kinds; create copies d and e into each instance it builds.
     */
    constructor(first: Any?, second: Any?, completion: Wa.c, kind: Int) : super(2, completion) {
        a = kind
        d = first
        e = second
    }

    /**
     * Three-capture form. The first value goes to c_3, so kinds 4, 12, 13, 18, 20 and 21 read
     * their extra capture from c_3 rather than from a create argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Wa.c, kind: Int) : super(2, completion) {
        a = kind
        c_3 = first
        d = second
        e = third
    }

    /**
     * Kind 23: d is the store whose actor receives the update, and e is the transform placed in
     * the message.
     */
    constructor(store: r2.y_2, block: hb.e_2, completion: Wa.c) : super(2, completion) {
        a = 23
        d = store
        e = block as Ya.i_2
    }

    /**
     * Kind 11: d is the deferred that receives the block's outcome.
     */
    constructor(deferred: sb.t_2, block: hb.e_2, completion: Wa.c) : super(2, completion) {
        a = 11
        d = deferred
        e = block as Ya.i_2
    }

    /**
     * Kind 27: the upstream flow and the transform that vb.D_2 applies; the body lives in l.
     */
    constructor(upstream: vb.j_2, transform: hb.f_2, completion: Wa.c) : super(2, completion) {
        a = 27
        d = upstream
        e = transform as Ya.i_2
    }

    /**
     * Kind 28: the flows and the transform that m wraps in d0_2 for wb.c.a.
     */
    constructor(flows: Array<vb.j_2>, completion: Wa.c, transform: S8.h_2) : super(2, completion) {
        a = 28
        d = flows
        e = transform
    }

    /**
     * Requests an update of the consent information through the consent SDK and, when consent
     * allows it, starts ad loading on the activity's ads manager. Label 1 is reached only when the
     * consent request suspended, and the ad config is kept in c_3 so it survives that suspension.
     */
    private fun j(result: Any?): Any? {
        val activity = d as MainActivity
        val suspended = Xa.a_2.COROUTINE_SUSPENDED
        val adsConfig: AdsConfig
        val outcome: Any?
        when (b) {
            0 -> {
                ac.b_2.J(result)
                // Reads the current app state. When ads are disabled no consent request is made at
                // all.
                adsConfig = ((e as h0_2).getValue() as AppState).config.ads
                if (!adsConfig.enabled) {
                    return A_2.a
                }
                val consentManager = activity.adsManager.consentManager
                // Saved before suspending because the label 1 branch reads the config back from
                // c_3.
                c_3 = adsConfig
                b = 1
                val parameters = ConsentRequestParameters.Builder().build()
                val continuation = sb.m_2(1, K3.w_2.C(this))
                continuation.s()
                // The success and failure listeners both receive the same callback, which is built
                // on this continuation.
                val callback = d2.g_2(continuation)
                consentManager.consentInformation.requestConsentInfoUpdate(
                    activity,
                    parameters,
                    ConsentUpdateSuccessListener(consentManager, activity, callback),
                    ConsentUpdateFailureListener(callback),
                )
                // When r() returns the suspension marker, the body returns it and later resumes at
                // label 1 with the result. Any other value is used at once as the consent result.
                outcome = continuation.r()
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                adsConfig = c_3 as AdsConfig
                ac.b_2.J(result)
                outcome = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val consent = outcome as ConsentResult
        // Ads load only when consent is granted and the consent information also allows ad
        // requests. Any other result ends the body without loading.
        if (consent is ConsentGranted) {
            if (activity.adsManager.consentManager.consentInformation.canRequestAds()) {
                val adsManager = activity.adsManager
                val adUnitId = adsConfig.adUnitId
                val delayMillis = adsConfig.delayMillis
                val intervalMillis = adsConfig.intervalMillis
                // getAndSet(true) lets only the first caller that sees false start loading.
                // Repeated consent updates on the same ads manager therefore never start a second
                // load.
                if (!adsManager.loadStarted.getAndSet(true)) {
                    F_2.C(adsManager.scope, adsManager.dispatcher, null, v8.j_2(adsManager, adUnitId, delayMillis, intervalMillis, null), 2)
                }
            }
        }
        return A_2.a
    }

    /**
     * Sends the captured element to the channel and wraps the outcome with ub.o_2. The wrapped
     * value is unit on success, or ub.m_2 carrying the error when the send threw, either before or
     * after suspending.
     */
    private fun k(result: Any?): Any? {
        val suspended = Xa.a_2.COROUTINE_SUSPENDED
        val unit: Any = A_2.a
        val outcome: Any?
        when (b) {
            0 -> {
                ac.b_2.J(result)
                val channel = d as ub.y_2
                val element = e
                outcome = try {
                    // The label is set before the send so that a suspended send resumes at label
                    // 1.
                    b = 1
                    if (channel.k(this, element) === suspended) {
                        return suspended
                    }
                    unit
                } catch (t: Throwable) {
                    ac.b_2.m(t)
                }
            }
            1 -> {
                outcome = try {
                    ac.b_2.J(result)
                    unit
                } catch (t: Throwable) {
                    ac.b_2.m(t)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var channelValue: Any? = unit
        // Only a failure outcome replaces the unit value.
        if (outcome is Sa.m_2) {
            val error = Sa.n.a(outcome)
            channelValue = ub.m_2(error)
        }
        return ub.o_2(channelValue)
    }

    /**
     * Collects upstream into a vb.D_2 that applies the transform and forwards to the downstream
     * collector taken from c_3. A wb.a_2 whose a field is this same collector ends the collection
     * and is absorbed after F_2.o runs on the context. One raised for any other collector is
     * rethrown, so an outer collection can handle it.
     */
    private fun l(result: Any?): Any? {
        val suspended = Xa.a_2.COROUTINE_SUSPENDED
        val collector: vb.D_2
        when (b) {
            0 -> {
                ac.b_2.J(result)
                val downstream = c_3 as vb.k_2
                val upstream = d as vb.j_2
                val transform = e as Ya.i_2
                collector = vb.D_2(transform as hb.f_2, downstream)
                try {
                    // The new collector replaces the downstream in c_3 so the label 1 branch can
                    // compare thrown aborts against it.
                    c_3 = collector
                    b = 1
                    if (upstream.collect(collector, this) === suspended) {
                        return suspended
                    }
                    return A_2.a
                } catch (abort: wb.a_2) {
                    if (abort.a !== collector) {
                        throw abort
                    }
                    F_2.o(getContext())
                }
            }
            1 -> {
                collector = c_3 as vb.D_2
                try {
                    ac.b_2.J(result)
                    return A_2.a
                } catch (abort: wb.a_2) {
                    if (abort.a !== collector) {
                        throw abort
                    }
                    F_2.o(getContext())
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return A_2.a
    }

    /**
     * Runs wb.c.a over the captured flows with T_2.a and the transform wrapped in d0_2, emitting
     * into the collector passed to create. The body returns unit when that call finishes, whether
     * at once or at label 1.
     */
    private fun m(result: Any?): Any? {
        val suspended = Xa.a_2.COROUTINE_SUSPENDED
        when (b) {
            0 -> {
                ac.b_2.J(result)
                val collector = c_3 as vb.k_2
                @Suppress("UNCHECKED_CAST")
                val flows = d as Array<vb.j_2>
                val transform = d0_2(null, e as S8.h_2)
                b = 1
                if (wb.c.a(this, T_2.a, transform, collector, flows) === suspended) {
                    return suspended
                }
            }
            1 -> ac.b_2.J(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return A_2.a
    }

    /**
     * Builds a fresh instance of the same kind from this instance's captured fields, so each
     * invoke starts at label 0 with its own state. Most kinds store the value in c_3. Kinds 2, 9,
     * 10, 16, 19 and 25 ignore it, and kind 5 and the three-capture kinds pass on their own c_3
     * instead. Kinds 5, 11, 23, 27 and 28 use their typed constructors, which set the kind
     * themselves.
     */
    override fun create(value: Any?, completion: Wa.c): Wa.c {
        when (a) {
            0 -> {
                val lambda = r_2(d, e, completion, 0)
                lambda.c_3 = value
                return lambda
            }
            1 -> {
                val lambda = r_2(d, e, completion, 1)
                lambda.c_3 = value
                return lambda
            }
            2 -> return r_2(d, e, completion, 2)
            3 -> {
                val lambda = r_2(d, e, completion, 3)
                lambda.c_3 = value
                return lambda
            }
            4 -> return r_2(c_3, d, e, completion, 4)
            // This instance's c_3 becomes the block's value; the create argument is not used.
            5 -> return r_2(d as hb.e_2, c_3, e as D_2, completion)
            6 -> {
                val lambda = r_2(d, e, completion, 6)
                lambda.c_3 = value
                return lambda
            }
            7 -> {
                val lambda = r_2(d, e, completion, 7)
                lambda.c_3 = value
                return lambda
            }
            8 -> {
                val lambda = r_2(d, e, completion, 8)
                lambda.c_3 = value
                return lambda
            }
            9 -> return r_2(d, e, completion, 9)
            10 -> return r_2(d, e, completion, 10)
            11 -> {
                val lambda = r_2(d as sb.t_2, e as hb.e_2, completion)
                lambda.c_3 = value
                return lambda
            }
            12 -> return r_2(c_3, d, e, completion, 12)
            13 -> return r_2(c_3, d, e, completion, 13)
            14 -> {
                val lambda = r_2(d, e, completion, 14)
                lambda.c_3 = value
                return lambda
            }
            15 -> {
                val lambda = r_2(d, e, completion, 15)
                lambda.c_3 = value
                return lambda
            }
            16 -> return r_2(d, e, completion, 16)
            17 -> {
                val lambda = r_2(d, e, completion, 17)
                lambda.c_3 = value
                return lambda
            }
            18 -> return r_2(c_3, d, e, completion, 18)
            // Only e is copied, because kind 19 fills c_3 and d itself while it runs.
            19 -> return r_2(e, completion, 19)
            20 -> return r_2(c_3, d, e, completion, 20)
            21 -> return r_2(c_3, d, e, completion, 21)
            22 -> {
                val lambda = r_2(e, completion, 22)
                lambda.c_3 = value
                return lambda
            }
            23 -> {
                val lambda = r_2(d as r2.y_2, e as hb.e_2, completion)
                lambda.c_3 = value
                return lambda
            }
            24 -> {
                val lambda = r_2(e, completion, 24)
                lambda.c_3 = value
                return lambda
            }
            25 -> return r_2(d, e, completion, 25)
            26 -> {
                val lambda = r_2(d, e, completion, 26)
                lambda.c_3 = value
                return lambda
            }
            27 -> {
                val lambda = r_2(d as vb.j_2, e as hb.f_2, completion)
                lambda.c_3 = value
                return lambda
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = r_2(d as Array<vb.j_2>, completion, e as S8.h_2)
                lambda.c_3 = value
                return lambda
            }
            else -> {
                val lambda = r_2(d, e, completion, 29)
                lambda.c_3 = value
                return lambda
            }
        }
    }

    /**
     * p2 is the completion. The new instance then runs from label 0 with unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Wa.c) as r_2).invokeSuspend(A_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        when (a) {
            // Runs the image request work from a1 through F_2.h in the scope, using the context
            // held by the loader. Whatever job.q returns is this body's result: the suspension
            // marker is passed up as is, and the real value later arrives at label 1.
            0 -> {
                val request = e as o4.g_2
                val imageLoader = d as t_2
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                val value: Any?
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val scope = c_3 as D_2
                        val job = F_2.h(scope, imageLoader.a.c.getValue() as Wa.h_2, a1(imageLoader, request, null, 3), 2)
                        // Clearing c_3 drops the reference to the scope before a possible
                        // suspension.
                        c_3 = null
                        b = 1
                        value = job.q(this)
                    }
                    1 -> {
                        ac.b_2.J(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            1 -> {
                // Collects the snapshot flow built from the T0_2 state into a G.f_2 that receives
                // e and the scope. The body ends only when that collection ends.
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val scope = c_3 as D_2
                        val snapshots = k0.h_2.E(N8.w_2(d as T0_2, 3))
                        val collector = G.f_2(4, e as A.d_2, scope)
                        b = 1
                        if (snapshots.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ac.b_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return A_2.a
            }
            2 -> {
                // Produces a state for the painter. With a preview handler, the handler's state is
                // applied directly, either at once or at label 1. Otherwise the request runs
                // through the loader's b, resumes at label 2 if it suspends, and its result is
                // turned into a state.
                val painter = d as b4.i_2
                val input = e as b4.c
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                val executed: Any?
                val owner: b4.i_2
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val previewHandler = painter.p
                        if (previewHandler != null) {
                            // The third argument to j is true only on the preview path.
                            val request = b4.i_2.j(painter, input.b, true)
                            val loader = input.a
                            b = 1
                            val previewState = previewHandler.a(loader, request, this)
                            if (previewState === suspended) {
                                return suspended
                            }
                            b4.i_2.k(painter, previewState as b4.h_2)
                            return A_2.a
                        }
                        val request = b4.i_2.j(painter, input.b, false)
                        val loader = input.a
                        // Kept in c_3 because label 2 reads the owner back from there; both result
                        // painters use owner.o.
                        c_3 = painter
                        b = 2
                        executed = (loader as t_2).b(request, this)
                        if (executed === suspended) {
                            return suspended
                        }
                        owner = painter
                    }
                    1 -> {
                        ac.b_2.J(result)
                        b4.i_2.k(painter, result as b4.h_2)
                        return A_2.a
                    }
                    2 -> {
                        owner = c_3 as b4.i_2
                        ac.b_2.J(result)
                        executed = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val imageResult = executed as o4.j_2
                val state: b4.h_2
                // A p_2 result always yields g_2 with a painter. An o4.c result yields e_2, whose
                // painter stays null when the result carries no image. Any other result type
                // throws.
                if (imageResult is o4.p_2) {
                    val successPainter = S5.h_2.g(imageResult.a, imageResult.b.a, owner.o)
                    state = b4.g_2(successPainter, imageResult)
                } else {
                    if (imageResult !is o4.c) {
                        throw C2.q_2()
                    }
                    var errorPainter: K0.b_2? = null
                    val image = imageResult.a
                    if (image != null) {
                        errorPainter = S5.h_2.g(image, imageResult.b.a, owner.o)
                    }
                    state = b4.e_2(errorPainter, imageResult)
                }
                b4.i_2.k(painter, state)
                return A_2.a
            }
            3 -> {
                // Collects the G.j_2 interactions into an R2.u_2 that shares a new, empty list
                // with the scope and e, so every run starts with no items.
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val scope = c_3 as D_2
                        val items = ArrayList<Any?>()
                        val interactions = (d as G.j_2).a()
                        val collector = R2.u_2(items, scope, e as Z0_2, 1)
                        b = 1
                        if (interactions.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ac.b_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return A_2.a
            }
            4 -> {
                // Marks the media state as loading, sends the captured text and Uri through the
                // repository, and then stores the result with loading cleared.
                val viewModel = c_3 as MediaViewModel
                val uiState = viewModel.state
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                val sent: Any?
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        // Rereads the value until i accepts the change against the value just
                        // read. An update made between the read and the write makes the loop try
                        // again instead of being lost.
                        do {
                            val current = uiState.getValue()
                        } while (!uiState.i(current, MediaUiState(true, null)))
                        val repository = viewModel.repository
                        b = 1
                        sent = repository.send(d as String, e as Uri, this)
                        if (sent === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ac.b_2.J(result)
                        sent = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val mediaResult = sent as MediaResult
                // Same retry pattern; the loop leaves only through the return after a successful i
                // call.
                while (true) {
                    val current = uiState.getValue()
                    if (uiState.i(current, MediaUiState(false, mediaResult))) {
                        return A_2.a
                    }
                }
            }
            5 -> {
                // Runs the block with the stored value. F_2.l on the scope with a new g0.e_2
                // follows only when the block finishes without throwing, because an exception
                // skips that call.
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val block = d as hb.e_2
                        b = 1
                        if (block.invoke(c_3, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ac.b_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                F_2.l(e as D_2, g0.e_2())
                return A_2.a
            }
            6 -> {
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val scope = c_3 as D_2
                        // A new B_2 holder is shared with the collector and the scope for this run
                        // only.
                        val latest = kotlin.jvm.internal.B_2()
                        val snapshots = k0.h_2.E(d as hb.a_2)
                        val collector = R2.u_2(latest, scope, e as hb.e_2, 2)
                        b = 1
                        if (snapshots.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ac.b_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return A_2.a
            }
            7 -> {
                // Invokes the block with e's n as receiver and the g0.F_2 scope passed to create.
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val scope = c_3 as g0.F_2
                        val block = d as hb.f_2
                        val receiver = (e as g0.o_2).n
                        b = 1
                        if (block.invoke(receiver, scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ac.b_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return A_2.a
            }
            8 -> {
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        // The create value is a pair: its a is the scope and its b is the extra
                        // argument for the three-argument block.
                        val pair = c_3 as Sa.k_2
                        val scope = pair.a as g0.F_2
                        val argument = pair.b
                        val block = d as hb.g_2
                        val receiver = (e as g0.o_2).n
                        b = 1
                        if (block.d(receiver, scope, argument, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ac.b_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return A_2.a
            }
            9 -> {
                // Sets the busy flag and runs modalState.c with PreventUserInput. Afterwards,
                // whether that succeeded or threw, it calls c0_2.j with a reset of the modal state
                // when modalState.b() is true. Label 2 finishes after the reset that follows
                // success, and label 3 rethrows the saved failure after its reset.
                val busy = d as V_2
                val modalState = e as T4_2
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                // Catches a throw from either the first run or its resumption, so both paths reach
                // the same reset logic.
                var failure: Throwable? = null
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        try {
                            val busyFlag = busy as n0_2
                            busyFlag.k(null, true)
                            b = 1
                            if (modalState.c(C.w0_2.PreventUserInput, this) === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    1 -> {
                        try {
                            ac.b_2.J(result)
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    2 -> {
                        ac.b_2.J(result)
                        return A_2.a
                    }
                    3 -> {
                        val pending = c_3 as Throwable
                        ac.b_2.J(result)
                        throw pending
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val error = failure
                if (error != null) {
                    if (modalState.b()) {
                        val reset = K3.m_2(modalState, null, 1)
                        // Stored before suspending because label 3 rethrows it from c_3 once the
                        // reset has run. Without this the failure would be lost across the
                        // suspension.
                        c_3 = error
                        b = 3
                        if (c0_2.j(busy, reset, this) === suspended) {
                            return suspended
                        }
                    }
                    throw error
                }
                // When b() is false no reset is needed, and the body ends at once.
                if (modalState.b()) {
                    val reset = K3.m_2(modalState, null, 1)
                    b = 2
                    if (c0_2.j(busy, reset, this) === suspended) {
                        return suspended
                    }
                }
                return A_2.a
            }
            10 -> {
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                val loaded: Any?
                val target: kotlin.jvm.internal.B_2
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        target = d as kotlin.jvm.internal.B_2
                        val loader = e as h3.k_2
                        // The target holder is kept in c_3 so that label 1 can write the loaded
                        // value into its a field.
                        c_3 = target
                        b = 1
                        loaded = loader.a(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        target = c_3 as kotlin.jvm.internal.B_2
                        ac.b_2.J(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                target.a = loaded
                return A_2.a
            }
            11 -> {
                // Runs the block in the scope and completes the deferred with its outcome. P gets
                // the value when Sa.n.a finds no error; f0 gets the error otherwise. A throw from
                // the block, before or after suspending, is caught, so it completes the deferred
                // instead of leaving this body.
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                val deferred: sb.s_2
                val outcome: Any?
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val scope = c_3 as D_2
                        deferred = d as sb.t_2
                        val block = e as Ya.i_2
                        outcome = try {
                            // The deferred moves into c_3, replacing the scope, so that label 1
                            // can find it.
                            c_3 = deferred
                            b = 1
                            val value = (block as hb.e_2).invoke(scope, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (t: Throwable) {
                            ac.b_2.m(t)
                        }
                    }
                    1 -> {
                        deferred = c_3 as sb.s_2
                        outcome = try {
                            ac.b_2.J(result)
                            result
                        } catch (t: Throwable) {
                            ac.b_2.m(t)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val error = Sa.n.a(outcome)
                val completable = deferred as sb.t_2
                if (error == null) {
                    completable.P(outcome)
                } else {
                    completable.f0(error)
                }
                return A_2.a
            }
            12 -> {
                val pageState = e as Y_2
                val pager = d as C_2
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                if (b == 0) {
                    ac.b_2.J(result)
                    val screen = c_3 as HomeUiState
                    val selected = screen.selectedCategory
                    val tabs = screen.tabs.iterator()
                    // Counts tabs from 0 until one has a category equal to the selected one.
                    // Example: with categories A, B and C and B selected, the loop stops at index
                    // 1, which becomes page 2. With no match the iterator runs out, index becomes
                    // -1, and it is kept as -1.
                    var index = 0
                    while (true) {
                        if (!tabs.hasNext()) {
                            index = -1
                            break
                        }
                        if (selected == (tabs.next() as CategoryTab).category) {
                            break
                        }
                        index++
                    }
                    // Page 0 is not a category tab, so found tabs are shifted by one.
                    val page = if (index != -1) index + 1 else index
                    // The pager's pages flow, the target page, the pager and the page state are
                    // combined by h9.x_2 and passed through c0_2.l. Each resulting value is
                    // collected into a Z.a_2 built with the page state.
                    val pages = k0.h_2.E(K.f_2(pager, 1))
                    val pageChanges = c0_2.l(h9.x_2(pages, page, pager, pageState))
                    val collector = Z.a_2(pageState, 3)
                    b = 1
                    if (pageChanges.collect(collector, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (b != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.J(result)
                }
                return A_2.a
            }
            13 -> {
                // Waits on the first job and then on the second, and only after both joins cancels
                // the e field of the websocket value with no cause. Label 2 resumes after the
                // second join and performs the same cancel.
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val firstJob: sb.w0_2 = c_3 as D0_2
                        b = 1
                        if (firstJob.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ac.b_2.J(result)
                    2 -> {
                        ac.b_2.J(result)
                        (e as io.ktor.websocket.h_2).e.cancel(null)
                        return A_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val secondJob: sb.w0_2 = d as D0_2
                b = 2
                if (secondJob.join(this) === suspended) {
                    return suspended
                }
                (e as io.ktor.websocket.h_2).e.cancel(null)
                return A_2.a
            }
            14 -> {
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val scope = c_3 as D_2
                        val block = d as w0_2
                        val argument = e as Z0.V_2
                        b = 1
                        // The block never returns normally.
                        block.invoke(scope, argument, this)
                        return suspended
                    }
                    // Reached only if the block's continuation is resumed; the body then ends with
                    // unit.
                    1 -> {
                        ac.b_2.J(result)
                        return A_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            15 -> {
                // Forwards the flow into the producer. Only when the captured context equals
                // Wa.i_2.a is the flow collected here into I2.a_2. Any other context runs the
                // I2.b_2 block through F_2.O with that context. Labels 1 and 2 simply finish.
                val flow = e as vb.j_2
                val context = d as Wa.h_2
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val producer = c_3 as o0_2
                        if (context == Wa.i_2.a) {
                            val collector = I2.a_2(producer, 2)
                            b = 1
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val block = I2.b_2(flow, producer, null, 1)
                            b = 2
                            if (F_2.O(context, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ac.b_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return A_2.a
            }
            16 -> {
                // Reacts to a user change. A null user cancels work, saves the installation id,
                // and clears HTTP storage, the cache and the local store (labels 1 to 4).
                // Otherwise the stored session is read (label 5). The same id upserts the user
                // only if it changed (label 9). A different or absent stored id clears the cache
                // and local store and then upserts (labels 6 to 8). Every non-null path ends by
                // scheduling sync and token work.
                val done = A_2.a
                val user = d as User?
                val scheduler = e as SyncScheduler
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                // The nested run blocks act as jump targets. return@name leaves that block and
                // continues with the code just after it, so each resume label lands on the step
                // that follows its own suspension.
                run enqueueWork@{
                    run storeUser@{
                        run clearUser@{
                            var firstSession: Any? = null
                            run compareSession@{
                                run clearUserOnLogout@{
                                    run clearCacheOnLogout@{
                                        val tokenRepository: TokenRepository
                                        val installationId: Any?
                                        when (b) {
                                            0 -> {
                                                ac.b_2.J(result)
                                                l9.c.a_4.h(Zb.g_2(user, 20))
                                                if (user == null) {
                                                    // The six calls pair each worker's tag with its
                                                    // one-time and periodic unique work names, for both
                                                    // the sync and the token work.
                                                    val workManager = scheduler.workManager
                                                    workManager.c("SyncWorker")
                                                    workManager.d("SyncWorkName")
                                                    workManager.d("PeriodicSyncWorkName")
                                                    workManager.c("FcmTokenWorker")
                                                    workManager.d("FcmTokenWorkName")
                                                    workManager.d("PeriodicFcmTokenWorkName")
                                                    tokenRepository = scheduler.tokenRepository
                                                    val installations = N6.g_2.d().b(B7.e_2::class.java) as B7.d_2
                                                    val task = installations.d()
                                                    // The token repository waits in c_3 for label 1,
                                                    // which then saves the id.
                                                    c_3 = tokenRepository
                                                    b = 1
                                                    installationId = android.support.v4.media.session.a_2.h(task, this)
                                                    if (installationId === suspended) {
                                                        return suspended
                                                    }
                                                } else {
                                                    // Label 5 receives the value that c0_2.n returns for
                                                    // the session flow.
                                                    val sessions = (scheduler.userRepository as DefaultUserRepository).sessionStore.session
                                                    b = 5
                                                    firstSession = c0_2.n(sessions, this)
                                                    if (firstSession === suspended) {
                                                        return suspended
                                                    }
                                                    return@compareSession
                                                }
                                            }
                                            1 -> {
                                                tokenRepository = c_3 as TokenRepository
                                                ac.b_2.J(result)
                                                installationId = result
                                            }
                                            2 -> {
                                                ac.b_2.J(result)
                                                return@clearCacheOnLogout
                                            }
                                            3 -> {
                                                ac.b_2.J(result)
                                                return@clearUserOnLogout
                                            }
                                            4 -> {
                                                ac.b_2.J(result)
                                                return done
                                            }
                                            5 -> {
                                                ac.b_2.J(result)
                                                firstSession = result
                                                return@compareSession
                                            }
                                            6 -> {
                                                ac.b_2.J(result)
                                                return@clearUser
                                            }
                                            7 -> {
                                                ac.b_2.J(result)
                                                return@storeUser
                                            }
                                            8, 9 -> {
                                                ac.b_2.J(result)
                                                return@enqueueWork
                                            }
                                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        val id = installationId as String
                                        c_3 = null
                                        b = 2
                                        if ((tokenRepository as DefaultTokenRepository).saveInstallationId(id, this) === suspended) {
                                            return suspended
                                        }
                                    }
                                    // On logout HTTP storage, the cache and the local store are
                                    // cleared in this order. The body then ends without scheduling
                                    // any work.
                                    na.e_2.b(scheduler.apiClient.http.storage)
                                    val cacheCleaner = scheduler.cacheCleaner
                                    b = 3
                                    if (cacheCleaner.clear(this) === suspended) {
                                        return suspended
                                    }
                                }
                                val userRepository = scheduler.userRepository
                                b = 4
                                if ((userRepository as DefaultUserRepository).localStore.clear(this) === suspended) {
                                    return suspended
                                }
                                return done
                            }
                            val session = firstSession as UserSession
                            val storedId = session.user?.id
                            val newId = user!!.id
                            // When the stored session's user has the same id, the data is kept,
                            // and the upsert runs only when the user value differs; an unchanged
                            // user writes nothing. A null stored user or a different id is handled
                            // as a switch of account.
                            if (storedId != null && storedId == newId) {
                                if (session.user != user) {
                                    val userRepository = scheduler.userRepository
                                    c_3 = null
                                    b = 9
                                    if ((userRepository as DefaultUserRepository).localStore.dao.upsert(user, this) === suspended) {
                                        return suspended
                                    }
                                }
                                return@enqueueWork
                            }
                            // On a switch, the cache and then the local store are cleared before
                            // the new user is upserted, so the new user is written into a cleared
                            // store.
                            val cacheCleaner = scheduler.cacheCleaner
                            c_3 = null
                            b = 6
                            if (cacheCleaner.clear(this) === suspended) {
                                return suspended
                            }
                        }
                        val userRepository = scheduler.userRepository
                        c_3 = null
                        b = 7
                        if ((userRepository as DefaultUserRepository).localStore.clear(this) === suspended) {
                            return suspended
                        }
                    }
                    val userRepository = scheduler.userRepository
                    c_3 = null
                    b = 8
                    if ((userRepository as DefaultUserRepository).localStore.dao.upsert(user, this) === suspended) {
                        return suspended
                    }
                }
                val workManager = scheduler.workManager
                // KEEP leaves an existing one-time sync in place.
                workManager.b(J3.n.KEEP, SyncWorkRequests.oneTimeSync())
                val keepPolicy = J3.m_2.KEEP
                // Both the period and the initial delay of the periodic sync are one hour.
                val syncPeriod = qb.h_2.r(1, qb.e_2.HOURS)
                val syncDelay = qb.h_2.r(1, qb.e_2.HOURS)
                val seconds = qb.e_2.SECONDS
                // Duration.ofSeconds takes whole seconds plus a nanosecond adjustment, taken here
                // from the period's seconds and its nanosecond part.
                val syncInterval = Duration.ofSeconds(qb.c.i(syncPeriod, seconds), qb.c.e(syncPeriod).toLong())
                val syncBuilder: F4.a_2 = H_2(syncInterval)
                // Tagged with the same name that the logout branch passes to workManager.c.
                @Suppress("UNCHECKED_CAST")
                (syncBuilder.c_3 as MutableSet<Any?>).add("SyncWorker")
                val initialDelay = Duration.ofSeconds(qb.c.i(syncDelay, seconds), qb.c.e(syncDelay).toLong())
                (syncBuilder.b as R3.q_2).g = initialDelay.toMillis()
                // Rejects a delay that would overflow when added to the current time. A one-hour
                // delay of 3,600,000 ms fails only when the clock is within that margin of
                // Long.MAX_VALUE.
                if (Long.MAX_VALUE - System.currentTimeMillis() <= (syncBuilder.b as R3.q_2).g) {
                    throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
                }
                (syncBuilder.b as R3.q_2).j = Q5.b_2.j()
                workManager.e(
                    "PeriodicSyncWorkName",
                    keepPolicy,
                    (syncBuilder.e(SyncWorker::class.java) as H_2).a() as J3.I_2,
                )
                // Token work uses UPDATE where the sync work uses KEEP. Its period is 730 hours,
                // about 30.4 days, and no initial delay is set.
                val updatePolicy = J3.m_2.UPDATE
                val tokenPeriod = qb.h_2.r(730, qb.e_2.HOURS)
                val tokenInterval = Duration.ofSeconds(qb.c.i(tokenPeriod, seconds), qb.c.e(tokenPeriod).toLong())
                val tokenBuilder: F4.a_2 = H_2(tokenInterval)
                @Suppress("UNCHECKED_CAST")
                (tokenBuilder.c_3 as MutableSet<Any?>).add("FcmTokenWorker")
                (tokenBuilder.b as R3.q_2).j = Q5.b_2.j()
                workManager.e(
                    "PeriodicFcmTokenWorkName",
                    updatePolicy,
                    (tokenBuilder.e(FcmTokenWorker::class.java) as H_2).a() as J3.I_2,
                )
                return done
            }
            17 -> {
                // Copies the source into the channel's target with a limit of Long.MAX_VALUE. A
                // cancellation is handed to the job unchanged and rethrown. Any other failure
                // reaches the job wrapped by F_2.a with the message Receive failed, and the
                // original exception is rethrown.
                val job = e as va.b_2
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                var copied: Any? = null
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        try {
                            val channel = c_3 as X_2
                            val source = d as io.ktor.utils.io.u_2
                            val target = channel.a
                            // c_3 is cleared before the copy may suspend, because label 1 no
                            // longer needs the channel.
                            c_3 = null
                            b = 1
                            copied = M_2.e(source, target, Long.MAX_VALUE, this)
                            if (copied === suspended) {
                                return suspended
                            }
                        } catch (cancelled: CancellationException) {
                            F_2.l(job, cancelled)
                            throw cancelled
                        } catch (t: Throwable) {
                            F_2.l(job, F_2.a("Receive failed", t))
                            throw t
                        }
                    }
                    1 -> {
                        try {
                            ac.b_2.J(result)
                            copied = result
                        } catch (cancelled: CancellationException) {
                            F_2.l(job, cancelled)
                            throw cancelled
                        } catch (t: Throwable) {
                            F_2.l(job, F_2.a("Receive failed", t))
                            throw t
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    (copied as Number).toLong()
                } catch (cancelled: CancellationException) {
                    F_2.l(job, cancelled)
                    throw cancelled
                } catch (t: Throwable) {
                    F_2.l(job, F_2.a("Receive failed", t))
                    throw t
                }
                return A_2.a
            }
            18 -> {
                // After F_2.n completes with the timeout from c_3, builds a timeout error that
                // names the URL and the configured timeout, and cancels the request job with it.
                val request = d as ua.c
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val timeoutMillis = c_3 as Long
                        b = 1
                        if (F_2.n(timeoutMillis, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ac.b_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val url = request.a
                val urlText = url.c()
                val timeoutKey = la.c0_2.a
                // The configured timeout comes from the request's capability map under la.c0_2.a.
                // When the map or the entry is missing, the error gets a null timeout.
                val capabilities = request.f.e(ia.f_2.a) as Map<*, *>?
                val timeoutConfig = (if (capabilities != null) capabilities.get(timeoutKey) else null) as la.d0_2?
                val requestTimeout = if (timeoutConfig != null) timeoutConfig.a else null
                val timeoutError: Throwable = la.T_2(urlText, requestTimeout, null)
                val logger = f0_2.a
                // The URL is logged only when ac.b_2.C(logger) is true.
                if (ac.b_2.C(logger)) {
                    logger.v("Request timeout: $url")
                }
                val requestJob = e as k0_2
                // The error's message and the error itself are wrapped by F_2.a to form the cancel
                // cause.
                val message = timeoutError.message!!
                requestJob.cancel(F_2.a(message, timeoutError))
                return A_2.a
            }
            19 -> {
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                // Owner and lock go into d and c_3 before the f call may suspend, so label 1
                // restores both. na.e_2.a runs only after f completes, and g(null) runs in finally
                // whether a returns or throws.
                val owner: na.e_2
                val mutex: Bb.a_2
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        owner = e as na.e_2
                        val lock = owner.b
                        c_3 = lock
                        d = owner
                        b = 1
                        if (lock.f(this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                    }
                    1 -> {
                        owner = d as na.e_2
                        mutex = c_3 as Bb.d_2
                        ac.b_2.J(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    na.e_2.a(owner)
                } finally {
                    mutex.g(null)
                }
                return A_2.a
            }
            20 -> {
                // Looks up entries for a key derived from the storage and d. It returns the first
                // entry whose headers fit every vary pair, or null when none does.
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                val entries: Any?
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val storage = c_3 as f0.h_2
                        val key = f0.h_2.g(storage, d as I_2)
                        b = 1
                        entries = f0.h_2.h(storage, key, this)
                        if (entries === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ac.b_2.J(result)
                        entries = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val varyKeys = e as Map<*, *>
                for (candidate in entries as Set<*>) {
                    val cached = candidate as pa.b_2
                    // An entry fits when, for each vary key, h.get(key) equals the stored value.
                    // Example: with the vary map {Accept: json}, an entry whose h gives json for
                    // Accept fits. An empty vary map makes all true, so the first entry in the
                    // set's order is returned.
                    if (varyKeys.all { (key, value) -> cached.h.get(key as String) == value }) {
                        return candidate
                    }
                }
                return null
            }
            21 -> {
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val dataStore = (c_3 as q7.b_2).c_3
                        val key = d as v2.c
                        val value = e as Long?
                        val edit = Ga.b_2(key, value, null, 3)
                        b = 1
                        return dataStore.a(k4.l_2(edit, null, 2), this)
                    }
                    1 -> {
                        ac.b_2.J(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            22 -> {
                // Emits the store's current data first and then its later updates. The first read
                // runs in the store's own context. Only a d_2 state has data to emit; an H_2 state
                // ends the flow, a U_2 state rethrows its error, and any other state throws. After
                // the emit, the update pipeline is collected into the same collector.
                val done = A_2.a
                val store = e as r2.y_2
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                lateinit var state: r2.d0_2
                lateinit var collector: vb.k_2
                run emitInitial@{
                    val read: Any?
                    when (b) {
                        0 -> {
                            ac.b_2.J(result)
                            collector = c_3 as vb.k_2
                            c_3 = collector
                            b = 1
                            read = F_2.O(store.c_3.getCoroutineContext(), r2.n(store, null, 2), this)
                            if (read === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            collector = c_3 as vb.k_2
                            ac.b_2.J(result)
                            read = result
                        }
                        2 -> {
                            state = d as r2.d_2
                            collector = c_3 as vb.k_2
                            ac.b_2.J(result)
                            return@emitInitial
                        }
                        3 -> {
                            ac.b_2.J(result)
                            return done
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val current = read as r2.d0_2
                    state = current
                    if (current !is r2.d_2) {
                        if (current is r2.e0_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (current is r2.U_2) {
                            throw current.b
                        }
                        if (current is r2.H_2) {
                            return done
                        }
                        if (current is r2.T_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw C2.q_2()
                    }
                    val data = current.b
                    c_3 = collector
                    // Collector and state are saved so that label 2 can continue after the emit
                    // with both of them.
                    d = current
                    b = 2
                    if (collector.emit(data, this) === suspended) {
                        return suspended
                    }
                }
                val cached = store.h.a as n0_2
                val reads = vb.r_2(r2.n(store, null, 0), cached)
                val filtered = vb.r_2(reads, Fa.h_2(2, null, 5), 3)
                // Later values pass through A8.D_2 together with the state just emitted.
                val newer = vb.r_2(filtered, A8.D_2(state, null, 14), 2)
                val values = z_2(newer, 3)
                val updates = vb.p_2(values, r2.o_2(store, null))
                c_3 = null
                d = null
                b = 3
                val downstream = collector
                // A t0_2 collector is rejected by throwing its a before collection starts.
                if (downstream is t0_2) {
                    throw downstream.a
                }
                if (updates.collect(downstream, this) === suspended) {
                    return suspended
                }
                return done
            }
            23 -> {
                // Sends a J_2 message to the store's actor and returns the value of the ack that
                // the message carries. If the last state is d_2, it is passed on as a T_2 of its
                // a. A closed channel throws its cause, or a ub.r_2 when it closed without one. A
                // ub.n result fails the check.
                val store = d as r2.y_2
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val scope = c_3 as D_2
                        val ack = F_2.b()
                        var lastState: r2.d0_2 = store.h.f()
                        if (lastState is r2.d_2) {
                            lastState = r2.T_2(lastState.a)
                        }
                        val transform = e as Ya.i_2
                        val context = scope.getCoroutineContext()
                        val message = r2.J_2(transform as hb.e_2, ack, lastState, context)
                        val actor = store.l
                        val offered = (actor.d as ub.g_2).c(message)
                        if (offered is ub.m_2) {
                            val cause = offered.a
                            throw cause ?: ub.r_2("Channel was closed normally")
                        }
                        if (offered is ub.n) {
                            throw IllegalStateException("Check failed.")
                        }
                        // Only the caller that moves the counter from 0 calls F_2.C with k4.n.
                        // Example: the first message sees 0 and makes the call, and the second
                        // sees 1 and skips it.
                        if (((actor.e as io.ktor.websocket.v_2).a as AtomicInteger).getAndIncrement() == 0) {
                            F_2.C(actor.b as D_2, null, null, k4.n(actor, null, 10), 3)
                        }
                        b = 1
                        return ack.q(this)
                    }
                    1 -> {
                        ac.b_2.J(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            24 -> {
                // Registers a listener for the file under an observer keyed by the canonical path
                // of its parent folder. It then sends one unit to the producer and calls p2.c.b
                // with an unregister action built from the handle.
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                val producer: ub.v_2
                val observerHandle: Q_2
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        producer = c_3 as ub.v_2
                        val file = e as File
                        val listener = o1_2(15, file, producer)
                        val parentFile = file.getParentFile()!!
                        val path = parentFile.getCanonicalFile().getPath()
                        // The shared map and each observer's listener set change only inside this
                        // lock. Two files in one folder therefore share one observer, and
                        // startWatching is called only when its set grows from empty to one
                        // listener.
                        synchronized(S_2.b) {
                            val observers = S_2.c
                            var observer = observers.get(path)
                            if (observer == null) {
                                observer = S_2(path!!)
                                observers.put(path, observer)
                            }
                            val fileObserver = observer as S_2
                            fileObserver.a.add(listener)
                            if (fileObserver.a.size == 1) {
                                fileObserver.startWatching()
                            }
                        }
                        observerHandle = Q_2(0, path, listener)
                        c_3 = producer
                        d = observerHandle
                        b = 1
                        // Handle and producer are kept in d and c_3 so that label 1 can build the
                        // unregister action from them.
                        if ((producer as ub.l_2).d.k(this, A_2.a) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        observerHandle = d as Q_2
                        producer = c_3 as ub.v_2
                        ac.b_2.J(result)
                    }
                    2 -> {
                        ac.b_2.J(result)
                        return A_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val unregister = Zb.g_2(observerHandle, 29)
                c_3 = null
                d = null
                b = 2
                if (p2.c.b(producer, unregister, this) === suspended) {
                    return suspended
                }
                return A_2.a
            }
            // Kinds 25 to 28 keep their bodies in separate methods, which use the same b labels.
            25 -> return j(result)
            26 -> return k(result)
            27 -> return l(result)
            28 -> return m(result)
            else -> {
                // Turns e into a channel within the scope through h, and passes it to c0_2.m
                // together with the collector and true. The body finishes when that call does.
                val done = A_2.a
                val suspended = Xa.a_2.COROUTINE_SUSPENDED
                when (b) {
                    0 -> {
                        ac.b_2.J(result)
                        val scope = c_3 as D_2
                        val collector = d as vb.k_2
                        val channel = (e as wb.e_2).h(scope)
                        b = 1
                        if (c0_2.m(collector, channel, true, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ac.b_2.J(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
        }
    }
}
