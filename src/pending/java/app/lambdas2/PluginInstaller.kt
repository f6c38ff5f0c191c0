/*
 * Picks one of many unrelated one-argument callbacks using the kind fixed at construction, casting
 * the argument as each branch expects. Kinds 0 to 3 rebuild the values that ArgPairFunction kinds
 * 2 to 5 take apart. Kinds 7, 10 to 15, 19 and the else branch register handlers through
 * plugin.a(key, handler), mostly built from the plugin's config; kind 8 goes through plugin.a.i.g,
 * and kind 9 only logs. The remaining kinds are predicates on a request, a null or a Char, a
 * builder or callback step, or a mapping from a File or z.t_2 to a value.
 */
package app.lambdas2

import java.io.File
import java.nio.charset.Charset
import okhttp3.OkHttpClient

class PluginInstaller(
        private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0, 1 and 3 wrap the Int as j1.o_2, u1.e_2 and u1.r_2, undoing
                // ArgPairFunction kinds 2, 3 and 5.
                j1.o_2(p1 as Int)
            }
            1 -> {
                u1.e_2(p1 as Int)
            }
            2 -> {
                val list = p1 as List<*>
                val first = list[0]
                val saver = j1.r_2.f
                // An element 0 of false or null restores to null, and the !! below then throws
                // NullPointerException; a null element 1 throws the same way.
                val restored = if (first == false || first == null) {
                    null
                } else {
                    (saver.c_3 as Function1<Any?, Any?>).invoke(first) as u1.r_2?
                }
                val value = restored!!.a
                val flag = (list[1] as Boolean?)!!
                u1.s_2(value, flag)
            }
            3 -> {
                u1.r_2(p1 as Int)
            }
            4 -> {
                val builder = p1 as OkHttpClient.Builder
                // Changes the builder's fields i, j and f in place and returns Unit rather than
                // the builder.
                builder.i = false
                builder.j = false
                builder.f = true
                Unit
            }
            5 -> {
                p1 as OkHttpClient
                Unit
            }
            6 -> {
                val callback = (p1 as k0.a0_2).a
                // The callback field may be null, in which case nothing runs.
                callback?.invoke()
                Unit
            }
            7 -> {
                val plugin = p1 as ma.b_2
                plugin.a(la.a_2.c, g.f_2(3, null))
                plugin.a(la.a_2.b, Fa.h_2(2, null, 4))
                Unit
            }
            8 -> {
                val plugin = p1 as ma.b_2
                // Unlike the other plugin kinds, this one registers through plugin.a.i.g instead
                // of calling plugin.a with a key.
                plugin.a.i.g(va.a_2.g, c8.d0_2(3, null))
                Unit
            }
            9 -> {
                val plugin = p1 as ma.b_2
                plugin.b as la.i0_2
                // The config is cast only to check its type; this kind logs a fixed deprecation
                // message and registers nothing.
                la.o_2.a().u(
                    "The SaveBodyPlugin plugin is deprecated and can be safely removed." +
                            " Request bodies are now saved in memory by default for all" +
                            " non-streaming responses."
                )
                Unit
            }
            10 -> {
                val plugin = p1 as ma.b_2
                val config = plugin.b as la.p_2
                val firstHandlers = Ta.o_2.m1(config.a)
                val secondHandlers = Ta.o_2.m1(config.b)
                val flag = config.c
                // The same secondHandlers list feeds both la.t_2 handlers, which differ only in
                // their last argument, 0 or 1.
                plugin.a(ma.g_2.d, E8.f_2(flag, null, 2))
                plugin.a(ma.g_2.c, la.s_2(firstHandlers, null, 0))
                plugin.a(la.a_2.f, la.t_2(secondHandlers, null, 0))
                plugin.a(la.a_2.d, la.t_2(secondHandlers, null, 1))
                Unit
            }
            11 -> {
                val plugin = p1 as ma.b_2
                val config = plugin.b as la.A_2
                // Builds a header value. The charsets from config.a that have no weight in
                // config.b come first, separated by commas. Each weighted entry follows as its
                // K3.w_2.z text plus ;q= and the rounded weight.
                val weighted = Ta.o_2.p1(la.E_2(1), config.b.toList())
                val fallback = config.c
                val unweighted = ArrayList<Any?>()
                for (item in config.a) {
                    // Items of config.a are cast to Charset here, so a non-Charset item throws.
                    if (!config.b.containsKey(item as Charset)) {
                        unweighted.add(item)
                    }
                }
                val sorted = Ta.o_2.p1(la.E_2(0), unweighted)
                val builder = StringBuilder()
                for (charset in sorted as List<Charset>) {
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    builder.append(K3.w_2.z(charset))
                }
                for (pair in weighted as List<Pair<*, *>>) {
                    val charset = pair.first as Charset
                    val quality = (pair.second as Number).toFloat()
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    val d = quality.toDouble()
                    // A weight below 0 or above 1 fails this check with IllegalStateException
                    // before anything is appended.
                    check(0.0 <= d && d <= 1.0)
                    // Quality value rounded to two decimals
                    val rounded = jb.a_2.N(100 * quality) / 100.0
                    builder.append(K3.w_2.z(charset) + ";q=" + rounded)
                }
                // With no unweighted and no weighted charsets, the header is only the fallback's
                // text; for example, empty config.a and config.b give just that one name.
                if (builder.length == 0) {
                    builder.append(K3.w_2.z(fallback))
                }
                val header = builder.toString()
                // The charset passed on is whatever Ta.o_2.V0 picks from sorted; when that is
                // null, the first component of V0's pick from weighted is used, then pb.b_2.a.
                var charset = Ta.o_2.V0(sorted) as Charset?
                if (charset == null) {
                    charset = (Ta.o_2.V0(weighted) as Pair<*, *>?)?.first as Charset?
                    if (charset == null) {
                        charset = pb.b_2.a
                    }
                }
                plugin.a(la.a_2.e, la.C_2(header, charset, null))
                plugin.a(ma.g_2.f, la.D_2(fallback, null))
                Unit
            }
            12 -> {
                val plugin = p1 as ma.b_2
                plugin.b as la.G_2
                plugin.a(ma.g_2.c, c8.d0_2(plugin, null, 4))
                Unit
            }
            13 -> {
                val plugin = p1 as ma.b_2
                plugin.a(la.a_2.g, la.s_2(plugin, null, 1))
                Unit
            }
            14 -> {
                val plugin = p1 as ma.b_2
                val config = plugin.b as la.M_2
                // Each of the first three config fields must be set before install, and a null one
                // throws UninitializedPropertyAccessException naming it; retryHook and
                // requestModifier are passed on without any null check.
                val shouldRetry = config.a
                        ?: throw UninitializedPropertyAccessException("lateinit property shouldRetry has not been initialized")
                val shouldRetryOnException = config.b
                        ?: throw UninitializedPropertyAccessException("lateinit property shouldRetryOnException has not been initialized")
                val delayMillis = config.c
                        ?: throw UninitializedPropertyAccessException("lateinit property delayMillis has not been initialized")
                val retryHook = config.d
                val maxRetries = config.f
                val requestModifier = config.e
                // maxRetries goes to both handlers: la.O_2 under ma.g_2.b, and la.P_2 under
                // ma.g_2.c, which also receives the plugin itself.
                plugin.a(ma.g_2.b, la.O_2(maxRetries, null))
                plugin.a(
                        ma.g_2.c,
                        la.P_2(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, requestModifier, plugin, retryHook, null)
                )
                Unit
            }
            15 -> {
                val plugin = p1 as ma.b_2
                val config = plugin.b as la.d0_2
                plugin.a(ma.g_2.c, ia.b_2(config.a, config.b, config.c, null))
                Unit
            }
            16 -> {
                p1 as ua.c
                // Kinds 16 and 17 accept every request, while kind 18 is true only for null.
                true
            }
            17 -> {
                p1 as ua.c
                true
            }
            18 -> {
                p1 == null
            }
            19 -> {
                val plugin = p1 as ma.b_2
                val config = plugin.b as qa.a_2
                val providers = Ta.o_2.w1(config.a)
                val appliers = Ta.o_2.w1(config.b)
                if (config.c) {
                    // When config.c is true, E.w0_2 is inserted at index 0, ahead of every
                    // configured provider.
                    providers.add(0, E.w0_2(2, null, 6))
                }
                // Without any applier, the call id goes into the X-Request-ID header
                if (appliers.isEmpty()) {
                    appliers.add(ArgPairFunction(10))
                }
                plugin.a(ma.g_2.b, qa.c(providers, appliers, null))
                Unit
            }
            20 -> {
                val value = p1 as Char
                // Kinds 20 to 24 test one character: '-' for 20 and 21, T in either case for 22,
                // and ':' for 23 and 24.
                value == '-'
            }
            21 -> {
                val c = p1 as Char
                c == '-'
            }
            22 -> {
                val c = p1 as Char
                c == 'T' || c == 't'
            }
            23 -> {
                val value = p1 as Char
                value == ':'
            }
            24 -> {
                val value = p1 as Char
                value == ':'
            }
            25 -> {
                // ':' comes right after '9' in ASCII, so this accepts exactly the digits 0 to 9.
                val c = p1 as Char
                '0' <= c && c < ':'
            }
            26 -> {
                val file = p1 as File
                // canonicalFile resolves the path and can throw IOException before the absolute
                // path is wrapped in r2.c0_2.
                r2.c0_2(file.canonicalFile.absolutePath)
            }
            27 -> {
                p1 as z.t_2
                // Kinds 27 and 28 only check the argument type and return a fixed object.
                z.Z_2.b
            }
            28 -> {
                p1 as z.t_2
                z.a0_2.b
            }
            else -> {
                val plugin = p1 as ma.b_2
                val config = plugin.b as ra.b_2
                val list = config.b
                val set = config.a
                // Both handlers receive the same list, set and plugin, and differ only in their
                // class and key, ma.g_2.e or ma.g_2.f.
                plugin.a(ma.g_2.e, ra.e_2(null, list, set, plugin))
                plugin.a(ma.g_2.f, ra.f_2(null, list, set, plugin))
                Unit
            }
        }
    }
}
