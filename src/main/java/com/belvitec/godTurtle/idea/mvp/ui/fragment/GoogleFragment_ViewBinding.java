/*
 * Connects three views in a GoogleFragment layout to the fragment's click handlers. The guide view
 * calls onViewClick, while the share and about views both call onViewClicked, so that handler must
 * tell them apart by the View it receives. Each view gets a debouncing click listener and is kept
 * in a field so that unbind can detach it.
 */
package com.belvitec.godTurtle.idea.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitec.godTurtle.R;

public final class GoogleFragment_ViewBinding implements Unbinder {
  private GoogleFragment target;

  private View guideView;

  private View shareView;

  private View aboutView;

  @UiThread
  public GoogleFragment_ViewBinding(final GoogleFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method, and Butter Knife uses it in the error raised
    // when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.lin_guide, "method 'onViewClick'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_about, "method 'onViewClicked'");
    aboutView = view;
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

    guideView.setOnClickListener(null);
    guideView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
