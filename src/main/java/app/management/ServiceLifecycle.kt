/*
 * Starts and stops a fixed set of background components as one unit, so repeated calls do nothing.
 * start brings the components up in a set order and marks the lifecycle started only after all of
 * them have started. stop first disposes the access state's subscriptions and cancels its two
 * jobs, then stops the remaining components in the same order as start. Both methods run under one
 * mutex, so a start and a stop never interleave.
 */
package app.management

import app.access.AccessStateManager
import app.access.AutoUpdateTask
import app.access.AutomatedViewSource
import app.access.PubSubService
import app.access.RestrictionSyncTask
import app.access.StatusSyncTask
import app.access.WebFilterSource
import app.allowance.AlarmSession
import app.location.GeofenceCallback
import app.logging.LoggerFacade
import app.warning.WarningFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ServiceLifecycle(
	val accessStateManager: AccessStateManager,
	val pubSubBroker: PubSubService,
	val fetchRemoteSettingsJob: StatusSyncTask,
	val handleSettingEventBroker: GeofenceCallback,
	val observeSettingsChangeJob: StatusSyncTask,
	val locationSource: GeofenceCallback,
	val observerSettings: WebFilterSource,
	val autoUpdateTask: AutoUpdateTask,
	val registerHttpSource: AutomatedViewSource,
	val startTimerJob: StatusSyncTask,
	val refreshTimerJob: RestrictionSyncTask,
	val alarmSession: AlarmSession,
	val warningFlow: WarningFlow,
	val reportBrowsingActivity: StatusSyncTask,
	val reportSettingActivityJob: StatusSyncTask
) {
	/**
	 * Read and written only while holding the mutex.
	 */
	private var started: Boolean = false
	// Serializes start and stop
	private val job: Mutex = Mutex()

	public suspend fun start() {
		job.withLock {
			// A start while already running returns without starting any component a second time.
			if (started) {
				return Unit
			} else {
				LoggerFacade.logger.debug(null, ManagementEvent.STARTING)
				accessStateManager.start()
				pubSubBroker.start()
				fetchRemoteSettingsJob.start()
				handleSettingEventBroker.start()
				observeSettingsChangeJob.start()
				locationSource.start()
				observerSettings.start()
				autoUpdateTask.start()
				registerHttpSource.start()
				startTimerJob.start()
				refreshTimerJob.start()
				alarmSession.start()
				warningFlow.start()
				reportBrowsingActivity.start()
				reportSettingActivityJob.start()
				LoggerFacade.logger.debug(null, ManagementEvent.STARTED)
				// Set last, so if any component's start throws, the flag stays false and a later
				// start retries every component, including those that had already started.
				started = true
			}
		}
	}

	public suspend fun stop() {
		job.withLock {
			if (!started) {
				return Unit
			} else {
				LoggerFacade.logger.debug(null, ManagementEvent.STOPPING)

				// Each held subscription is cast to an RxJava Disposable and disposed. The list is
				// then cleared so those subscriptions are not handled again on a later stop.
				val activeSubscriptions = accessStateManager.activeSubscriptions
				for (pubSubSubscription in activeSubscriptions) {
					(pubSubSubscription as io.reactivex.rxjava3.disposables.Disposable).dispose()
				}
				activeSubscriptions.clear()

				// Either job may be null, and cancel is called only on the jobs that are present.
				val refreshJob = accessStateManager.scheduleJob
				if (refreshJob != null) {
					refreshJob.cancel(null)
				}

				val timerJob = accessStateManager.accessJob
				if (timerJob != null) {
					timerJob.cancel(null)
				}

				pubSubBroker.stop()
				fetchRemoteSettingsJob.stop()
				handleSettingEventBroker.stop()
				observeSettingsChangeJob.stop()
				locationSource.stop()
				observerSettings.stop()
				autoUpdateTask.stop()
				registerHttpSource.stop()
				startTimerJob.stop()
				refreshTimerJob.stop()
				alarmSession.stop()
				warningFlow.stop()
				reportBrowsingActivity.stop()
				reportSettingActivityJob.stop()
				LoggerFacade.logger.debug(null, ManagementEvent.STOPPED)
				// Cleared last, so a stop that throws partway leaves the lifecycle marked as
				// started and lets stop run again.
				started = false
			}
		}
	}
}
