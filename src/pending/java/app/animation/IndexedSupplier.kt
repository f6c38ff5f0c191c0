/*
 * Returns one value per case number on each invoke: state objects, fixed preference-error
 * messages, java.time offset formatters, kotlinx-datetime offset formats, serializers and a class
 * descriptor, a reflective method lookup, and a window backend chosen by extension API level.
 * Nothing is cached, so each call builds a new object wherever a case constructs one. Two cases
 * wrap their work in runCatching and return null on any exception, while case 24 always throws.
 * Any index outside 0..28 falls to the else branch and returns the DayBased descriptor.
 */
@file:OptIn(InternalSerializationApi::class)
// EnumSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import app.bridge.ObjectAdapter
import androidx.window.extensions.layout.WindowLayoutComponent
import extensions.AndroidsVerticalFloat
import formatstructure.ConcatenatedStructure
import formatstructure.FormatStructureBuilder
import formatting.FormatBuilders
import forms.PolaroidForm
import gestures.IndexedStep
import gestures.ScrollConfig
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import observation.StateObserver
import offsetformat.OffsetFormat
import offsetformat.OffsetFormatBuilder
import sync.Text
import ui.Attributes
import ui.DefaultState
import ui.InsetsAnimationCallback
import ui.Locals
import userprefs.EmoticonEvent
import userprefs.PreferencesFile
import windowbackend.WindowBackendApi0
import windowbackend.WindowBackendApi1
import windowbackend.WindowBackendApi2
import windowbackend.WindowBackendApi6
import windowbackend.WindowBackendApi9
import windowlayout.LayoutComponentProvider
import windowlayout.WindowExtensionsHolder

import java.time.format.DateTimeFormatterBuilder

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.EnumSerializer

/** Supplies one of several values, chosen by [caseIndex]. */
class IndexedSupplier(val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                // The observer is started before it is returned, so callers receive one that is
                // already running.
                val observer = StateObserver(IndexedTask(1))
                observer.start()
                observer
            }
            1 -> {
                Text.key
                Unit
            }
            2 -> {
                Locals.local
                Attributes.defaultValue
            }
            3 -> DefaultState()
            4 -> InsetsAnimationCallback(0)
            5 -> {
                // A missing class or method yields null rather than an exception; when found, the
                // Method object is returned, not the result of calling it.
                runCatching {
                    Class.forName("io.ktor.utils.io.jvm.javaio.PollersKt").getMethod("isParkingAllowed")
                }.getOrNull()
            }

            6 -> {
                runCatching {
                    val classLoader = WindowExtensionsHolder::class.java.classLoader

                    // Without a class loader there is no provider, and the case returns null.
                    val provider = if (classLoader != null) {
                        val consumerAdapter = ObjectAdapter(classLoader)

                        LayoutComponentProvider(classLoader, consumerAdapter)
                    } else {
                        null
                    }

                    var backend: Any? = null
                    if (provider != null) {
                        // loadComponent can return null, in which case backend stays null.
                        val windowExtComponent: WindowLayoutComponent? = provider.loadComponent()
                        if (windowExtComponent != null) {
                            val consumerAdapter = ObjectAdapter(classLoader)
                            val apiLevel = AndroidsVerticalFloat.apiLevel()

                            // Levels are tested from highest down: e.g. level 7 gets
                            // WindowBackendApi6, level 3 gets WindowBackendApi2, level 1 gets
                            // WindowBackendApi1, and 0 or lower gets WindowBackendApi0, which
                            // takes no component.
                            backend = if (apiLevel >= 9)
                                WindowBackendApi9(
                                    windowExtComponent,
                                    consumerAdapter
                                )
                            else if (apiLevel >= 6)
                                WindowBackendApi6(
                                    windowExtComponent,
                                    consumerAdapter
                                )
                            else if (apiLevel >= 2)
                                WindowBackendApi2(
                                    windowExtComponent,
                                    consumerAdapter
                                )
                            else if (apiLevel == 1)
                                WindowBackendApi1(
                                    windowExtComponent,
                                    consumerAdapter
                                )
                            else WindowBackendApi0()
                        }
                    }
                    backend
                }.getOrNull()
            }

            // Parsing is case-insensitive, with an ISO offset id such as +01:00, where a zero
            // offset is Z.
            7 ->
                DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendOffsetId()
                    .toFormatter()
            // Offsets without colons: hours always, minutes and seconds as the +HHmmss pattern
            // allows, and Z for a zero offset.
            8 ->
                DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendOffset("+HHmmss", "Z")
                    .toFormatter()
            // Hours and minutes are always written without a colon, and a zero offset is written
            // as +0000 rather than Z.
            9 ->
                DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendOffset("+HHMM", "+0000")
                    .toFormatter()
            10 -> {
                ScrollConfig.minDistance
                true
            }
            // Cases 11 to 17 only return fixed messages for failed preference writes.
            11 -> "Could not set dynamic color preference!"
            12 -> "Could not set theme preference!"
            13 -> "Could not set high contrast preference!"
            14 -> "Could not set app config"
            15 -> "Could not set sync hwm"
            16 -> "Could not set user profile fields!"
            17 -> "Could not clear preferences!"
            18 -> {
                PolaroidForm.key
                Unit
            }
            19 -> {
                // The steps write into structure through the builder, so the format list is read
                // from structure after alternativeParsing runs, not from the builder.
                val structure = FormatStructureBuilder(0)
                FormatBuilders.alternativeParsing(
                    OffsetFormatBuilder(structure),
                    arrayOf<Function1<*, *>>(IndexedStep(3)),
                    IndexedStep(4)
                )
                val formats = structure.build().formats
                OffsetFormat(ConcatenatedStructure(formats))
            }

            20 -> {
                // Same construction as case 19, with steps 5 and 6 instead of 3 and 4.
                val structure = FormatStructureBuilder(0)
                FormatBuilders.alternativeParsing(
                    OffsetFormatBuilder(structure),
                    arrayOf<Function1<*, *>>(IndexedStep(5)),
                    IndexedStep(6)
                )
                val formats = structure.build().formats
                OffsetFormat(ConcatenatedStructure(formats))
            }

            21 -> {
                val structure = FormatStructureBuilder(0)
                val builder = OffsetFormatBuilder(structure)
                // The two parts are appended in order, so the concatenated format expects the
                // first part followed by the second.
                CommonFunctions.appendFirstPart(builder)
                CommonFunctions.appendSecondPart(builder)
                val formats = structure.build().formats
                OffsetFormat(ConcatenatedStructure(formats))
            }

            22 -> {
                PreferencesFile.serializer
                "Cannot decode user preferences from file"
            }
            23 -> {
                EmoticonEvent.key
                Unit
            }
            // This case always throws IllegalStateException with this message and never returns a
            // value.
            24 -> error("CompositionLocal LocalLifecycleOwner not present")
            // The serial name passed in is the enum's fully qualified name, and the values array
            // fixes the order of the entries.
            25 -> EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
            26 -> EnumSerializer("io.ktor.util.date.Month", Month.values())

            27 -> {
                // The subclass and serializer arrays pair by position, so DayBased must stay
                // matched with its serializer and MonthBased with its own.
                SealedClassSerializer(
                    "kotlinx.datetime.DateTimeUnit.DateBased",
                    DateTimeUnit.DateBased::class,
                    arrayOf(
                        DateTimeUnit.DayBased::class,
                        DateTimeUnit.MonthBased::class
                    ),
                    arrayOf(
                        DayBasedDateTimeUnitSerializer,
                        MonthBasedDateTimeUnitSerializer
                    )
                )
            }
            28 -> {
                // Same positional pairing as case 27, extended with TimeBased as the third entry
                // for the full DateTimeUnit hierarchy.
                SealedClassSerializer(
                    "kotlinx.datetime.DateTimeUnit",
                    DateTimeUnit::class,
                    arrayOf(
                        DateTimeUnit.DayBased::class,
                        DateTimeUnit.MonthBased::class,
                        DateTimeUnit.TimeBased::class
                    ),
                    arrayOf(
                        DayBasedDateTimeUnitSerializer,
                        MonthBasedDateTimeUnitSerializer,
                        TimeBasedDateTimeUnitSerializer
                    )
                )
            }

            else -> buildClassSerialDescriptor("kotlinx.datetime.DayBased") {
                // The descriptor has exactly one element, a required Int named days.
                element("days", Int.serializer().descriptor, isOptional = false)
            }
        }
}
