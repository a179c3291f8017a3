package vpnservice;

import android.net.VpnService;

import java.net.DatagramSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Stand-in for the part of a phone's VPN service that Robolectric's ShadowVpnService leaves out:
 * protect(DatagramSocket), which on a phone keeps a socket's traffic outside the VPN (the web
 * filter's relay asks the upstream DNS server through such a socket). Here no VPN carries the
 * host's traffic, so every socket is outside it already and the call succeeds. Everything else is
 * Robolectric's shadow. Registered in robolectric.properties.
 */
@Implements(VpnService.class)
public class ProtectingVpnService extends ShadowVpnService {

    @Implementation
    protected boolean protect(DatagramSocket socket) {
        return true;
    }
}
