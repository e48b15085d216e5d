/*
 * Binds two views of UploadFeedBackActivity, tijiaoaction and feedbackselectimage, to its
 * OnViewClick handler (with a capital O) and clears both listeners on unbind.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class UploadFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeat call.
   */
  private UploadFeedBackActivity target;

  /**
   * Holds the tijiaoaction view so that unbind can clear its listener.
   */
  private View viewHistoryPro;

  /**
   * Holds the feedbackselectimage view so that unbind can clear its listener.
   */
  private View viewSubmit;

  @UiThread
  public UploadFeedBackActivity_ViewBinding(final UploadFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tijiaoaction or feedbackselectimage is absent from source.
    view = Utils.findRequiredView(source, com.belvitec.godTurtle.idea.R.id.tijiaoaction, "method 'OnViewClick'");
    viewHistoryPro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners share this handler, so OnViewClick has to branch on v.
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.belvitec.godTurtle.idea.R.id.feedbackselectimage, "method 'OnViewClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewHistoryPro.setOnClickListener(null);
    viewHistoryPro = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
