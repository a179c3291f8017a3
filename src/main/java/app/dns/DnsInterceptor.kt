/*
 * Relays DNS queries that are read as raw IP packets from a file channel: each UDP DNS payload is
 * forwarded to its original destination over a fresh socket, and a mirrored IP/UDP reply is
 * written back. relayPacket reads and validates one packet, then, under a lock, calls
 * sendAndReceive. sendAndReceive passes the upstream reply through answerDnsQuery. If any question
 * name matches domainFilter, that reply is replaced with one that has no answers and a single SOA
 * authority record. packetBuffer is reused across relayPacket calls, and socketProtector is
 * applied to each forwarding socket before it sends.
 */
package app.dns

import app.logging.logger
import java.io.FileOutputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import org.pcap4j.packet.DnsDomainName
import org.pcap4j.packet.DnsPacket
import org.pcap4j.packet.DnsRDataSoa
import org.pcap4j.packet.DnsResourceRecord
import org.pcap4j.packet.IllegalRawDataException
import org.pcap4j.packet.IpPacket
import org.pcap4j.packet.IpSelector
import org.pcap4j.packet.IpV4Packet
import org.pcap4j.packet.IpV6Packet
import org.pcap4j.packet.UdpPacket
import org.pcap4j.packet.UnknownPacket
import org.pcap4j.packet.namednumber.DnsClass
import org.pcap4j.packet.namednumber.DnsRCode
import org.pcap4j.packet.namednumber.DnsResourceRecordType

/**
 * domainFilter returning true for a question name turns the reply into a sinkhole response;
 * socketProtector receives each newly created forwarding socket.
 */
class DnsInterceptor(
    val domainFilter: (String) -> Boolean,
    val socketProtector: (DatagramSocket) -> Unit
) {

    /**
     * Scratch buffer for one read, so a single read takes at most 32767 bytes; it is rewound
     * before each read and before each copy.
     */
    val packetBuffer = ByteBuffer.allocate(32767)

    /**
     * Returns either the input bytes unchanged or a rebuilt sinkhole response; a parse failure is
     * logged and also returns the input, so callers always get a byte array.
     */
    fun answerDnsQuery(data: ByteArray): ByteArray {
        val rawDnsPacket = try {
            DnsPacket.newPacket(data, 0, data.size)
        } catch (e: IllegalRawDataException) {
            logger.error(e) { LogMessage.parseDnsFailed }
            return data
        }
        // The first question whose name domainFilter accepts decides the result, and later
        // questions are not examined.
        for (question in rawDnsPacket.header.questions) {
            val name = question.qName.name
            if (domainFilter(name)) {
                // Blocked domain: reply with no answers and a single SOA authority record
                val namesList = mutableListOf<String>()
                namesList.add("sinkhole-00000000-0000-0000-0000-000000000000.example.")
                // The same name is used as the record owner, mName and rName.
                val soaName = DnsDomainName.Builder().labels(namesList).build()
                // The TTL is 5 s; the SOA timers work out to refresh 1800 s, retry 900 s, expire
                // 604800 s (7 days) and minimum 86400 s (1 day).
                val soa = DnsResourceRecord.Builder()
                    .name(soaName)
                    .dataType(DnsResourceRecordType.SOA)
                    .dataClass(DnsClass.IN)
                    .ttl(5)
                    .rData(
                        DnsRDataSoa.Builder()
                            .mName(soaName)
                            .rName(soaName)
                            .serial(0)
                            .refresh(30 * 60)
                            .retry(15 * 60)
                            .expire(7 * 24 * 60 * 60)
                            .minimum(24 * 60 * 60)
                            .build()
                    )
                    .correctLengthAtBuild(true)
                    .build()

                val authorities = mutableListOf<DnsResourceRecord>()
                authorities.add(soa)
                // Starting from the parsed packet's builder keeps its questions; the counts are
                // set to 0 answers and 1 authority to match the lists passed in.
                return rawDnsPacket.builder
                    .id(rawDnsPacket.header.id)
                    .response(true)      // flags
                    .recursionAvailable(true)
                    .authenticData(true)
                    .answers(emptyList())
                    .authorities(authorities)
                    .rCode(DnsRCode.NO_ERROR)
                    .anCount(0)
                    .nsCount(1)
                    .build()
                    .rawData
            }
        }
        logger.verbose { LogMessage.passingResponse }
        return data
    }

    fun relayPacket(sourceFile: FileChannel, destinationFile: FileOutputStream): Boolean {
        // Yields the parsed packet only when it is IP carrying UDP carrying DNS; every other path
        // logs and falls through to null.
        val packet: IpPacket? = run {
            // Rewind resets the position to 0 so each read fills from the start; the limit is
            // never changed, so it stays at capacity.
            packetBuffer.rewind()
            val bytesRead = sourceFile.read(packetBuffer)
            if (bytesRead > 0) {
                val bytes = ByteArray(bytesRead)
                // Rewinding again lets get copy exactly the bytesRead bytes just stored.
                packetBuffer.rewind()
                packetBuffer.get(bytes, 0, bytesRead)
                val packet = try {
                    IpSelector.newPacket(bytes, 0, bytes.size)
                } catch (e: IllegalRawDataException) {
                    logger.error(e) { LogMessage.parsePacketFailed }
                    return@run null
                }
                if (packet is IpPacket) {
                    val payload = packet.payload
                    if (payload is UdpPacket) {
                        val payload2 = payload.payload
                        if (payload2 is DnsPacket) {
                            return@run packet
                        }
                        logger.error { LogMessage.notDnsPacket(payload2) }
                    } else {
                        logger.error { LogMessage.notUdpPacket(payload) }
                    }
                } else {
                    logger.error { LogMessage.notIpPacket }
                }
            } else {
                logger.warning { LogMessage.noBytesRead }
            }
            null
        }
        if (packet != null) {
            val payload = packet.payload
            if (payload is UdpPacket) {
                logger.verbose { LogMessage.sendingPacket }
                var newPacket: IpPacket? = null
                // Holding the instance lock serialises forwarding, so a relay can wait up to the 5
                // s socket timeout of another in progress.
                synchronized(this) {
                    val srcAddress = packet.header.srcAddr
                    val destAddress = packet.header.dstAddr
                    val srcPort = payload.header.srcPort
                    val destPort = payload.header.dstPort
                    val rawData = payload.payload.rawData
                    // The DNS payload goes to the packet's own destination address and port, so
                    // the upstream server is whatever the client addressed.
                    val forwardedData = sendAndReceive(rawData, destAddress, destPort.valueAsInt())
                    // Null means forwarding failed, so no reply is written and the caller gets
                    // false.
                    if (forwardedData == null) {
                        logger.error { LogMessage.forwardSubmitFailed }
                        return false
                    }

                    // Build the response packet from the forwarder
                    val rawWithHeaders = UdpPacket.Builder(payload)
                        .srcPort(destPort)
                        .dstPort(srcPort)
                        .srcAddr(destAddress)
                        .dstAddr(srcAddress)
                        .correctChecksumAtBuild(true)
                        .correctLengthAtBuild(true)
                        .payloadBuilder(
                            UnknownPacket.Builder()
                                .rawData(forwardedData)
                        )
                    // The casts rely on both addresses coming from a header of the same IP version
                    // as the packet; IPv6 has no header checksum to correct.
                    if (packet is IpV4Packet) {
                        IpV4Packet.Builder(packet)
                            .srcAddr(destAddress as Inet4Address)
                            .dstAddr(srcAddress as Inet4Address)
                            .correctChecksumAtBuild(true)
                            .correctLengthAtBuild(true)
                            .payloadBuilder(rawWithHeaders)
                            .build().also { newPacket = it }
                    } else if (packet is IpV6Packet) {
                        IpV6Packet.Builder(packet)
                            .srcAddr(destAddress as Inet6Address)
                            .dstAddr(srcAddress as Inet6Address)
                            .correctLengthAtBuild(true)
                            .payloadBuilder(rawWithHeaders)
                            .build().also { newPacket = it }
                    } else {
                        logger.warning { LogMessage.wtfException(packet) }
                    }
                }
                // Returns true once a reply packet was built, even when the write throws and is
                // only logged.
                newPacket?.also {
                    logger.verbose { LogMessage.writingPacket }
                    try {
                        destinationFile.write(it.rawData)
                    } catch (e: IOException) {
                        logger.error(e) { LogMessage.writeResponseFailed }
                    }
                    return true
                }
            }
        }
        // Reached when nothing was read, a parse or type check failed, or the packet was neither
        // IPv4 nor IPv6.
        return false
    }

    /**
     * Returns the upstream reply after domain filtering, or null on any failure; a new socket is
     * opened and closed on each call.
     */
    fun sendAndReceive(data: ByteArray, address: InetAddress, port: Int): ByteArray? {
        val sendPacket = DatagramPacket(data, data.size, address, port)
        // Sized for the largest possible UDP datagram, so receive never truncates a reply.
        val buffer = ByteArray(65535)
        val receivePacket = DatagramPacket(buffer, buffer.size)
        var response: ByteArray? = null

        var socket: DatagramSocket? = null
        try {
            socket = DatagramSocket()
            socketProtector(socket)
            // Without this timeout, receive would block indefinitely when no reply arrives.
            socket.soTimeout = 5000
            socket.send(sendPacket)
            socket.receive(receivePacket)

            // Only the received length is copied, so the filter sees exactly the datagram's bytes.
            response = buffer
                .copyOfRange(0, receivePacket.length)
                .let { answerDnsQuery(it) }
        } catch (e: IOException) {
            logger.error(e) { LogMessage.forwardFailed }
        } catch (e: Exception) {
            logger.wtf(e) { LogMessage.forwardCatchAllFailed }
        } finally {
            // Runs on every path and is skipped only when socket creation itself threw.
            socket?.close()
        }
        return response
    }
}
