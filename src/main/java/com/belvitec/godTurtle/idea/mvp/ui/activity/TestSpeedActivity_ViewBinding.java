/*
 * Binds button_start_ping of TestSpeedActivity to its onViewClick handler and removes the listener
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
 * Routes clicks on button_start_ping to target.onViewClick through a debouncing listener.
 */
public final class TestSpeedActivity_ViewBinding implements Unbinder {
  private TestSpeedActivity target;

  private View viewStart;

  @UiThread
  public TestSpeedActivity_ViewBinding(final TestSpeedActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no button_start_ping view.
    view = Utils.findRequiredView(source, R.id.button_start_ping, "method 'onViewClick'");
    viewStart = view;
    // The debouncing listener ignores further clicks on any debounced view until its posted
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the first unbind succeeds; target is nulled next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
