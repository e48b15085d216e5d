/*
 * Binds the auto_select1 view of ProxyLineActivity when constructed and detaches it on unbind.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import com.belvitec.godTurtle.idea.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Routes clicks on auto_select1 (the @OnClick id) to target.onViewClick through a debouncing listener.
 */
public final class ProxyLineActivity_ViewBinding implements Unbinder {
  private ProxyLineActivity target;

  /**
   * Holds the auto_select1 view only so that unbind can remove its listener.
   */
  private View viewCommit;

  @UiThread
  public ProxyLineActivity_ViewBinding(final ProxyLineActivity target, View source) {
    this.target = target;

    View view;
    // Throws when source has no auto_select1 view, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.auto_select1, "method 'onViewClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled just below, so a repeat unbind fails here before the already-null
    // viewCommit would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
