/*
 * Rx Consumer of Disposable that ignores its input, so the doOnSubscribe slot does nothing.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal object DeviceStoreNoOpDisposableConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = Unit
}
