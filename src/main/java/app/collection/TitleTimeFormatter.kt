package app.collection

import app.sync.collections.RemoteTitleEntries

/**
 * Any kind other than 0 builds a remote entry. Both builders take id first and title last.
 */
class TitleTimeFormatter(
    val id: String,
    val kind: Int
) : (String, Long, Long, Long) -> Any {
    // Maps a title row; kind selects which entry type is built.
    override fun invoke(title: String, count: Long, createdAt: Long, updatedAt: Long): Any =
        when (kind) {
            0 -> ListUtils.titleEntryOf(id, count, createdAt, updatedAt, title)
            else -> RemoteTitleEntries.create(id, count, createdAt, updatedAt, title)
        }
}
