// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.mvp.BasePresenter.
package com.jess.arms.mvp;

import com.jess.arms.integration.EventBusManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A presenter holding its model and view. onStart (run by the constructor) registers it with
 * EventBus when it asks to and has @Subscribe methods; onDestroy unregisters it, disposes what
 * addDispose collected, destroys the model and drops both references.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) EventBusManager.getInstance().unregister(this);
        unDispose();
        if (mModel != null) mModel.onDestroy();
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    /** Whether this presenter receives EventBus events (if it has @Subscribe methods). */
    public boolean useEventBus() {
        return true;
    }

    /** Keeps a subscription to dispose in onDestroy. */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    /** Disposes every subscription kept by addDispose. */
    public void unDispose() {
        if (mCompositeDisposable != null) mCompositeDisposable.clear();
    }
}
