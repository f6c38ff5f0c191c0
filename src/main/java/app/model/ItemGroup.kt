/*
 * Groups a mutable ArrayList of list items under one SegmentType, and compares by reference.
 */
package app.model

class ItemGroup(
    val type: SegmentType,
    val items: ArrayList<ListItem>
)
