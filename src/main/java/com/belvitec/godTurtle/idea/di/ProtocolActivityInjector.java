/*
 * Declares one method that takes a ProtocolActivity to inject.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.ProtocolActivity;

public interface ProtocolActivityInjector {
  void injectProtocolActivity(ProtocolActivity protocolActivity);
}
