/*
 * Hooks one view to the activity's onViewClicked through a debounced listener and removes that
 * listener in unbind.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CustomerWebViewActivity_ViewBinding implements Unbinder {
  private CustomerWebViewActivity target;

  private View clickView;

  @UiThread
  public CustomerWebViewActivity_ViewBinding(final CustomerWebViewActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException when source holds no view with this id.
    view = Utils.findRequiredView(source, 2131362721, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping the listener releases the activity that it captured.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
