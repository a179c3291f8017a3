/*
 * Owns the DNS filter's state: swappable filter rules and site patterns that HostFilterLambda
 * reads on every lookup, the interface descriptors, and the filter thread. Its three synchronized
 * methods share this object's monitor, so start(), stop() and closeInterface() never interleave.
 * stop() clears running, closes the interface, then forgets the thread.
 */
package app.dns;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import app.exemptions.ExemptAppsProvider;
import app.logging.LoggerFacade;


import java.io.OutputStream;
import java.nio.channels.FileChannel;

import rules.ObserverRegistry;

import tasks.JsonAdapter;

/**
 * Runs the DNS filtering thread over a VPN interface. start() starts it, stop() stops it, and
 * closeInterface() releases the interface descriptors.
 */
public final class VpnWebFilter {
    public final Context context;
    public final VpnService vpnService;
    public final ExemptAppsProvider exemptApps;
    /**
     * Volatile so a replacement set from another thread is seen by the filter thread's next host
     * check.
     */
    public volatile ObserverRegistry filterRules;
    public volatile SitePatterns patterns;
    public final DnsInterceptor dnsInterceptor;
    /**
     * Null whenever no interface is open; closeInterface() resets it to null after closing its
     * parts.
     */
    public volatile FileDescriptorGroup descriptors;
    public volatile boolean paused;
    public volatile boolean running;
    /**
     * Non-null from start() until stop(), or until ThreadExceptionHandler clears it when that
     * thread dies; start() does nothing while it is set.
     */
    public volatile Thread thread;

    public VpnWebFilter(Context context, VpnService vpnService, ExemptAppsProvider exemptAppsProvider, ObserverRegistry observerRegistry, SitePatterns jpatterns) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vpnService, "vpnService");
        this.context = context;
        this.vpnService = vpnService;
        this.exemptApps = exemptAppsProvider;
        this.filterRules = observerRegistry;
        this.patterns = jpatterns;
        // Kind 0 becomes the host-blocking predicate and kind 1 the socket protector; both hold
        // this object while it is still being constructed.
        this.dnsInterceptor = new DnsInterceptor(new HostFilterLambda(this, 0), new HostFilterLambda(this, 1));
    }

    public final synchronized void closeInterface() {
        try {
            LogMessage logMessage = LogMessage.CLOSE_INTERFACE;
            LoggerFacade.INSTANCE.debug(null, logMessage);
            FileDescriptorGroup fileDescriptorGroup = this.descriptors;
            if (fileDescriptorGroup != null) {
                // A failure closing the channel is not caught here: the stream and descriptor
                // steps are skipped, descriptors stays set, and the throwable reaches the caller
                // through sneakyThrow.
                FileChannel fileChannel = fileDescriptorGroup.inputChannel;
                if (fileChannel != null) {
                    fileChannel.close();
                }
            }
            FileDescriptorGroup fileDescriptorGroup2 = this.descriptors;
            OutputStream outputStream = fileDescriptorGroup2 != null ? fileDescriptorGroup2.outputStream : null;
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    LogMessage closeFailed = LogMessage.VPN_RESOURCE_CLOSE_FAILED;
                    LoggerFacade.INSTANCE.error(e, closeFailed);
                }
            }
            FileDescriptorGroup fileDescriptorGroup3 = this.descriptors;
            ParcelFileDescriptor parcelFileDescriptor = null;
            if (fileDescriptorGroup3 != null) {
                parcelFileDescriptor = fileDescriptorGroup3.descriptor;
            }
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (Exception e2) {
                    LogMessage closeFailed2 = LogMessage.VPN_RESOURCE_CLOSE_FAILED;
                    LoggerFacade.INSTANCE.error(e2, closeFailed2);
                }
            }
            // Cleared only after every close attempt, so a second call finds nothing left to
            // close.
            this.descriptors = null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final synchronized void start() {

        if (this.thread != null) {

            return;

        }

        // Set before the thread starts, so it is already true when the thread begins.
        this.running = true;

        Thread thread = new Thread(new JsonAdapter(15, this), "Web Filter Thread");

        thread.setUncaughtExceptionHandler(new ThreadExceptionHandler(this));

        thread.start();

        this.thread = thread;

        LogMessage logMessage = LogMessage.THREAD_STARTED;

        LoggerFacade.INSTANCE.info(null, logMessage);

    }


    public final synchronized void stop() {

        if (this.thread == null) {

            return;

        }

        // The thread is not joined here, so it may still be running when stop() returns.
        this.running = false;

        closeInterface();

        this.thread = null;

    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and T is inferred as RuntimeException at the call
        // site. Any throwable, checked or not, is therefore rethrown unchanged without a throws
        // clause; the return type only lets callers write throw.
        throw (T) thrown;
    }

}
