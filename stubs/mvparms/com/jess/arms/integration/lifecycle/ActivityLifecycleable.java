// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.lifecycle.ActivityLifecycleable.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/** An activity whose ActivityEvents the framework emits (see ActivityLifecycle/FragmentLifecycle). */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
