/*
 * An episode's title and number as strings, with the SheetEntry video sources it can be played
 * from.
 */
package app.model

data class Episode(
    val title: String,
    val number: String,
    val sources: List<SheetEntry>,
)
