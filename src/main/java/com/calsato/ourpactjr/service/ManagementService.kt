package com.calsato.ourpactjr.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.account.ChildIdentity
import app.allowance.AllowanceNotificationBuilder
import app.dispatch.EventDispatcher
import app.dispatch2.TaggedTaskHandler
import app.management.ManagementServiceController
import app.management.StartLifecycleJob
import app.management.StopLifecycleJob
import app.logging.LoggerFacade
import app.notify.NotificationHelper
import app.rx.SubjectValues
import com.calsato.ourpactjr.OurPactJrApplication
import com.calsato.ourpactjr.R
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The management service: while the phone is paired it runs the device's monitors
 * (app.management.ServiceLifecycle) in the foreground, under the persistent notification. When
 * the child's identity goes (the phone is unpaired), the lifecycle stops, the service is disabled
 * until it is enforced again, and it stops itself.
 */
class ManagementService : Service() {

    lateinit var management: ManagementServiceController

    /** The identity subscription that stops the monitors when the identity goes. */
    var subscription: Disposable? = null

    /** The identity subscription that stops the service when the identity goes. */
    private var stopSubscription: Disposable? = null

    /** The paired device whose monitors the last start ran. */
    private var runningDevice: String? = null

    /** The last start of the lifecycle; the stop waits for it. */
    private var startJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        val component = (application as OurPactJrApplication).component
        management = component.managementServiceController()
        // A running service shows a notification, on the persistent channel (666 is its id).
        val helper = NotificationHelper(this, 0)
        helper.ensurePersistentChannel()
        // The allowance notification, until the allowance's session posts its state.
        val notification = AllowanceNotificationBuilder.buildDefaultNotification(this)
        startForeground(666, notification)
        subscription = component.accountStore.observeIdentity().subscribe(TaggedTaskHandler(5, this))
        stopSubscription = component.accountStore.observeIdentity().subscribe(EventDispatcher(7, this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start of a paired phone runs the lifecycle's start, which starts the monitors once.
        // Without a child's identity the monitors have nothing to watch and are not started.
        val identity = SubjectValues.valueOrDefault<Any?>((application as OurPactJrApplication).component.accountStore.observeIdentity(), null)
        if (identity is ChildIdentity) {
            val start = StartLifecycleJob(management.lifecycle)
            // A phone given to another child (another device's identity) stops the monitors of the
            // one before and starts them for it.
            val restart = runningDevice != null && runningDevice != identity.deviceId
            runningDevice = identity.deviceId
            val previous = startJob
            startJob = GlobalScope.launch(Dispatchers.IO) {
                // A monitor that fails to start leaves the monitors stopped; the next start tries
                // them again.
                try {
                    if (restart) {
                        previous?.join()
                        StopLifecycleJob(management.lifecycle)()
                    }
                    start()
                } catch (e: Exception) {
                    LoggerFacade.logger.error(e) { "management service failed to start its monitors" }
                }
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
        stopSubscription?.dispose()
        val stop = StopLifecycleJob(management.lifecycle)
        val start = startJob
        GlobalScope.launch(Dispatchers.IO) {
            start?.join()
            stop()
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
