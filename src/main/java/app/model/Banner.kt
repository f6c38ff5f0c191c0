/*
 * Wraps a single Story so that it can appear as a ListItem.
 */
package app.model

data class Banner(val data: Story) : ListItem
