/*
 * LitePal table row describing one app, keyed uniquely by package name, with its flags kept as
 * strings.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class AppsLite : LitePalSupport() {
    /**
     * Every lateinit field must be assigned before it is read or saved; reading an unset one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appName: String
    lateinit var uid: String
    /**
     * The column is unique and not null in the database, so saving a second row with the same
     * pkgName fails instead of adding a duplicate.
     */
    @Column(unique = true,nullable = false)
    lateinit var pkgName: String
    lateinit var proxySwitch: String
    lateinit var isSelect: String
    lateinit var isDelected: String
    var appType: Long = 1
}
