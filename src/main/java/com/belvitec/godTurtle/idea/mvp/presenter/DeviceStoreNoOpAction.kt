/*
 * Empty Rx Action that fills the doFinally slot with no work.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import io.reactivex.functions.Action

internal object DeviceStoreNoOpAction : Action {
    override fun run() = Unit
}
