/*
 * LitePal-persisted cache row that holds one server's details, with every field stored as a
 * string.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

//服务器缓存
class ServerSaveLite : LitePalSupport() {

    lateinit var server_ip: String
    lateinit var latency: String
    lateinit var server_name: String
    lateinit var region: String
    lateinit var type: String
    lateinit var extra_type: String
    /**
     * Stored as a non-null column that defaults to "1", but reading the lateinit field before it
     * is assigned or loaded still throws.
     */
    @Column(defaultValue = "1", nullable = false)
    lateinit var serverid:String
    lateinit var server_name_en:String
}
