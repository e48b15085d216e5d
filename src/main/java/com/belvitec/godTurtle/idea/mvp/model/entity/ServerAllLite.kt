/*
 * LitePal table row describing one server entry: identifier, type and region strings, address and
 * port, plus float ping and latency values.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class ServerAllLite : LitePalSupport() {
    /**
     * The column is not null in the database with a default of "1", but the Kotlin property is
     * lateinit and must still be set before it is read.
     */
    @Column(defaultValue = "1", nullable = false)
    lateinit var serverid: String
    lateinit var type: String
    lateinit var extra_type: String
    lateinit var region: String
    /**
     * These defaults apply only to newly built objects: ping starts at 100 and latency at 0 until
     * they are assigned.
     */
    var pingValue: Float = 100F
    var latency: Float = 0F
    lateinit var server_name: String
    lateinit var server_name_en: String
    lateinit var server_ip: String
    var port: Int = 0

}
