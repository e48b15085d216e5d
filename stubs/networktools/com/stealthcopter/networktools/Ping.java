// Stand-in for AndroidNetworkTools (com.stealthcopter.networktools): pings a host with the system's
// ping tool where there is one, otherwise times InetAddress.isReachable (ICMP or a TCP echo probe).
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Ping {
    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private static final String[] TOOLS = {"/system/bin/ping", "/bin/ping", "/usr/bin/ping"};
    private static final Pattern RTT = Pattern.compile("= *([0-9.]+)/([0-9.]+)/([0-9.]+)(?:/([0-9.]+))?");
    private String addressString;
    private InetAddress address;
    private int timeOutMillis = 1000;
    private int delayBetweenScansMillis = 0;
    private int times = 1;
    private volatile boolean cancelled;

    private Ping() {
    }

    public static Ping onAddress(String address) {
        Ping ping = new Ping();
        ping.addressString = address;
        return ping;
    }

    public static Ping onAddress(InetAddress address) {
        Ping ping = new Ping();
        ping.address = address;
        return ping;
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        if (timeOutMillis < 0) throw new IllegalArgumentException("Times cannot be less than 0");
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping setDelayMillis(int delayBetweenScansMillis) {
        if (delayBetweenScansMillis < 0) throw new IllegalArgumentException("Delay cannot be less than 0");
        this.delayBetweenScansMillis = delayBetweenScansMillis;
        return this;
    }

    /** How many pings doPing(listener) sends; 0 pings until cancel(). */
    public Ping setTimes(int noTimes) {
        if (noTimes < 0) throw new IllegalArgumentException("Times cannot be less than 0");
        this.times = noTimes;
        return this;
    }

    public void cancel() {
        cancelled = true;
    }

    private InetAddress resolve() throws UnknownHostException {
        if (address == null) address = InetAddress.getByName(addressString);
        return address;
    }

    /** One ping, on the calling thread. */
    public PingResult doPing() throws UnknownHostException {
        cancelled = false;
        return ping(resolve(), timeOutMillis);
    }

    /** Pings on a new thread: onResult for each, then onFinished; onError if the host does not resolve. */
    public Ping doPing(final PingListener listener) {
        new Thread(() -> {
            InetAddress ia;
            try {
                ia = resolve();
            } catch (UnknownHostException e) {
                listener.onError(e);
                return;
            }
            cancelled = false;
            long sent = 0;
            long lost = 0;
            float total = 0f;
            float min = -1f;
            float max = -1f;
            for (int n = times; (times == 0 || n > 0) && !cancelled; n--) {
                PingResult r = ping(ia, timeOutMillis);
                sent++;
                if (r.isReachable) {
                    total += r.timeTaken;
                    min = min < 0 ? r.timeTaken : Math.min(min, r.timeTaken);
                    max = Math.max(max, r.timeTaken);
                } else {
                    lost++;
                }
                listener.onResult(r);
                try {
                    if (n != 1 && delayBetweenScansMillis > 0) Thread.sleep(delayBetweenScansMillis);
                } catch (InterruptedException e) {
                    break;
                }
            }
            listener.onFinished(new PingStats(ia, sent, lost, total, min, max));
        }, "Ping").start();
        return this;
    }

    private static PingResult ping(InetAddress ia, int timeOutMillis) {
        PingResult r = new PingResult(ia);
        for (String tool : TOOLS) {
            if (new File(tool).canExecute()) {
                try {
                    return pingWithTool(tool, ia, timeOutMillis, r);
                } catch (Exception e) {
                    r.error = e.toString(); // fall back to isReachable below
                }
                break;
            }
        }
        try {
            long start = System.nanoTime();
            boolean ok = ia.isReachable(timeOutMillis);
            float ms = (System.nanoTime() - start) / 1e6f;
            setTime(r, ok, ms, ms, ms, 0f);
            r.error = ok ? null : "Timed Out";
        } catch (Exception e) {
            r.isReachable = false;
            r.error = "IOException: " + e.getMessage();
        }
        return r;
    }

    private static PingResult pingWithTool(String tool, InetAddress ia, int timeOutMillis, PingResult r)
            throws Exception {
        int seconds = Math.max(1, (timeOutMillis + 999) / 1000);
        Process p = new ProcessBuilder(tool, "-c", "1", "-w", String.valueOf(seconds), ia.getHostAddress())
                .redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = in.readLine()) != null; ) out.append(line).append('\n');
        }
        if (!p.waitFor(seconds + 1L, TimeUnit.SECONDS)) p.destroy();
        r.fullString = out.toString();
        Matcher m = RTT.matcher(r.fullString);
        if (m.find()) {
            setTime(r, true, Float.parseFloat(m.group(1)), Float.parseFloat(m.group(2)), Float.parseFloat(m.group(3)),
                    m.group(4) == null ? 0f : Float.parseFloat(m.group(4)));
        } else {
            r.isReachable = false;
            r.error = r.fullString.contains("100% packet loss") ? "Timed Out" : "Unknown host or no reply";
        }
        return r;
    }

    private static void setTime(PingResult r, boolean ok, float min, float avg, float max, float mdev) {
        r.isReachable = ok;
        if (!ok) return;
        r.timeTaken = avg;
        r.result = String.format(Locale.US, "%.3f/%.3f/%.3f/%.3f", min, avg, max, mdev);
    }
}
