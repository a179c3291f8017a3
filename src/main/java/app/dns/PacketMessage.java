/*
 * Produces, on invoke(), a log text reporting a packet of the wrong type: kind 0 says it is not a
 * UDP packet and any other kind says it is not a DNS packet, each followed by a newline and the
 * packet.
 */
package app.dns;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.pcap4j.packet.Packet;

public final class PacketMessage extends Lambda implements Function0 {
    public final int kind;

    public final Packet packet;

    public PacketMessage(Packet packet, int i2) {

        super(0);

        this.kind = i2;

        this.packet = packet;

    }

    @Override

    public final Object invoke() {

        switch (kind) {

            case 0:{

                    Packet packet = this.packet;

                    return "parsed packet is not an UdpPacket\n" + packet;

                }

            default:{

                    Packet packet = this.packet;

                    return "parsed packet is not an DnsPacket\n" + packet;

                }

        }

    }

}
