/*
 * Bundles several interface implementations into one class whose behaviour partly depends on a
 * construction-time index, with preset instances kept in the companion object. zza uses the index
 * to pick which flag getter to call and return. Most other overrides ignore the index: c and a
 * forward to S5.f_2, n returns null, and create always asks AnalyticsConnectorRegistrar for the
 * component. The open activity and sparse-array hooks do nothing by default, so subclasses can
 * override them. The companion also converts strings and files into Path values through a Buffer.
 */
package app.analytics

import H7.ComponentContainer
import Yb.Buffer
import Yb.Path
import a7.ComponentFactory
import android.app.Activity
import android.content.Context
import android.util.SparseIntArray
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpr
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzqa
import com.google.android.gms.internal.measurement.zzqm
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.io.File
import a6.G_2

/**
 * Of the members shown, only zza reads index; the value cannot change after construction.
 */
open class AnalyticsComponents(
    val index: Int,
) : Ab.a_2,
    S5.c,
    ComponentFactory,
    a6.f_2,
    a6.v_2 {
    /**
     * Default hooks: registration is a no-op and each sparse-array getter reports null, meaning no
     * arrays.
     */
    open fun registerActivity(activity: Activity) {}

    open fun getSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    open fun getActivitySparseArrays(activity: Activity): Array<SparseIntArray>? {
        return null
    }

    open fun getDefaultSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    // Every branch except the boolean one reads G_2.a before fetching its flag value.
    override fun zza(): Any? {
        // Index 10 returns zzqa.zza() directly. Indices 12, 19, 25 and the fallback convert their
        // getter's result with toInt(). Any index outside 10 to 28 reaches the else branch, so the
        // companion's provider6, provider9 and provider29 all return zzpc.zzam().toInt().
        return when (index) {
            10 -> zzqa.zza()
            11 -> {
                G_2.a
                zzpc.zze()
            }
            12 -> {
                G_2.a
                zzpc.zzak().toInt()
            }
            13 -> {
                G_2.a
                zzpc.zzM()
            }
            14 -> {
                G_2.a
                zzpc.zzJ()
            }
            15 -> {
                G_2.a
                zzpc.zzS()
            }
            16 -> {
                G_2.a
                zzpc.zzaf()
            }
            17 -> {
                G_2.a
                zzpc.zzz()
            }
            18 -> {
                G_2.a
                zzpc.zzh()
            }
            19 -> {
                G_2.a
                zzpc.zzo().toInt()
            }
            20 -> {
                G_2.a
                zzqm.zzf()
            }
            21 -> {
                G_2.a
                zzqm.zzc()
            }
            22 -> {
                G_2.a
                zzpc.zzad()
            }
            23 -> {
                G_2.a
                zzpc.zzac()
            }
            24 -> {
                G_2.a
                zzpc.zzaw()
            }
            25 -> {
                G_2.a
                zzpc.zzW().toInt()
            }
            26 -> {
                G_2.a
                zzpc.zzC()
            }
            27 -> {
                G_2.a
                zzpu.zzd()
            }
            28 -> {
                G_2.a
                zzpr.zzb()
            }
            else -> {
                G_2.a
                zzpc.zzam().toInt()
            }
        }
    }

    /**
     * Both arguments are ignored and the result is always null.
     */
    override fun n(
        first: String?,
        second: String?,
    ): String? {
        return null
    }

    /**
     * Arguments pass to S5.f_2.a unchanged and its Int is returned as is.
     */
    override fun c(
        context: Context?,
        name: String?,
    ): Int {
        return S5.f_2.a(context, name)
    }

    /**
     * Same forwarding as c, but to S5.f_2.d, with the flag passed through.
     */
    override fun a(
        context: Context?,
        name: String?,
        flag: Boolean,
    ): Int {
        return S5.f_2.d(context, name, flag)
    }

    /**
     * The index plays no part here: every instance builds the same connector from the container.
     */
    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.zza(container)
    }

    companion object {
        /**
         * A shared mutable slot that is null until some caller assigns it; nothing in this class
         * sets it.
         */
        var instance: AnalyticsComponents? = null

        /**
         * The string is written as UTF-8 into a new Buffer, and Zb.c.d turns it into a Path with
         * false as its second argument. The Zb.c.a read comes first.
         */
        fun toPath(s: String): Path {
            Zb.c.a
            val buffer =
                Buffer().apply {
                    writeUtf8(s)
                }
            return Zb.c.d(buffer, false)
        }

        /**
         * Conversion goes through file.toString(), so a relative File gives relative path text.
         */
        fun toPath(file: File): Path {
            Path.DIRECTORY_SEPARATOR
            return toPath(file.toString())
        }

        /**
         * One preset per index. There are no presets for 7 or 8, and 6, 9 and 29 all share zza's
         * fallback branch.
         */
        val provider6 = AnalyticsComponents(6)
        val provider9 = AnalyticsComponents(9)
        val provider10 = AnalyticsComponents(10)
        val provider11 = AnalyticsComponents(11)
        val provider12 = AnalyticsComponents(12)
        val provider13 = AnalyticsComponents(13)
        val provider14 = AnalyticsComponents(14)
        val provider15 = AnalyticsComponents(15)
        val provider16 = AnalyticsComponents(16)
        val provider17 = AnalyticsComponents(17)
        val provider18 = AnalyticsComponents(18)
        val provider19 = AnalyticsComponents(19)
        val provider20 = AnalyticsComponents(20)
        val provider21 = AnalyticsComponents(21)
        val provider22 = AnalyticsComponents(22)
        val provider23 = AnalyticsComponents(23)
        val provider24 = AnalyticsComponents(24)
        val provider25 = AnalyticsComponents(25)
        val provider26 = AnalyticsComponents(26)
        val provider27 = AnalyticsComponents(27)
        val provider28 = AnalyticsComponents(28)
        val provider29 = AnalyticsComponents(29)
    }
}
