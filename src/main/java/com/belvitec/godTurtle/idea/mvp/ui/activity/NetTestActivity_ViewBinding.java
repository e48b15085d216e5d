/*
 * Binds one view to the activity's onViewClick through a debounced listener and removes that
 * listener in unbind.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class NetTestActivity_ViewBinding implements Unbinder {
  private NetTestActivity target;

  private View clickView;

  @UiThread
  public NetTestActivity_ViewBinding(final NetTestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131361973, "method 'onViewClick'");
    clickView = view;
    // A second tap that arrives before the main thread re-enables the debouncer is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // After this the view holds no listener, and clicks on it do nothing.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
