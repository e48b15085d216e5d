/*
 * Attaches a debounced click listener to one view that forwards to the activity's OnViewClicked,
 * and removes it in unbind.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LookVedioActivity_ViewBinding implements Unbinder {
  private LookVedioActivity target;

  private View clickView;

  @UiThread
  public LookVedioActivity_ViewBinding(final LookVedioActivity target, View source) {
    this.target = target;

    View view;
    // Construction fails with IllegalStateException if this id has no view under source.
    view = Utils.findRequiredView(source, 2131362164, "method 'OnViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeat unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
