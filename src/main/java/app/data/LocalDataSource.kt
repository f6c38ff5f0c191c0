package app.data

import app.db.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher

/** The library database and the dispatcher its reads run on. */
class LocalDataSource(
    val database: AppDatabase,
    val dispatcher: CoroutineDispatcher,
)
