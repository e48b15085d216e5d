/*
 * Connects the view with id R.id.createFeedBack under source to the activity's onViewClick through
 * a debounced listener, and unbind removes that link.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class HelpFankuiDetailActivity_ViewBinding implements Unbinder {
  private HelpFankuiDetailActivity target;

  private View clickView;

  @UiThread
  public HelpFankuiDetailActivity_ViewBinding(final HelpFankuiDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.belvitec.godTurtle.idea.R.id.createFeedBack, "method 'onViewClick'");
    // The field keeps the view so unbind can reach it; the local view variable goes out of scope
    // when the constructor ends.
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
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
