/*
 * Writes a Collection row as the body of a transactionWithResult call, so both statements run
 * inside one transaction; the argument passed to invoke is not used.
 */
package app.segment

class CollectionUpsertTransaction(
    val queries: CollectionQueries,
    val title: String,
    val pinnedAt: Long,
    val createdAt: Long,
    val updatedAt: Long,
    val id: String?
) : (Any?) -> Any? {

    // Updates the existing row, then inserts it if it was not there yet.
    override fun invoke(p1: Any?): Any? {
        queries.driver.execute(
            1807397724,
            "UPDATE\n        Collection\n    SET\n        title = ?,\n        pinned_at = ?,\n        created_at = ?,\n        updated_at = ?\n    WHERE\n        id = ?",
            5,
            CollectionRowBinder(title, pinnedAt, createdAt, updatedAt, id)
        )

        // The value returned is the insert's result, so the count from the update is dropped.
        return queries.driver.execute(
            1807397725,
            "INSERT OR IGNORE INTO\n        Collection(id, title, pinned_at, created_at, updated_at)\n    VALUES\n        (?, ?, ?, ?, ?)",
            5,
            CollectionRowBinder(id, title, pinnedAt, createdAt, updatedAt)
        )
    }
}
