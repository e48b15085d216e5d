package com.belvitec.godTurtle.idea.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.d.j;
import com.jess.arms.integration.r.a;
import com.jess.arms.mvp.b;
import com.kongzue.dialog.interfaces.OnNotificationClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.Notification;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.belvitec.godTurtle.idea.R;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base fragment. It holds context from onAttach to onDetach, releases an optional presenter in
 * onDestroy, and builds its cache lazily.
 */
public abstract class BaseFragment<P extends b> extends SupportFragment implements j, com.jess.arms.integration.lifecycle.f_2 {
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected final String TAG = this.getClass().getSimpleName();
    protected Context context;

    private a<String, Object> cache;

    @Nullable
    protected P presenter;//如果当前页面逻辑简单, Presenter 可以为 null

    /**
     * There is no lifecycle check here, unlike BaseActivity.runWhenCreated.
     */
    public void runOnUi(Runnable runnable){
        f.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        });
    }

    /**
     * The message must be non-null. Its toString() and context are read when the posted task runs,
     * outside this try.
     */
    protected void showMessage(Object message) {
        try {
        this.runOnUi(()->{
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
    public final Subject<FragmentEvent> l() {
        return this.lifecycleSubject;
    }

    @Override
    public boolean o() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context is non-null only between onAttach and onDetach.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // View creation is left entirely to a(...).
        return a(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseDialog.unload();
        // presenter may be null, per the field comment.
        if (presenter != null)
            presenter.onDestroy();//释放资源
        this.presenter = null;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // This is cleared so the fragment keeps no context after detaching.
        this.context = null;
    }


    @NonNull
    @Override
    public synchronized a<String, Object> r() {
        // The cache is built from getActivity(), so the first call must happen while the fragment
        // is attached.
        if (cache == null)
            cache = com.jess.arms.c.a.a(getActivity()).j().a(com.jess.arms.integration.r.g_2.d);
        return cache;
    }
}
