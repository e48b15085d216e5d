/*
 * Binds two views to the activity's onViewClick through debounced listeners and detaches both in
 * unbind.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ConFeedBackActivity_ViewBinding implements Unbinder {
  private ConFeedBackActivity target;

  private View firstClickView;

  private View secondClickView;

  @UiThread
  public ConFeedBackActivity_ViewBinding(final ConFeedBackActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; the fields, not this variable, hold the views that
    // unbind needs.
    View view;
    // The lookup throws IllegalStateException if the id is absent under source, before any
    // listener is set on the second view.
    view = Utils.findRequiredView(source, 2131362125, "method 'onViewClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362627, "method 'onViewClick'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
