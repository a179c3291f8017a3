/*
 * Supplies the fixed log texts of the DNS filter as zero-argument lambdas and as pre-computed
 * strings. Each LogMessage constant carries a kind whose case in invoke() returns its text. The
 * Object fields hold the result of invoking some constants once at class load. The static helpers
 * build texts that embed a packet, two of them through PacketMessage.
 */
package app.dns;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fixed log texts returned by invoke(). Each constant's kind selects its text, so the constants and the
 * switch cases must stay aligned.
 */
public final class LogMessage extends Lambda implements Function0 {
    /**
     * The first argument is the Lambda arity, 0 for Function0; the second is the kind, numbered 0
     * to 27 in declaration order.
     */
    public static final LogMessage READING_FROM_RESOURCES = new LogMessage(0, 0);
    public static final LogMessage FILTER_CREATED_FROM_RESOURCES = new LogMessage(0, 1);
    public static final LogMessage DNS_PACKET_PARSE_FAILED = new LogMessage(0, 2);
    public static final LogMessage PASSING_ALONG_RESPONSE = new LogMessage(0, 3);
    public static final LogMessage DNS_REQUEST_FORWARD_FAILED = new LogMessage(0, 4);
    public static final LogMessage PACKET_PARSE_FAILED = new LogMessage(0, 5);
    public static final LogMessage NOT_AN_IP_PACKET = new LogMessage(0, 6);
    public static final LogMessage NO_BYTES_READ = new LogMessage(0, 7);
    public static final LogMessage WRITING_OUT_PACKET = new LogMessage(0, 8);
    public static final LogMessage SENDING_PACKET = new LogMessage(0, 9);
    public static final LogMessage PACKET_FORWARD_FAILED = new LogMessage(0, 10);
    public static final LogMessage PACKET_FORWARD_FAILED_CATCH_ALL = new LogMessage(0, 11);
    public static final LogMessage RESPONSE_WRITE_FAILED = new LogMessage(0, 12);
    public static final LogMessage ADD_BROWSER_APPS = new LogMessage(0, 13);
    public static final LogMessage BUILD_INTERFACE = new LogMessage(0, 14);
    public static final LogMessage NO_APPLICATIONS_TO_FILTER = new LogMessage(0, 15);
    public static final LogMessage ACTIVE_VPN_CHECK_FAILED = new LogMessage(0, 16);
    public static final LogMessage VPN_RESOURCE_CLOSE_FAILED = new LogMessage(0, 17);
    public static final LogMessage CLOSE_INTERFACE = new LogMessage(0, 18);
    public static final LogMessage FILTER_LOOP_STARTED = new LogMessage(0, 19);
    public static final LogMessage DNS_PACKAGE_READ_WRITE_FAILED = new LogMessage(0, 20);
    public static final LogMessage DNS_PACKET_READ_WRITE_FAILED = new LogMessage(0, 21);
    public static final LogMessage VPN_DESCRIPTOR_FAILED = new LogMessage(0, 22);
    public static final LogMessage REMOVE_PROTECTED_APPS = new LogMessage(0, 23);
    public static final LogMessage THREAD_DIED = new LogMessage(0, 24);
    public static final LogMessage THREAD_STARTED = new LogMessage(0, 25);
    public static final LogMessage THREAD_STARTING = new LogMessage(0, 26);
    /**
     * Kind 27 has no case of its own and gets its text from the default branch, as would any kind
     * above 27 or below 0.
     */
    public static final LogMessage THREAD_FINISHED = new LogMessage(0, 27);
    // The texts under the names that DnsInterceptor reads them by.
    public static final Object parseDnsFailed = DNS_PACKET_PARSE_FAILED.invoke();
    /**
     * Static fields initialise in declaration order, so these run only after every constant above
     * exists; placed above the constants, they would call invoke() on null and class
     * initialisation would fail. Each text is computed once, and the same String is returned on
     * every read.
     */
    public static final Object passingResponse = PASSING_ALONG_RESPONSE.invoke();
    public static final Object forwardSubmitFailed = DNS_REQUEST_FORWARD_FAILED.invoke();
    public static final Object parsePacketFailed = PACKET_PARSE_FAILED.invoke();
    public static final Object notIpPacket = NOT_AN_IP_PACKET.invoke();
    public static final Object noBytesRead = NO_BYTES_READ.invoke();
    public static final Object writingPacket = WRITING_OUT_PACKET.invoke();
    public static final Object sendingPacket = SENDING_PACKET.invoke();
    public static final Object forwardFailed = PACKET_FORWARD_FAILED.invoke();
    public static final Object forwardCatchAllFailed = PACKET_FORWARD_FAILED_CATCH_ALL.invoke();
    public static final Object writeResponseFailed = RESPONSE_WRITE_FAILED.invoke();

    /**
     * Packet-dependent texts cannot be cached like the fields above, so each call builds a new
     * PacketMessage of kind 0 and invokes it at once; the result is the fixed text, a newline and
     * the packet's string form.
     */
    public static Object notUdpPacket(org.pcap4j.packet.Packet packet) {
        // Arity 0 is supplied inside PacketMessage's constructor, so only the packet and kind are
        // given here.
        return new PacketMessage(packet, 0).invoke();
    }

    /**
     * Same as notUdpPacket but with kind 1, whose text reports a packet that is not DNS.
     */
    public static Object notDnsPacket(org.pcap4j.packet.Packet packet) {
        return new PacketMessage(packet, 1).invoke();
    }

    /**
     * Builds its text directly, in the same text, newline, packet form as the PacketMessage texts.
     */
    public static Object wtfException(org.pcap4j.packet.Packet packet) {
        return "parsed packet is neither IPv4 nor IPv6\n" + packet;
    }

    /**
     * Selects the text in invoke(). Values 0 to 26 each have their own case.
     */
    public final int kind;

    /**
     * i2 becomes the Lambda arity; every constant passes 0, matching invoke() taking no argument,
     * and i3 is stored as the kind.
     */
    public LogMessage(int i2, int i3) {
        // The arity given to Lambda has no effect on what invoke() returns.
        super(i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        // Each case returns a string literal, which Java interns, so repeated calls for one kind
        // return the same String instance and nothing is formatted.
        switch (this.kind) {
            case 0:{
                    return "reading from resources";
                }
            case 1:{
                    return "filter created from resources";
                }
            case 2:{
                    return "failed to parse dns packet";
                }
            case 3:{
                    return "passing along response";
                }
            case 4:{
                    return "failed to forward submit DNS request";
                }
            case 5:{
                    return "failed to parse packet";
                }
            case 6:{
                    return "parsed packet is null or not an IpPacket";
                }
            case 7:{
                    return "no bytes read";
                }
            case 8:{
                    return "writing out packet";
                }
            case 9:{
                    return "sending packet";
                }
            case 10:{
                    return "failed to forward packet";
                }
            case 11:{
                    return "failed to forward packet - caught by catch all handler!";
                }
            case 12:{
                    return "failed to write response to output stream";
                }
            case 13:{
                    return "addBrowserApps";
                }
            case 14:{
                    return "buildInterface";
                }
            case 15:{
                    return "No applications to filter, filtering everything except playstore and this application";
                }
            case 16:{
                    return "Failed to check for an active VPN";
                }
            case 17:{
                    return "failed to close vpn resource";
                }
            case 18:{
                    return "closeInterface";
                }
            case 19:{
                    return "started Web Filter loop";
                }
            case 20:{
                    return "failed to read/write dns package";
                }
            case 21:{
                    return "failed to read/write dns packet";
                }
            case 22:{
                    return "Failed when using vpn file descriptor";
                }
            case 23:{
                    return "removeProtectedApps";
                }
            case 24:{
                    return "Web Filter Thread has died";
                }
            case 25:{
                    return "started Web Filter thread";
                }
            case 26:{
                    return "Web Filter thread starting...";
                }
            // Reached by kind 27 (THREAD_FINISHED) and by any value outside 0 to 26, so an unknown
            // kind yields this text rather than an error.
            default:
                return "Web Filter thread has finished";
        }
    }
}
