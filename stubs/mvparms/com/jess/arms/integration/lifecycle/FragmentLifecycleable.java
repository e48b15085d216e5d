// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.lifecycle.FragmentLifecycleable.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

/** A fragment whose FragmentEvents the framework emits (see ActivityLifecycle/FragmentLifecycle). */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
