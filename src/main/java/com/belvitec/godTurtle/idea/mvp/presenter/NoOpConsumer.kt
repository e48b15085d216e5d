/*
 * Ignores the Disposable; used as doOnSubscribe where no loading dialog is shown.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal object NoOpConsumer : Consumer<Disposable> {
    override fun accept(t: Disposable) {
    }
}
