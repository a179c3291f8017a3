package tasks;

import android.content.Context;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import app.dns.FileDescriptorGroup;
import app.dns.LogMessage;
import app.dns.VpnWebFilter;
import app.logging.LoggerFacade;

import com.calsato.ourpactjr.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A Runnable whose kind picks what it runs. The build holds kind 15, the web filter's thread
 * (VpnWebFilter.start()): it builds the VPN interface, which routes the DNS server's address (the
 * "dns_server" setting) into the interface for the filtered apps, and relays each DNS packet that
 * the interface delivers through the DnsInterceptor until the filter stops.
 */
public final class JsonAdapter implements Runnable {
    public final int kind;
    public final Object owner;

    public JsonAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15: {
                VpnWebFilter filter = (VpnWebFilter) owner;
                LoggerFacade.logger.info(null, LogMessage.THREAD_STARTING);
                try {
                    FileDescriptorGroup descriptors = buildInterface(filter);
                    if (descriptors == null) {
                        LoggerFacade.logger.error(null, LogMessage.VPN_DESCRIPTOR_FAILED);
                        return;
                    }
                    filter.descriptors = descriptors;
                    LoggerFacade.logger.info(null, LogMessage.FILTER_LOOP_STARTED);
                    while (filter.running) {
                        try {
                            filter.dnsInterceptor.relayPacket(descriptors.inputChannel, (FileOutputStream) descriptors.outputStream);
                        } catch (Exception e) {
                            // The interface closed (the filter stopped) or failed: the loop ends.
                            if (filter.running) {
                                LoggerFacade.logger.error(e, LogMessage.DNS_PACKET_READ_WRITE_FAILED);
                            }
                            break;
                        }
                    }
                } finally {
                    LoggerFacade.logger.info(null, LogMessage.THREAD_FINISHED);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }

    private static FileDescriptorGroup buildInterface(VpnWebFilter filter) {
        LoggerFacade.logger.debug(null, LogMessage.BUILD_INTERFACE);
        Context context = filter.context;
        String dnsServer = context.getSharedPreferences("settings", 0)
                .getString("dns_server", context.getString(R.string.web_filter_dns_server));
        VpnService.Builder builder = filter.vpnService.new Builder()
                .setSession(context.getString(R.string.web_filter_session));
        InetAddress server;
        try {
            server = InetAddress.getByName(dnsServer);
            builder.addAddress(InetAddress.getByName("10.111.222.1"), 32);
            builder.addDnsServer(server).addRoute(server, 32);
        } catch (UnknownHostException | IllegalArgumentException e) {
            // A server that the interface can't carry (a loopback address) builds no interface.
            LoggerFacade.logger.error(e, LogMessage.VPN_DESCRIPTOR_FAILED);
            return null;
        }
        // The apps that the filter covers: the browsers and the apps that can be suspended,
        // without this app and the store.
        LoggerFacade.logger.debug(null, LogMessage.ADD_BROWSER_APPS);
        Set<String> apps = new LinkedHashSet<>(filter.exemptApps.browserPackages());
        apps.addAll(filter.exemptApps.computeExemptPackages());
        LoggerFacade.logger.debug(null, LogMessage.REMOVE_PROTECTED_APPS);
        apps.remove(context.getPackageName());
        apps.remove("com.android.vending");
        try {
            if (apps.isEmpty()) {
                LoggerFacade.logger.info(null, LogMessage.NO_APPLICATIONS_TO_FILTER);
                builder.addDisallowedApplication(context.getPackageName());
                builder.addDisallowedApplication("com.android.vending");
            } else {
                for (String app : apps) {
                    builder.addAllowedApplication(app);
                }
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            LoggerFacade.logger.error(e, LogMessage.VPN_DESCRIPTOR_FAILED);
        }
        ParcelFileDescriptor descriptor = builder.establish();
        if (descriptor == null) {
            return null;
        }
        FileChannel input = new FileInputStream(descriptor.getFileDescriptor()).getChannel();
        return new FileDescriptorGroup(descriptor, input, new FileOutputStream(descriptor.getFileDescriptor()));
    }
}
