/*
 * Disposable consumer that does nothing, so deleteFeedback shows no loading state on subscribe.
 */
package com.belvitec.godTurtle.idea.mvp.presenter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal object FeedBackDetailNoOpDisposableConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = Unit
}
