/*
 * Wires the view with id R.id.createFeedBack to the activity's onViewClick through a debounced
 * listener and detaches it in unbind.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class HelpFanKuiActivity_ViewBinding implements Unbinder {
  private HelpFanKuiActivity target;

  private View clickView;

  @UiThread
  public HelpFanKuiActivity_ViewBinding(final HelpFanKuiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.belvitec.godTurtle.idea.R.id.createFeedBack, "method 'onViewClick'");
    clickView = view;
    // Clicks that come in before the debouncer is re-enabled on the main thread are dropped, so a
    // quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
