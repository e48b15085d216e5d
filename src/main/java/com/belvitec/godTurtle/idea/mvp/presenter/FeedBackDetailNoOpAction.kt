/*
 * Empty Rx Action used where deleteFeedback needs no doFinally work.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import io.reactivex.functions.Action

internal object FeedBackDetailNoOpAction : Action {
    override fun run() = Unit
}
