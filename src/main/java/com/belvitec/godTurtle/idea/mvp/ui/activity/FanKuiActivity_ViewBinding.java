/*
 * Links two views to the activity's onViewClick through debounced listeners, keeping the views in
 * fields so unbind can later detach them.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FanKuiActivity_ViewBinding implements Unbinder {
  private FanKuiActivity target;

  private View firstClickView;

  private View secondClickView;

  @UiThread
  public FanKuiActivity_ViewBinding(final FanKuiActivity target, View source) {
    this.target = target;

    View view;
    // If either id is missing, construction fails with IllegalStateException, so the layout behind
    // source must contain both views.
    view = Utils.findRequiredView(source, 2131361895, "method 'onViewClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362780, "method 'onViewClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // With the listeners gone, the views no longer reference the anonymous classes that captured
    // the activity.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
