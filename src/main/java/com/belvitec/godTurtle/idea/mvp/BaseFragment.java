/*
 * Base fragment for the app's MVP screens. View creation goes through initView, and onDestroy
 * destroys and clears the presenter that FragmentPresenterInjector assigns. context lives from
 * onAttach to onDetach, and showMessage posts its notification to the host activity's UI thread
 * only while context is set. A BehaviorSubject of fragment events and a lazily built fragment
 * cache back the framework's lifecycle and cache interfaces.
 */
package com.belvitec.godTurtle.idea.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.kongzue.dialog.interfaces.OnNotificationClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.Notification;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.belvitec.godTurtle.idea.R;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment<P extends IPresenter> extends SupportFragment implements IFragment, FragmentLifecycleable {
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Set in onAttach and cleared in onDetach; null means the fragment is detached, and
     * showMessage then skips its notification.
     */
    protected Context context;

    private Cache<String, Object> cache;

    @Nullable
    protected P presenter;//如果当前页面逻辑简单, Presenter 可以为 null

    public void runOnUi(Runnable runnable){
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        });
    }

    protected void showMessage(Object message) {
        try {
        this.runOnUi(()->{
            // Checked on the UI thread because the fragment may detach between posting and
            // running.
            if (context == null) return;
            // message must not be null, since its toString supplies the notification text.
            Notification.show(context, "提示", message.toString(), R.mipmap.icon)
                    .setOnNotificationClickListener(new OnNotificationClickListener() {
                        @Override
                        public void onClick() {

                        }
                    })
                    .setOnDismissListener(new BaseFragmentDismissListener(this));
        });

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    //绑定生命周期
    @Override
    @NonNull
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return this.lifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // View creation is left entirely to initView(...).
        return initView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseDialog.unload();
        if (presenter != null)
            presenter.onDestroy();//释放资源
        this.presenter = null;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }


    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built on first use from getActivity(), so the first call must come while the fragment is
        // attached.
        if (cache == null)
            cache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        return cache;
    }
}
