/*
 * Holds per-chapter reader settings, which at present consist only of the chosen layout mode.
 */
package app.model

data class ChapterReaderSettings(
   val layoutMode: LayoutMode,
)
