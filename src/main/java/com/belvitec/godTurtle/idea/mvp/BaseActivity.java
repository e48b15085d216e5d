/*
 * Base activity for the app's MVP screens. onCreate locks portrait, passes the activity to
 * ActivityUtils, then sets and binds the layout from getLayoutId, and only then marks the screen
 * created and calls initData. The created flag gates showMessage through runWhenCreated, so
 * notifications go out on the UI thread of a screen that is set up. onDestroy unbinds the views
 * and releases the presenter, which ActivityPresenterInjector assigns. A lifecycle subject and a
 * lazily built cache serve the framework through IActivity and ActivityLifecycleable.
 */
package com.belvitec.godTurtle.idea.mvp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.kongzue.dialog.v3.Notification;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.utils.ActivityUtils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<P extends IPresenter> extends SupportActivity implements IActivity, ActivityLifecycleable {
    @Nullable
    protected P presenter;//如果当前页面逻辑简单, Presenter 可以为 null
    private Unbinder unbinder;//view视图Butter Knife解绑
    private final String TAG = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject, so each new subscriber first gets the latest lifecycle event it holds;
     * provideLifecycleSubject exposes it.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> cache;
    /**
     * Becomes true only near the end of onCreate; runWhenCreated drops work while it is false, and
     * onDestroy does not reset it.
     */
    public boolean created=false;
    /**
     * Set to this in onCreate next to created; showMessage shows its notification against it.
     */
    private Context context;
    protected void showMessage(Object message) {
        try {
            // The second assignment overwrites the first, so notifications use FLOATING_WINDOW
            // mode.
            Notification.mode=Notification.Mode.TOAST;
            Notification.mode=Notification.Mode.FLOATING_WINDOW;
            this.runWhenCreated(()->{
                // message must not be null, because toString is called on it inside the runnable.
                Notification.show(context, "提示", message.toString(), R.mipmap.icon)
                        .setOnNotificationClickListener(new BaseActivityNotificationListener(this))
                        .setOnDismissListener(new BaseActivityDismissListener(this));
            });

        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void runWhenCreated(Runnable runnable){
        runOnUiThread(()->{
            // Checked when the runnable runs, not when it is requested; work asked for before
            // onCreate sets created is discarded, not queued.
            if(created){
                runnable.run();
            }
        });
    }
    //绑定生命周期
    @Override
    @NonNull
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityUtils.init(this);
        try {
            int layoutResID = getLayoutId(savedInstanceState);
            //如果返回0,框架则不会调用setContentView(),当然也不会 Bind ButterKnife
            if (layoutResID != 0) {
                setContentView(layoutResID);
                //绑定到butterknife
                unbinder = ButterKnife.bind(this);
            }
        }catch(Exception e){
            // Layout inflation errors propagate and end onCreate; any other exception is only
            // printed, and setup goes on with unbinder possibly unset.
            if(e instanceof InflateException){

                throw e;
            }else{
                e.printStackTrace();
            }

        }

        // An InflateException rethrown above skips this, so context stays null, created stays
        // false and initData() never runs.
        this.context=this;
        // created is set before initData, so a showMessage call made from initData is not dropped.
        created=true;
        initData(savedInstanceState);

    }

    /** The layout to set as content view, or 0 for none. */
    public abstract int getLayoutId(@Nullable Bundle savedInstanceState);

    @Override
    public View onCreateView(final String name, final Context context, final AttributeSet attrs) {
        final View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        // ThirdViewUtil gets the first chance to build the view for this tag; a null result falls
        // back to the platform's own inflation.
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY needs no unbinding; the field is nulled either way so the bound views are
        // no longer referenced.
        if (unbinder != null && unbinder != Unbinder.EMPTY)
            unbinder.unbind();
        this.unbinder = null;
        // The presenter is destroyed once and then nulled, so later code sees no presenter.
        if (presenter != null)
            presenter.onDestroy();//释放资源
        this.presenter = null;

    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built on the first call from the app component's cache factory; synchronized so that
        // concurrent first calls build only one cache.
        if (cache == null)
            cache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        return cache;
    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
