// Stand-in for AndroidNetworkTools (com.stealthcopter.networktools): the outcome of one ping.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingResult {
    public InetAddress ia;
    public boolean isReachable;
    public String error;
    /** Round trip in milliseconds. */
    public float timeTaken;
    /** The full output of the ping tool, when one ran. */
    public String fullString;
    /** "min/avg/max/mdev" in milliseconds, e.g. "12.345/12.345/12.345/0.000"; null when unreachable. */
    public String result;

    public PingResult(InetAddress ia) {
        this.ia = ia;
    }

    public boolean isReachable() {
        return isReachable;
    }

    public boolean hasError() {
        return error != null;
    }

    public float getTimeTaken() {
        return timeTaken;
    }

    public String getError() {
        return error;
    }

    public InetAddress getAddress() {
        return ia;
    }

    @Override
    public String toString() {
        return "PingResult{ia=" + ia + ", isReachable=" + isReachable + ", error='" + error + "', timeTaken="
                + timeTaken + ", result='" + result + "'}";
    }
}
