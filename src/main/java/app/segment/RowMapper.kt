/*
 * Maps an integer mode to one of several small operations behind a single untyped function
 * interface. Callback modes cast the argument to a one-argument function, call it with fixed name
 * strings and return Unit. Cursor modes read columns of a SqlCursor row and return a value or a
 * factory result. The remaining modes inspect a Composer's context or a SubscriptionRecord. The
 * mode is fixed at construction, so an instance always runs the same branch and its caller must
 * pass the matching argument type.
 */
package app.segment

import app.lambdas.LeanbackCheck
import android.content.Context
import app.collection.MapToCollectionFunction
import app.collection.MapToCollectionFunctionCopy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.cash.sqldelight.db.SqlCursor
import androidx.compose.ui.platform.LocalContext
import subscription.SubscriptionRecord
import viewed.ViewedItem

/**
 * Opt-in is required because Composer.consume in mode 27 is marked InternalComposeApi.
 */
@OptIn(InternalComposeApi::class)
class RowMapper(val mode: Int) : (Any?) -> Any? {
    /**
     * A mismatched argument type fails at the cast with ClassCastException instead of returning a
     * value.
     */
    override fun invoke(p1: Any?): Any =
        when (mode) {
            0, 1, 3 -> {
                // The cast is unchecked, and the callback's return value is discarded.
                val emit = p1 as (Any?) -> Any?
                emit.invoke("CollectionItem")
                Unit
            }
            2, 4 -> {
                // Modes 2 and 4 return column 0 as a non-null string; a NULL column throws
                // NullPointerException.
                val row = p1 as SqlCursor
                row.getString(0)!!
            }
            5 -> {
                val row = p1 as SqlCursor
                // A NULL in column 0 makes the !! below throw instead of returning null.
                // booleans are stored as 0/1 integers
                row.getBoolean(0)!!
            }
            6 -> {
                val emit = p1 as (Any?) -> Any?
                emit.invoke("Collection")
                emit.invoke("CollectionItem")
                Unit
            }
            7 -> {
                val factory = MapToCollectionFunction
                val row = p1 as SqlCursor
                // Columns 0 and 1 are read as strings and columns 2 to 4 as longs, in argument
                // order; a NULL in any of them throws before the factory runs.
                factory(row.getString(0)!!, row.getString(1)!!, row.getLong(2)!!, row.getLong(3)!!, row.getLong(4)!!)
            }
            8 -> {
                val factory = MapToCollectionFunctionCopy
                val row = p1 as SqlCursor
                factory(row.getString(0)!!, row.getString(1)!!, row.getLong(2)!!, row.getLong(3)!!, row.getLong(4)!!)
            }
            9, 10, 12, 13 -> {
                val emit = p1 as (Any?) -> Any?
                emit.invoke("Collection")
                Unit
            }
            11 -> {
                val emit = p1 as (Any?) -> Any?
                emit.invoke("Collection")
                emit.invoke("CollectionItem")
                Unit
            }
            14 -> {
                val row = p1 as SqlCursor
                row.getLong(0)!!
            }
            15, 16 -> {
                val emit = p1 as (Any?) -> Any?
                emit.invoke("Subscription")
                Unit
            }
            17 -> {
                val row = p1 as SqlCursor
                // booleans are stored as 0/1 integers
                row.getBoolean(0)!!
            }
            18 -> {
                val factory = ViewedSegmentRowFactory
                val row = p1 as SqlCursor
                // The column layout matches mode 22 but goes to a different factory; column 3 is
                // read as a double.
                factory.invoke(
                    row.getString(0)!!,
                    row.getString(1)!!,
                    row.getLong(2)!!,
                    row.getDouble(3)!!,
                )
            }
            19, 20, 21 -> {
                val emit = p1 as (Any?) -> Any?
                emit.invoke("ViewedSegment")
                Unit
            }
            22 -> {
                val factory = ViewedSegmentFactory
                val row = p1 as SqlCursor
                factory.invoke(
                    row.getString(0)!!,
                    row.getString(1)!!,
                    row.getLong(2)!!,
                    row.getDouble(3)!!,
                )
            }
            23 -> {
                val emit = p1 as (Any?) -> Any?
                emit.invoke("ViewedSegment")
                emit.invoke("ViewedStory")
                Unit
            }
            24 -> {
                val emit = p1 as (Any?) -> Any?
                emit.invoke("ViewedStory")
                Unit
            }
            25 -> {
                val emit = p1 as (Any?) -> Any?
                emit.invoke("ViewedSegment")
                emit.invoke("ViewedStory")
                Unit
            }
            26 -> {
                // Mode 26 returns its argument unchanged once the cast confirms it is a
                // ViewedItem.
                val item = p1 as ViewedItem
                item
            }
            27 -> {
                val composition = p1 as Composer
                // The context comes from LocalContext of the current composition; the
                // leanback feature marks Android TV devices.
                val context = composition.consume(LocalContext) as Context
                if (context.packageManager.hasSystemFeature("android.software.leanback")) {
                    LeanbackCheck.Leanback
                } else {
                    LeanbackCheck.NotLeanback
                }
            }
            28 -> {
                // The record is never read, so mode 28 returns true even for null.
                val record = p1 as SubscriptionRecord?
                true
            }
            else -> {
                // Returns false only for a non-null record in state 2: null gives true, state 2
                // gives false, state 0 gives true. This branch covers every mode outside 0 to 28.
                val record = p1 as SubscriptionRecord?
                !(record != null && record.state == 2)
            }
        }
}
