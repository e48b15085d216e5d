// Stand-in for the app's native ping bridge (inter.Inter, a JNI library): plain Java probes.
package inter;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;

public final class Inter {
    private static final int TIMEOUT_MS = 1000;
    private static final int DEFAULT_PORT = 53;

    private Inter() {
    }

    /** The bridge's version, sent with feedback as the "system" field. */
    public static String getVersion() {
        return "java-1.0";
    }

    /**
     * UDP round trip to ip ("host" or "host:port", port 53 by default) in whole milliseconds, or -1
     * when nothing answers within a second. A reply datagram or the ICMP port-unreachable that a
     * reached host sends back both end the measure; without either, InetAddress.isReachable (ICMP or
     * a TCP echo probe) is timed instead.
     */
    public static int udp_ping(String ip) {
        if (ip == null || ip.trim().isEmpty()) return -1;
        String host = ip.trim();
        int port = DEFAULT_PORT;
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(':') == colon) {
            try {
                port = Integer.parseInt(host.substring(colon + 1));
                host = host.substring(0, colon);
            } catch (NumberFormatException ignored) {
                // not a port: the whole text is the host
            }
        }
        InetAddress address;
        try {
            address = InetAddress.getByName(host);
        } catch (Exception e) {
            return -1;
        }
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            socket.connect(new InetSocketAddress(address, port));
            byte[] probe = new byte[]{0x70, 0x69, 0x6e, 0x67}; // "ping"
            long start = System.nanoTime();
            socket.send(new DatagramPacket(probe, probe.length));
            try {
                socket.receive(new DatagramPacket(new byte[512], 512));
                return elapsed(start);
            } catch (PortUnreachableException unreachablePort) {
                return elapsed(start);
            } catch (SocketTimeoutException timeout) {
                // no UDP answer: fall through to the reachability probe
            }
        } catch (Exception e) {
            // the datagram could not be sent: try the reachability probe
        }
        try {
            long start = System.nanoTime();
            return address.isReachable(TIMEOUT_MS) ? elapsed(start) : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    private static int elapsed(long startNanos) {
        return (int) Math.max(1, (System.nanoTime() - startNanos) / 1_000_000L);
    }
}
