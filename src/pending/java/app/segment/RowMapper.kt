package app.segment

import app.lambdas.LeanbackCheck
import android.content.Context
import callbacks.Callback2
import app.collection.MapToCollectionFunction
import app.collection.MapToCollectionFunctionCopy
import composer.Composer
import database.RowReader
import locals.LocalConfiguration
import runtime.ComposerHelpers
import runtime.Composition
import subscription.SubscriptionRecord
import viewed.ViewedItem

/**
 * Mode picks the branch and fixes what p1 must be; a mismatched p1 throws ClassCastException. Any
 * mode not listed, including negatives, reaches the final branch.
 */
class RowMapper(val mode: Int) : Callback2 {
    override fun invoke(p1: Any?): Any =
        when (mode) {
            // Passes each name to the supplied callback in order, one call per name.
            0, 1, 3 -> {
                val emit = p1 as Callback2
                emit.invoke("CollectionItem")
                Unit
            }
            2, 4 -> {
                val row = p1 as RowReader
                row.getString(0)!!
            }
            5 -> {
                val row = p1 as RowReader
                // A NULL in column 0 makes the !! below throw instead of returning null.
                val cursor = row.cursor
                // booleans are stored as 0/1 integers
                (if (cursor.isNull(0)) null else cursor.getLong(0) == 1L)!!
            }
            6 -> {
                val emit = p1 as Callback2
                emit.invoke("Collection")
                emit.invoke("CollectionItem")
                Unit
            }
            7 -> {
                val factory = MapToCollectionFunction
                val row = p1 as RowReader
                // Columns 0–1 are read as strings and 2–4 as longs; a NULL in any of them throws.
                factory.map(row.getString(0)!!, row.getString(1)!!, row.getLong(2)!!, row.getLong(3)!!, row.getLong(4)!!)
            }
            8 -> {
                val factory = MapToCollectionFunctionCopy
                val row = p1 as RowReader
                factory.map(row.getString(0)!!, row.getString(1)!!, row.getLong(2)!!, row.getLong(3)!!, row.getLong(4)!!)
            }
            9, 10, 12, 13 -> {
                val emit = p1 as Callback2
                emit.invoke("Collection")
                Unit
            }
            11 -> {
                val emit = p1 as Callback2
                emit.invoke("Collection")
                emit.invoke("CollectionItem")
                Unit
            }
            14 -> {
                val row = p1 as RowReader
                row.getLong(0)!!
            }
            15, 16 -> {
                val emit = p1 as Callback2
                emit.invoke("Subscription")
                Unit
            }
            17 -> {
                val row = p1 as RowReader
                val cursor = row.cursor
                // booleans are stored as 0/1 integers
                (if (cursor.isNull(0)) null else cursor.getLong(0) == 1L)!!
            }
            18 -> {
                val factory = ViewedSegmentRowFactory
                val row = p1 as RowReader
                // Column 3 is a double; as with the other three columns, NULL throws rather than
                // passing null.
                factory.invoke(
                    row.getString(0)!!,
                    row.getString(1)!!,
                    row.getLong(2)!!,
                    (if (row.cursor.isNull(3)) null else row.cursor.getDouble(3))!!,
                )
            }
            19, 20, 21 -> {
                val emit = p1 as Callback2
                emit.invoke("ViewedSegment")
                Unit
            }
            22 -> {
                val factory = ViewedSegmentFactory
                val row = p1 as RowReader
                factory.invoke(
                    row.getString(0)!!,
                    row.getString(1)!!,
                    row.getLong(2)!!,
                    (if (row.cursor.isNull(3)) null else row.cursor.getDouble(3))!!,
                )
            }
            23 -> {
                val emit = p1 as Callback2
                emit.invoke("ViewedSegment")
                emit.invoke("ViewedStory")
                Unit
            }
            24 -> {
                val emit = p1 as Callback2
                emit.invoke("ViewedStory")
                Unit
            }
            25 -> {
                val emit = p1 as Callback2
                emit.invoke("ViewedSegment")
                emit.invoke("ViewedStory")
                Unit
            }
            26 -> {
                val item = p1 as ViewedItem
                // Returns the item unchanged; only the cast checks it.
                item
            }
            27 -> {
                val composition = p1 as Composition
                // The context comes from LocalConfiguration of the current composition; the
                // leanback feature marks Android TV devices.
                val context = ComposerHelpers.readLocal(composition as Composer, LocalConfiguration) as Context
                if (context.packageManager.hasSystemFeature("android.software.leanback")) {
                    LeanbackCheck.Leanback
                } else {
                    LeanbackCheck.NotLeanback
                }
            }
            28 -> {
                val record = p1 as SubscriptionRecord?
                true
            }
            else -> {
                // Gives false only when a record is present with state 2; a null record gives
                // true.
                val record = p1 as SubscriptionRecord?
                !(record != null && record.state == 2)
            }
        }
}
