/*
 * Suspend helpers that each carry out one background task: waiting on a job and then releasing
 * HTTP clients, forwarding FCM updates, raising a flag for two seconds, reading stored data,
 * running a sync with analytics and logging, draining a flow, and fetching a token. The functions
 * share no state, and each reads only the task object passed in.
 */
package app.work.db

import analytics.AnalyticsEvent
import collectors.ForwardingCollector
import com.jph.pandora.sync.work.workers.SyncWorker
import common.FcmTask
import common.LogMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import logging.Logger
import network.ShutdownTask
import okhttp3.OkHttpClient
import prefs.DataTask
import app.fcm.work.FcmCoroutine
import token.TokenResult
import token.TokenTask
import ui.ToggleTask
import java.util.concurrent.ThreadPoolExecutor

suspend fun runSyncTask(task: SyncTask) {
    task.run()
}

suspend fun runSuspendTask(task: sb.t_2): Any? {
    return task.q()
}

suspend fun shutdownClients(
    task: ShutdownTask,
) {
    val entries = task.clients
    try {
        // The join sits inside try so that the finally block still runs if the wait throws or the
        // coroutine is cancelled while suspended.
        val signal = sb.F_2.t(task.scope)
        signal.join()
    } finally {
        // The clients are released whether or not the wait completed
        entries.forEach { entry ->
            val client = entry.value as OkHttpClient
            client.C.a()
            (client.a.a() as ThreadPoolExecutor).shutdown()
        }
    }
}

internal suspend fun collectFcm(task: FcmTask) {
    // Runs the action for every value and drops the values afterwards
    vb.c0_2.l(task.source.updates).collect(ForwardingCollector(10, wb.r_2.a, FcmCoroutine(task, null, 1)))
}

private suspend fun toggleAround(task: ToggleTask) {
    val toggler = task.active
    toggler.value = true
    delay(2000L)
    toggler.value = false
}

internal suspend fun invokeCallback(callback: suspend () -> Any?) = callback()

private val safePost: suspend (DataTask) -> Any? =
    { task: DataTask ->
        val prefs = vb.c0_2.p(task.dataStore.data) as v2.a_2?
        if (prefs != null) prefs.a() else Ta.v_2.a
    }

internal suspend fun syncWorker(worker: SyncWorker): Any {
    // Any Exception from logging or from doSync takes the catch path, so network_sync_successful
    // is logged only when doSync returns normally.
    return try {
        worker.analyticsHelper.logEvent(AnalyticsEvent("network_sync_started"))
        Logger.info(LogMessage(15))
        worker.doSync()
        Logger.info(LogMessage(16))
        worker.analyticsHelper.logEvent(AnalyticsEvent("network_sync_successful"))
        J3.u_2()
    } catch (e: Exception) {
        Logger.error(e, LogMessage(17))
        worker.analyticsHelper.logEvent(AnalyticsEvent("network_sync_failed"))
        J3.t_2()
    }
}

private suspend fun collectDataFlow(flow: Flow<*>) {
    // Collecting with no action drains the flow, suspending until it completes.
    flow.collect()
}

/**
 * A null from fetchToken gives null, and any other value is wrapped in TokenResult.
 */
internal suspend fun tokenString(task: TokenTask) = TokenTask.fetchToken(task, true)?.let { TokenResult(it) }
