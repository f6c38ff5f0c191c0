package app.story

import app.collection.CachedItemRepository

/** The story view model's cached story store (fetchItem by story id). */
typealias SegmentRepository = CachedItemRepository
