package app.model

/**
 * An entry of a mixed list, such as a [Banner].
 */
interface ListItem
