/*
 * Declares one method that takes a SettingActivity and supplies its dependencies.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.SettingActivity;

public interface SettingActivityInjector {
  void inject(SettingActivity settingActivity);
}
