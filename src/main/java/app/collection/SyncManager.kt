/*
 * Wraps settings, database, sync-engine and analytics calls as suspend functions. Sync and
 * database work is moved onto the injected dispatcher with withContext. Preference updates run on
 * the caller's context: each writes the setting first, then logs one analytics event whose string
 * parameters are copied into a Bundle. The class holds no mutable state of its own beyond the
 * injected dependencies.
 */
package app.collection

import android.os.Bundle
import analytics.AnalyticsParam
import analytics.AnalyticsTracker as Analytics
import app.db.AppDatabase
import app.model.AppTheme
import app.model.StoryItem
import app.net.NetworkApi as Network
import app.settings.SettingsRepository
import app.sync.SyncEngine
import app.sync.lifecycleManager
import app.sync.syncCollections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class SyncManager(
    val appContext: Analytics,
    val repository: SettingsRepository,
    val database: AppDatabase,
    val scope: CoroutineDispatcher,
    val syncClient: SyncEngine,
    val network: Network,
) {
    suspend fun syncCollections() {
        withContext(scope) {
            syncClient.syncCollections()
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    suspend fun createToken(
        expiration: String,
    ): String {
        // One timestamp is read once, so token_updated_at, created_at and updated_at all get the
        // same millisecond value.
        val timestamp =
            System.currentTimeMillis()
        // toHexString gives the random UUID as 32 hex digits without dashes.
        val refreshToken =
            Uuid.random().toHexString()
        withContext(scope) {
            // The insert is awaited inside withContext, so the token row is written before the
            // token is returned.
            database.collectionQueries
                .newTokenResumption(
                    refresh_token = refreshToken,
                    token_updated_at = timestamp,
                    expires_at = expiration,
                    created_at = timestamp,
                    updated_at = timestamp,
                ).await()
        }
        // The caller gets the new refresh token; the expiration string is only stored.
        return refreshToken
    }

    suspend fun renameCollection(
        collectionId: String,
        title: String,
    ) {
        withContext(scope) {
            renameCollectionBody(
                collectionId,
                title,
            )
        }
    }

    suspend fun updateLastReadUnit(
        series: StoryItem,
        chapterNumber: Double,
    ) {
        withContext(scope) {
            // The chapter number is sent as its Double text, so 12.0 becomes "12.0" and 12.5
            // becomes "12.5".
            syncClient
                .lifecycleManager
                .updateLastReadUnit(
                    seriesId = series.id,
                    unitShortName =
                        chapterNumber.toString(),
                )
        }
    }

    suspend fun updateTheme(
        theme: AppTheme,
    ) {
        // The setting is written before logging, so if setTheme throws, no event is sent.
        repository.setTheme(theme)
        val value: String =
            theme.name
        val params =
            listOf(AnalyticsParam("theme_name", value))
        val firebaseAnalytics =
            appContext.firebaseAnalytics
        val bundle = Bundle()
        for (param in params) {
            // Keys are cut to 40 characters and values to 100. A 120-character value keeps only
            // its first 100.
            bundle.putString(
                param.key.take(40),
                param.value.take(100),
            )
        }
        firebaseAnalytics.logEvent(
            "theme_changed",
            bundle,
        )
    }

    suspend fun updateDynamicColorPreference(
        useDynamicColor: Boolean,
    ) {
        // The stored preference is updated first, and the Boolean is then logged as the text
        // "true" or "false".
        repository.setDynamicColor(useDynamicColor)
        val bool =
            useDynamicColor.toString()
        val params =
            listOf(
                AnalyticsParam(
                    "dynamic_color_preference",
                    bool,
                ),
            )
        val parameters =
            Bundle()
        for (param in params) {
            parameters.putString(
                param.key.take(40),
                param.value.take(100),
            )
        }
        // The bundle is built with the same truncation rules as in updateTheme.
        appContext.firebaseAnalytics
            .logEvent(
                "dynamic_color_preference_changed",
                parameters,
            )
    }

    suspend fun updateHighContrastPreference(
        useHighContrast: Boolean,
    ) {
        // The same write-then-log order applies here, with the Boolean again logged as text.
        repository.setHighContrast(useHighContrast)
        val bool =
            useHighContrast.toString()
        val params =
            listOf(
                AnalyticsParam(
                    "high_contrast_preference",
                    bool,
                ),
            )
        val parameters =
            Bundle()
        for (param in params) {
            parameters.putString(
                param.key.take(40),
                param.value.take(100),
            )
        }
        appContext.firebaseAnalytics
            .logEvent(
                "high_contrast_preference",
                parameters,
            )
    }
}
