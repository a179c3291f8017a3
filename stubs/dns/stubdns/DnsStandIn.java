/*
 * Stand-in for the upstream DNS server that the web filter relays the queries it lets through to
 * (the "dns_server" setting; a phone asks a real resolver). It listens on 127.0.0.1, port 53 (the
 * port of the queries that the VPN interface delivers), and answers A queries from its own table:
 * a known name gets its address, any other name NXDOMAIN. Tests call DnsStandIn.start() and stop().
 */
package stubdns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class DnsStandIn {
    /** The names that it knows, with their addresses (documentation addresses). */
    public static final Map<String, String> TABLE = Map.of(
            "homework.example", "192.0.2.10",
            "learn.videos.example", "192.0.2.20",
            "www.games.example", "192.0.2.30");

    private final DatagramSocket socket;
    private final Thread thread;

    private DnsStandIn(DatagramSocket socket) {
        this.socket = socket;
        this.thread = new Thread(this::serve, "dns-stand-in");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    public static DnsStandIn start() {
        try {
            DatagramSocket socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 53));
            return new DnsStandIn(socket);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket query = new DatagramPacket(buffer, buffer.length);
                socket.receive(query);
                byte[] answer = answer(buffer, query.getLength());
                socket.send(new DatagramPacket(answer, answer.length, query.getSocketAddress()));
            } catch (SocketException closed) {
                return;
            } catch (IOException | RuntimeException e) {
                System.out.println("[dns-stand-in] " + e);
            }
        }
    }

    /** The answer to one query: its id and question, then an A record or NXDOMAIN. */
    static byte[] answer(byte[] q, int length) {
        // The question: labels from offset 12, then type and class.
        StringBuilder name = new StringBuilder();
        int i = 12;
        while (q[i] != 0) {
            int n = q[i];
            if (name.length() > 0) name.append('.');
            name.append(new String(q, i + 1, n, StandardCharsets.US_ASCII));
            i += n + 1;
        }
        int questionEnd = i + 5;
        String address = TABLE.get(name.toString().toLowerCase());
        System.out.println("[dns-stand-in] " + name + " -> " + (address == null ? "NXDOMAIN" : address));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(q[0]);
        out.write(q[1]);
        out.write(0x81);
        out.write(address == null ? 0x83 : 0x80);
        out.writeBytes(new byte[]{0, 1, 0, (byte) (address == null ? 0 : 1), 0, 0, 0, 0});
        out.write(q, 12, questionEnd - 12);
        if (address != null) {
            out.writeBytes(new byte[]{(byte) 0xC0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4});
            for (String part : address.split("\\.")) out.write(Integer.parseInt(part));
        }
        return out.toByteArray();
    }
}
