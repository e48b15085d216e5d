package com.belvitec.godTurtle.idea.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvitec.godTurtle.idea.R;

/**
 * Both views (the cache row and the clear button) call target.onViewClicked rather than
 * onViewClick, so the handler must switch on the view it receives.
 */
public final class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewAboutLink;

  private View viewPrivacyLink;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if layout_cache or tv_clear is absent from source.
    view = Utils.findRequiredView(source, R.id.layout_cache, "method 'onViewClicked'");
    viewAboutLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    viewPrivacyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind may run only once and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAboutLink.setOnClickListener(null);
    viewAboutLink = null;
    viewPrivacyLink.setOnClickListener(null);
    viewPrivacyLink = null;
  }
}
