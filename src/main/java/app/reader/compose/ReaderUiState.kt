/*
 * Immutable snapshot of the chapter reader screen, replaced by copies as it changes; the defaults
 * describe a non-loading reader with no chapter, at page 0, in right-to-left layout.
 */
package app.reader.compose

import app.model.ChapterNumber
import app.model.ChapterReaderSettings
import app.model.CommentsError
import app.model.LayoutModes
import app.model.PagedList

data class ReaderUiState(
    val isLoading: Boolean = false,
    val error: CommentsError? = null,
    val chapter: PagedList? = null,
    val currentPageIndex: Int = 0,
    val readerSettings: ChapterReaderSettings = ChapterReaderSettings(LayoutModes.RtlMode),
    val nextId: ChapterNumber? = null,
    val prevId: ChapterNumber? = null
) {
    /**
     * Prints under the name UiState instead of the class name, keeping the declared field order.
     */
    override fun toString(): String =
        "UiState(isLoading=$isLoading, error=$error, chapter=$chapter, currentPageIndex=$currentPageIndex" +
            ", readerSettings=$readerSettings, nextId=$nextId, prevId=$prevId)"
}
