/*
 * Declares one inject method; AccountComponentImpl implements it by binding a presenter to an
 * AccountActivity.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.AccountActivity;

public interface AccountComponent {

  void inject(AccountActivity instance);

}
