package com.jph.pandora.core.model

/**
 * A row of the Collection table, in column order. pinned_at is 0 for a collection that is not
 * pinned; the times are epoch milliseconds.
 */
public data class Collection(
  public val id: String,
  public val title: String,
  public val pinned_at: Long,
  public val created_at: Long,
  public val updated_at: Long,
)
