/*
 * Connects one view to the activity's onViewClick with a debounced listener and removes the
 * listener in unbind.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LessWebActivity_ViewBinding implements Unbinder {
  private LessWebActivity target;

  private View clickView;

  @UiThread
  public LessWebActivity_ViewBinding(final LessWebActivity target, View source) {
    this.target = target;

    View view;
    // If source has no view with this id, IllegalStateException is thrown and no listener is set.
    view = Utils.findRequiredView(source, 2131362691, "method 'onViewClick'");
    clickView = view;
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

    // Clearing the listener lets the view drop the activity it captured.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
