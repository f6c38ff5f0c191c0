/*
 * Static helpers with no shared state: small wrappers around composer calls, a style merge,
 * density conversions of single values and of sizes packed as two 32-bit floats in one Long, a
 * coroutine launcher, Bundle and Parcel helpers, and StringBuilder concatenation shortcuts. Each
 * method stands alone, so no call order is required between them.
 */
package app.compose.screens2

import android.os.Bundle
import android.os.Parcel
import kotlin.coroutines.coroutineContext

object ComposeUtils {

    @JvmStatic
    fun invokeWith(changed: Int, content: (k0.r_2, Int) -> Any?, composer: k0.r_2, isNode: Boolean) {
        // The content lambda runs first, and composer.q receives isNode only after it returns.
        content.invoke(composer, changed)
        composer.q(isNode)
    }

    @JvmStatic
    fun startReplaceGroup(value: Int, composer: k0.r_2, key: Int, block: Y0.e_2) {
        // k0 gets the value before b is called with the key and block.
        composer.k0(value)
        composer.b(key, block)
    }

    @JvmStatic
    fun putTimestamp(source: O5.b_2, bundle: Bundle, key: String) {
        // The source argument is unused; the wall-clock time at call time, in milliseconds,
        // overwrites any earlier value under the key.
        bundle.putLong(key, System.currentTimeMillis())
    }

    @JvmStatic
    fun appendMixed(builder: StringBuilder, first: String, firstValue: Int, second: String, secondValue: Int) {
        // The Ints are appended as decimal text, so ("w=", 3, ",h=", 4) adds "w=3,h=4" to the
        // caller's builder.
        builder.append(first)
        builder.append(firstValue)
        builder.append(second)
        builder.append(secondValue)
    }

    @JvmStatic
    fun appendStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    // Merges two styles; a NaN value on the other brush style falls back to this style's value.
    @JvmStatic
    fun FriendListSorter(style: u1.o_2, other: u1.o_2): u1.o_2 {
        // Example: if other is a brush with NaN b and style is a brush with b 0.5, the result
        // keeps other.a with 0.5.
        val otherIsBrush = other is u1.b_2
        if (otherIsBrush && style is u1.b_2) {
            val otherBrush = other as u1.b_2
            val otherValue = otherBrush.b
            return u1.b_2(otherBrush.a, if (otherValue.isNaN()) style.b else otherValue)
        }
        if (otherIsBrush && style !is u1.b_2) {
            return other
        }
        if (!otherIsBrush && style is u1.b_2) {
            return style
        }
        // This point is reached only when neither style is a brush, so other.c decides the merge.
        return other.c { style }
    }

    @JvmStatic
    fun applyConnection(target: j3.a_2, connection: p3.b_2) {
        // Connections of any other type are ignored without error.
        if (connection is i3.a_2) {
            target.b(connection.a)
        }
    }

    @JvmStatic
    fun toRoundedPx(density: v1.c, value: Float): Int {
        val px = density.a0(value)
        // Both positive and negative infinity map to Int.MAX_VALUE; a finite 2.5 rounds to 3, and
        // -2.5 rounds to -2.
        if (px.isInfinite()) {
            return Int.MAX_VALUE
        }
        return Math.round(px)
    }

    // 9205357640488583168L is a sentinel that is passed through unchanged.
    @JvmStatic
    fun toPxSize(packed: Long, density: v1.c): Long {
        // The high and low 32 bits are read as two separate float bit patterns, and each is
        // converted by density.X before being repacked.
        if (packed != 9205357640488583168L) {
            return pb.g_2.a(
                density.X(Float.fromBits((packed shr 32).toInt())),
                density.X(Float.fromBits((packed and 0xffffffffL).toInt())),
            )
        }
        return 9205357640488583168L
    }

    @JvmStatic
    fun spToPx(value: Long, density: v1.c): Float {
        // The unit part read by v1.p_2.b is compared with 4294967296L; on a mismatch, the message
        // goes to v1.j_2.b.
        if (!v1.q_2.a(v1.p_2.b(value), 4294967296L)) {
            v1.j_2.b("Only Sp can convert to Px")
        }
        return density.a0(density.p(value))
    }

    @JvmStatic
    fun packDpToPx(packed: Long, density: v1.c): Long {
        if (packed != 9205357640488583168L) {
            val width = density.a0(v1.h_2.b(packed))
            val height = density.a0(v1.h_2.a(packed))
            // The height mask is required: -1.0f has bits 0xBF800000, which toLong sign-extends to
            // 0xFFFFFFFFBF800000, and without the mask this would overwrite the width in the high
            // word.
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }
        return 9205357640488583168L
    }

    // Runs the call in a child job that is cancelled together with the calling coroutine's job.
    @JvmStatic
    suspend fun runWithDispatcher(scope: ja.e_2, call: m7.c): Any? {
        val job = sb.m0_2(call.f as sb.k0_2)
        val context = scope.g.plus(job).plus(ia.h_2.a)
        // If the caller's context has no job, the new job is not linked to any outer cancellation.
        val outerJob = coroutineContext.get(sb.j0_2.a) as sb.k0_2?
        if (outerJob != null) {
            // Registering with true as the first argument runs the handler when the outer job
            // starts cancelling, not only after it completes.
            val handle = outerJob.invokeOnCompletion(true, true, Q.e0_2(job, 4))
            // When the child job completes, the handle from the outer registration is handed to
            // this handler.
            job.invokeOnCompletion(Q.e0_2(handle, 3))
        }
        val deferred = sb.F_2.h(scope, context.plus(ia.i_2(context)), Z0.a1(scope, call, null, 27), 2)
        return deferred.q()
    }

    @JvmStatic
    fun setProgress(state: g0.m_2, value: Float) {
        val target = state.a
        // j is set to the value before k is reset to zero.
        target.j.h(value)
        target.k.h(0.0F)
    }

    @JvmStatic
    fun normalizeIndex(value: Int): Int {
        // Values 1 to 4 are returned unchanged; any other value throws NullPointerException.
        return when (value) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun digitCountPlus(a: Int, b: Int): Int {
        // A minus sign counts toward the length, so (-42, 3) gives 3 + 3 = 6.
        return a.toString().length + b
    }

    @JvmStatic
    fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int {
        // Int addition wraps, so Int.MAX_VALUE plus 1 plus 0 plus 0 gives Int.MIN_VALUE.
        return a + b + c + d
    }

    @JvmStatic
    fun lengthPlusInts(base: Int, a: Int, c: String): Int {
        return c.length + base + a
    }

    @JvmStatic
    fun createInstance(value: String): C2.q_2 {
        // The value is passed only to x1.a_2.b; the new instance does not receive it.
        x1.a_2.b(value)
        return C2.q_2()
    }

    @JvmStatic
    fun wrapIndexed(source: u8.f_2, index: Int): Q9.c {
        return Q9.a_2.a(u8.e_2(source, index))
    }

    @JvmStatic
    fun readInterface(parcel: Parcel): R5.a_2 {
        val result = R5.b_2.T(parcel.readStrongBinder())
        // The binder is read before the parcel is recycled, so callers must not use the parcel
        // after this call.
        parcel.recycle()
        return result
    }

    @JvmStatic
    fun bundleOf(key: String, value: String): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    @JvmStatic
    fun formatPair(first: Int, second: Int, prefix: String, separator: String): String {
        // The numbers come first in the parameters but after the prefix in the output: (3, 4,
        // "x=", ",") gives "x=3,4".
        return StringBuilder(prefix).append(first).append(separator).append(second).toString()
    }

    @JvmStatic
    fun concatIntSuffix(value: Int, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun concatWithInt(value: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun appendLongChar(builder: StringBuilder, value: Long, suffix: Char): String {
        // The caller's builder is changed in place, and the returned string includes any text it
        // already held.
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun prependTo(value: StringBuilder, prefix: String): String {
        // The value is appended through its toString, and its own contents are not altered.
        return StringBuilder(prefix).append(value as Any).toString()
    }

    @JvmStatic
    fun appendStringChar(builder: StringBuilder, value: String, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringIntString(builder: StringBuilder, prefix: String, value: Int, suffix: String): String {
        builder.append(prefix)
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun buildConcat3(first: String, second: String, third: String): StringBuilder {
        // A builder is returned rather than a String, so callers can keep appending.
        return StringBuilder(first).append(second).append(third)
    }

    @JvmStatic
    fun buildConcat5(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
    }
}
