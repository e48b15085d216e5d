/*
 * Empty Action, passed to doFinally where no cleanup is wanted.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import io.reactivex.functions.Action

internal object NoOpAction : Action {
    override fun run() {

    }
}
