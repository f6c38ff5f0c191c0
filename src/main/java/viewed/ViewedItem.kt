package viewed

/**
 * The item RowMapper mode 26 passes through unchanged; it reads nothing from it.
 */
class ViewedItem
