/*
 * One function object stands in for many small lambdas: the integer kind picks which of 30
 * behaviours invoke runs. Each branch casts the argument to the type that branch expects. It then
 * either fills in the argument and returns Unit, or maps it to a new value. Several kinds create
 * nested dispatchers of another kind and pass them to StateCollector.optional, so 4 and 6 lead to
 * 7 and 8, which lead on to 1, 9 and 2. An argument of the wrong type for the kind throws
 * ClassCastException.
 */
package app.lambdas

import A.Helpers
import K3.StateCollector

class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {

    /**
     * This constructor always produces kind 24, and it does not keep either of its arguments.
     */
    constructor(kind: Int, host: K.ListHost) : this(24)

    override fun invoke(o: Any?): Any? {
        val arg = o
        // Any kind outside 0 to 28, including negative values, reaches the else branch, which
        // expects an ra.Builder.
        val result: Any? = when (kind) {
            0 -> {
                (arg as Float)
                Unit
            }
            1 -> {
                (arg as Eb.Builder)
                // Kind 1 is the nested step reached from kind 7: it adds a ':' literal and then
                // calls Helpers.appendSeconds.
                arg.parts.add(Gb.Literal(':'.toString()))
                Helpers.appendSeconds(arg)
                Unit
            }
            2 -> {
                (arg as Eb.Builder)
                Helpers.appendSeconds(arg)
                Unit
            }
            3 -> {
                (arg as Eb.Builder)
                arg.parts.add(Gb.Literal("z"))
                Unit
            }
            4 -> {
                (arg as Eb.Builder)
                // Kinds 4 and 6 differ only in the nested kind they pass along with "Z". Kind 7
                // appends hours, a ':' literal and minutes, while kind 8 appends hours and leaves
                // minutes to kind 9.
                StateCollector.optional(arg, "Z", LambdaDispatcher(7))
                Unit
            }
            5 -> {
                (arg as Eb.Builder)
                arg.parts.add(Gb.Literal("z"))
                Unit
            }
            6 -> {
                (arg as Eb.Builder)
                StateCollector.optional(arg, "Z", LambdaDispatcher(8))
                Unit
            }
            7 -> {
                (arg as Eb.Builder)
                Helpers.appendHours(arg)
                arg.parts.add(Gb.Literal(':'.toString()))
                Helpers.appendMinutes(arg)
                // Every call builds a fresh nested dispatcher rather than sharing one instance.
                StateCollector.optional(arg, "", LambdaDispatcher(1))
                Unit
            }
            8 -> {
                (arg as Eb.Builder)
                Helpers.appendHours(arg)
                StateCollector.optional(arg, "", LambdaDispatcher(9))
                Unit
            }
            9 -> {
                (arg as Eb.Builder)
                Helpers.appendMinutes(arg)
                StateCollector.optional(arg, "", LambdaDispatcher(2))
                Unit
            }
            10 -> {
                (arg as r2.CorruptionException)
                // Kinds 10 and 11 do not read the exception; each returns a newly obtained default
                // value.
                G8.AppPreferences()
            }
            11 -> {
                (arg as r2.CorruptionException)
                app.config.ClientConfig.getDefaultInstance()
            }
            12 -> {
                (arg as Pb.ClassSerialDescriptorBuilder).a("lastSync", Ob.TimestampSerializer.descriptor)
                arg.a("offset", W9.c.i0(Long::class).d(), true)
                Unit
            }
            13 -> {
                (arg as Pb.ClassSerialDescriptorBuilder).a("darkThemeConfig", W9.c.i0(String::class).d(), false)
                arg.a("useDynamicColor", W9.c.i0(Boolean::class).d(), false)
                arg.a("useHighContrast", W9.c.i0(Boolean::class).d(), false)
                arg.a("user", H8.UserSerializer.d())
                arg.a("syncInfo", H8.SyncInfoSerializer.descriptor)
                Unit
            }
            14 -> {
                (arg as Pb.ClassSerialDescriptorBuilder).a("id", W9.c.i0(String::class).d(), false)
                arg.a("username", W9.c.i0(String::class).d(), false)
                arg.a("fullName", W9.c.i0(String::class).d(), true)
                arg.a("photoUrl", W9.c.i0(String::class).d(), true)
                arg.a("email", W9.c.i0(String::class).d(), true)
                arg.a("isSignedIn", W9.c.i0(Boolean::class).d(), true)
                Unit
            }
            15 -> {
                val entry = arg as Map.Entry<*, *>
                // Kinds 15 and 16 turn a map entry into an Ha.Pair whose first argument is 0. Kind
                // 15 unwraps a key to its content, and kind 16 wraps a String key with toKey;
                // kinds 17 and 18 do the same conversions on a bare key.
                Ha.Pair(0, (entry.key as Ha.Key).content, entry.value)
            }
            16 -> {
                val entry = arg as Map.Entry<*, *>
                Ha.Pair(0, app.fcm.work.CircularRevealPlugin.toKey(entry.key as String), entry.value)
            }
            17 -> {
                (arg as Ha.Key).content
            }
            18 -> {
                app.fcm.work.CircularRevealPlugin.toKey(arg as String)
            }
            19 -> {
                (arg as I.ComposeLocal).primaryValue
            }
            20 -> {
                (arg as I.ComposeLocal).secondaryValue
            }
            21 -> {
                // For an item at position 3 whose text function returns "ok", the result is
                // position 3: 'ok'. The text function is called each time.
                val item = arg as Ib.Item
                "position ${item.position}: '${item.text.invoke()}'"
            }
            22 -> {
                val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                // Array values go through contentToString, so the entry "ids" to arrayOf(1, 2)
                // prints as ids : [1, 2] rather than an array identity string.
                val value = if (entry.value is Array<*>) (entry.value as Array<*>).contentToString() else entry.value
                "$key : $value"
            }
            23 -> {
                val list = arg as List<*>
                // The list needs at least two Number elements; toInt truncates, so 2.9 becomes 2.
                K.ListItemState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            24 -> {
                arg as L.LayoutInfo
                Unit
            }
            25 -> {
                val builder = arg as la.Builder
                val predicate = N8.ButtonContentLambda(true, 4)
                // Both fields are set before applyDefaults is called on the same builder.
                builder.retryCount = 3
                builder.predicate = predicate
                la.Builder.applyDefaults(builder)
                Unit
            }
            26 -> {
                (arg as qa.Builder).handlers.add(app.lambdas2.ArgPairFunction(9))
                Unit
            }
            27 -> {
                val list = arg as List<*>
                // These casts are exact, so element 0 must be an Int and element 1 a Float, not
                // just any Number. The whole list is also handed to M.ListProvider.
                M.PageState(list[0] as Int, list[1] as Float, M.ListProvider(0, list))
            }
            28 -> {
                (arg as Boolean)
                Unit
            }
            else -> {
                val builder = arg as ra.Builder
                // The same builder gets two registrations: protobuf with L8.ProtobufConverter, and
                // json with a converter built on the shared Ga.JsonConfig.json.
                Helpers.register(builder, ya.Encoding.protobuf, L8.ProtobufConverter)
                val json = Ga.JsonConfig.json
                Helpers.register(builder, ya.Encoding.json, Fa.JsonConverter(json))
                Unit
            }
        }
        return result
    }
}
