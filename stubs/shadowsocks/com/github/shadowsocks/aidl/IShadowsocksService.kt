// Stand-in for the shadowsocks-android core (com.github.shadowsocks.aidl.IShadowsocksService): what a
// connected client reads from the service.
package com.github.shadowsocks.aidl

interface IShadowsocksService {
    /** Ordinal of BaseService.State. */
    val state: Int
    val profileName: String?
}
