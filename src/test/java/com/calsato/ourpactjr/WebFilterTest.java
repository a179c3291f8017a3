package com.calsato.ourpactjr;

import static com.calsato.ourpactjr.AppRunner.perform;
import static com.calsato.ourpactjr.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import app.dns.VpnWebFilter;

import app.dns.SitePatterns;

import com.calsato.ourpactjr.service.WebFilterService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pcap4j.packet.DnsPacket;
import org.pcap4j.packet.DnsQuestion;
import org.pcap4j.packet.DnsDomainName;
import org.pcap4j.packet.DnsRDataA;
import org.pcap4j.packet.IpV4Packet;
import org.pcap4j.packet.IpV4Rfc791Tos;
import org.pcap4j.packet.UdpPacket;
import org.pcap4j.packet.namednumber.DnsClass;
import org.pcap4j.packet.namednumber.DnsOpCode;
import org.pcap4j.packet.namednumber.DnsRCode;
import org.pcap4j.packet.namednumber.DnsResourceRecordType;
import org.pcap4j.packet.namednumber.IpNumber;
import org.pcap4j.packet.namednumber.IpVersion;
import org.pcap4j.packet.namednumber.UdpPort;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import stubdns.DnsStandIn;
import stubserver.StubServer;

/**
 * The web filter of a paired phone: the DNS queries that its VPN interface delivers are answered
 * as blocked or relayed to the upstream server (the DNS stand-in) as Emma's directives say.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFilterTest {
    private StubServer server;
    private DnsStandIn dns;
    private MainActivity activity;

    @Before
    public void start() {
        server = StubServer.start();
        dns = DnsStandIn.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6072");
        // The child has given the VPN consent.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void stop() {
        dns.stop();
        server.stop();
    }

    private void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) perform(activity, "wait:100");
        assertTrue(condition.getAsBoolean());
    }

    /** A DNS query for the name, from an app on the phone to the DNS server of the interface, as the interface delivers it. */
    static byte[] query(String name, short id) throws Exception {
        DnsPacket.Builder dns = new DnsPacket.Builder().id(id).response(false).opCode(DnsOpCode.QUERY).recursionDesired(true).rCode(DnsRCode.NO_ERROR)
                .qdCount((short) 1).questions(java.util.List.of(new DnsQuestion.Builder()
                        .qName(new DnsDomainName.Builder().labels(name.split("\\.")).build())
                        .qType(DnsResourceRecordType.A).qClass(DnsClass.IN).build()));
        Inet4Address phone = (Inet4Address) InetAddress.getByName("10.111.222.1");
        Inet4Address server = (Inet4Address) InetAddress.getByName("127.0.0.1");
        UdpPacket.Builder udp = new UdpPacket.Builder().srcPort(UdpPort.getInstance((short) 40000)).dstPort(UdpPort.DOMAIN)
                .srcAddr(phone).dstAddr(server).payloadBuilder(dns).correctChecksumAtBuild(true).correctLengthAtBuild(true);
        return new IpV4Packet.Builder().version(IpVersion.IPV4).tos(IpV4Rfc791Tos.newInstance((byte) 0)).ttl((byte) 64)
                .protocol(IpNumber.UDP).srcAddr(phone).dstAddr(server).payloadBuilder(udp)
                .correctChecksumAtBuild(true).correctLengthAtBuild(true).build().getRawData();
    }

    /** What the filter writes back to the interface for one delivered packet (empty: nothing). */
    static byte[] relay(VpnWebFilter filter, byte[] packet) throws Exception {
        File in = File.createTempFile("tun", ".in");
        Files.write(in.toPath(), packet);
        File out = File.createTempFile("tun", ".out");
        try (FileChannel channel = new FileInputStream(in).getChannel(); FileOutputStream stream = new FileOutputStream(out)) {
            filter.dnsInterceptor.relayPacket(channel, stream);
        }
        return Files.readAllBytes(out.toPath());
    }

    static DnsPacket dnsOf(byte[] raw) throws Exception {
        return (DnsPacket) IpV4Packet.newPacket(raw, 0, raw.length).getPayload().getPayload();
    }

    @Test
    public void blockedSitesGetTheBlockedAnswerAndTheOthersTheUpstreamAnswer() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        perform(activity, "tap:OK");
        perform(activity, "tap:Yes");
        perform(activity, "type:email=parent@example.com");
        perform(activity, "type:password=Secret123");
        perform(activity, "tap:Sign in");
        waitFor(() -> texts(activity).contains("Emma"));
        perform(activity, "tap:Emma");
        // Once the sync has stored Emma's directives, the dashboard's start (again) keeps the
        // filter running: a filter started before they were stored stopped itself.
        app.di3.AppComponent component = ((OurPactJrApplication) activity.getApplication()).component;
        waitFor(() -> server.log.stream().anyMatch(line -> line.contains("granularities")));
        perform(activity, "wait:1000");
        component.managementServiceController().ensureWebFilterRunning();
        waitFor(() -> ServiceHost.get(WebFilterService.class) != null
                && ((WebFilterService) ServiceHost.get(WebFilterService.class)).webFilter.filterRules.enabled);
        VpnWebFilter filter = ((WebFilterService) ServiceHost.get(WebFilterService.class)).webFilter;

        // games.example is on Emma's block list: the upstream's address is replaced by the
        // filter's empty answer with its SOA record.
        DnsPacket blocked = dnsOf(relay(filter, query("www.games.example", (short) 7)));
        assertEquals(7, blocked.getHeader().getId());
        assertEquals(0, blocked.getHeader().getAnswers().size());
        assertTrue(blocked.getHeader().getAuthorities().get(0).getName().getName().startsWith("sinkhole-"));

        // homework.example is on no list: the stand-in's answer comes back, addressed to the app.
        byte[] raw = relay(filter, query("homework.example", (short) 8));
        IpV4Packet ip = IpV4Packet.newPacket(raw, 0, raw.length);
        assertEquals("10.111.222.1", ip.getHeader().getDstAddr().getHostAddress());
        DnsPacket allowed = (DnsPacket) ip.getPayload().getPayload();
        assertEquals("192.0.2.10", ((DnsRDataA) allowed.getHeader().getAnswers().get(0).getRData()).getAddress().getHostAddress());
    }

    private static VpnWebFilter filter(java.util.Set<String> allowed, java.util.Set<String> blocked) {
        return new VpnWebFilter(RuntimeEnvironment.getApplication(), new android.net.VpnService(), null,
                new rules.ObserverRegistry(RuntimeEnvironment.getApplication()), new SitePatterns(allowed, blocked));
    }

    @Test
    public void aSiteRuleCoversItsSubdomainsAndAnAllowedSiteWinsOverABlockedOne() {
        VpnWebFilter filter = filter(java.util.Set.of("kids.games.example"), java.util.Set.of("games.example"));
        kotlin.jvm.functions.Function1<String, Boolean> blocked = filter.dnsInterceptor.getDomainFilter();
        assertTrue(blocked.invoke("games.example"));
        assertTrue(blocked.invoke("www.games.example"));
        assertFalse(blocked.invoke("xgames.example"));
        assertFalse(blocked.invoke("kids.games.example"));
        assertFalse(blocked.invoke("a.kids.games.example"));
        // The content lists count only while the auto-filter is on.
        assertFalse(blocked.invoke("www.adult-content.example"));
        filter.filterRules.enabled = true;
        assertTrue(blocked.invoke("www.adult-content.example"));
        assertTrue(blocked.invoke("adult-blog-example.blogspot.com"));
    }

    @Test
    public void aMalformedPacketIsDroppedAndAMalformedAnswerPassesUnchanged() throws Exception {
        VpnWebFilter filter = filter(java.util.Set.of(), java.util.Set.of("games.example"));
        byte[] garbage = {0x45, 0x00, 0x00, 0x10, 0x7f};
        assertEquals(0, relay(filter, garbage).length);
        assertTrue(java.util.Arrays.equals(garbage, filter.dnsInterceptor.answerDnsQuery(garbage)));
    }
}
