/*
 * Declares one inject method; LessWebActivityComponentBuilder.build returns this type after
 * checking its inputs.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.LessWebActivity;

public interface LessWebActivityComponent {
    void inject(LessWebActivity activity);
}
