// Stand-in for the shadowsocks-android core (com.github.shadowsocks.acl.Acl): a routing rule file
// ([bypass_all]/[proxy_all], then [proxy_list]/[bypass_list] of IP subnets and hostname regexes).
package com.github.shadowsocks.acl

import android.content.Context
import com.github.shadowsocks.Core
import java.io.File
import java.io.Reader

class Acl {
    companion object {
        /** The rule file of a route (e.g. "bypass-lan"), in the core's storage. */
        fun getFile(id: String, context: Context = Core.deviceStorage) = File(context.noBackupFilesDir, "$id.acl")

        private val subnet = Regex("""[0-9a-fA-F.:]+(/\d{1,3})?""")
    }

    /** True when what no list names bypasses the tunnel. */
    var bypass = false
    val bypassSubnets = ArrayList<String>()
    val proxySubnets = ArrayList<String>()
    val bypassHostnames = ArrayList<String>()
    val proxyHostnames = ArrayList<String>()

    fun clear(): Acl {
        listOf(bypassSubnets, proxySubnets, bypassHostnames, proxyHostnames).forEach { it.clear() }
        return this
    }

    fun fromReader(reader: Reader, defaultBypass: Boolean = false): Acl {
        clear()
        bypass = defaultBypass
        var proxyList = defaultBypass // entries before any list header: the list opposite the default
        reader.useLines { lines ->
            for (raw in lines) {
                val line = raw.substringBefore('#').trim()
                when (line) {
                    "" -> Unit
                    "[bypass_all]", "[reject_all]" -> { bypass = true; proxyList = true }
                    "[proxy_all]", "[accept_all]" -> { bypass = false; proxyList = false }
                    "[proxy_list]", "[white_list]" -> proxyList = true
                    "[bypass_list]", "[black_list]", "[outbound_block_list]" -> proxyList = false
                    else -> when {
                        subnet.matches(line) && (line.contains('.') || line.contains(':')) ->
                            (if (proxyList) proxySubnets else bypassSubnets).add(line)
                        else -> (if (proxyList) proxyHostnames else bypassHostnames).add(line)
                    }
                }
            }
        }
        return this
    }

    override fun toString() = buildString {
        append(if (bypass) "[bypass_all]\n" else "[proxy_all]\n")
        if (proxySubnets.isNotEmpty() || proxyHostnames.isNotEmpty()) {
            append("[proxy_list]\n")
            (proxySubnets + proxyHostnames).forEach { append(it).append('\n') }
        }
        if (bypassSubnets.isNotEmpty() || bypassHostnames.isNotEmpty()) {
            append("[bypass_list]\n")
            (bypassSubnets + bypassHostnames).forEach { append(it).append('\n') }
        }
    }
}
