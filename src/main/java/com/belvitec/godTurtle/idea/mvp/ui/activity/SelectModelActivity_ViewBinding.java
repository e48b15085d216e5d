/*
 * Binds the back view of SelectModelActivity to its onViewClick handler and releases that listener
 * on unbind.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import com.belvitec.godTurtle.idea.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Routes clicks on back (the @OnClick id) to target.onViewClick through a debouncing listener.
 */
public final class SelectModelActivity_ViewBinding implements Unbinder {
  private SelectModelActivity target;

  /**
   * Holds the back view so that unbind can clear its listener.
   */
  private View viewWhereSwitch;

  @UiThread
  public SelectModelActivity_ViewBinding(final SelectModelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks a back view; the label names the handler in that error.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewWhereSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeat unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewWhereSwitch.setOnClickListener(null);
    viewWhereSwitch = null;
  }
}
