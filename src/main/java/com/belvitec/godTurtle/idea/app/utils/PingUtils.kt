package com.belvitec.godTurtle.idea.app.utils

import java.net.InetAddress

/**
 * Round-trip time to a host, for the line lists and the node pings. Blocking: call it off the
 * main thread.
 */
object PingUtils {
    /** Answer for a host that can't be reached. */
    const val UNREACHABLE = "1000"
    private const val TIMEOUT_MS = 1000
    private val timePattern = Regex("time[=<]\\s*([0-9.]+)\\s*ms")

    /** Whole milliseconds as text, e.g. "85"; [UNREACHABLE] when there is no answer. */
    fun pingLatency(host: String): String {
        if (host.isBlank()) return UNREACHABLE
        val ms = systemPing(host) ?: reachableTime(host) ?: return UNREACHABLE
        return minOf(ms.toLong(), UNREACHABLE.toLong()).coerceAtLeast(1).toString()
    }

    /** One ICMP echo through the system ping tool, where there is one. */
    private fun systemPing(host: String): Double? = try {
        val process = ProcessBuilder("ping", "-c", "1", "-W", "1", host).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().use { it.readText() }
        process.waitFor()
        timePattern.find(output)?.groupValues?.get(1)?.toDoubleOrNull()
    } catch (e: Exception) {
        null
    }

    /** Falls back to InetAddress.isReachable (ICMP or a TCP echo probe). */
    private fun reachableTime(host: String): Double? = try {
        val address = InetAddress.getByName(host)
        val start = System.nanoTime()
        if (address.isReachable(TIMEOUT_MS)) (System.nanoTime() - start) / 1_000_000.0 else null
    } catch (e: Exception) {
        null
    }
}
