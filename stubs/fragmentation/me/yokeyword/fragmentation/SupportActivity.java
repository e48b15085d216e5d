// Stand-in for Fragmentation (fragmentationx) SupportActivity: root fragments, start/pop and back handling over the FragmentManager.
package me.yokeyword.fragmentation;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(@IdRes int containerId, SupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(@IdRes int containerId, int showPosition, SupportFragment... toFragments) {
        SupportFragment.loadMultiple(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(SupportFragment showFragment, @Nullable SupportFragment hideFragment) {
        SupportFragment.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    public void showHideFragment(SupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    /** Starts toFragment in the container of the top fragment, hiding the top one; back pops it. */
    public void start(SupportFragment toFragment) {
        SupportFragment top = getTopFragment();
        if (top != null) top.start(toFragment);
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    @Nullable
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }

    /** The last added visible SupportFragment of this activity's manager. */
    @Nullable
    public SupportFragment getTopFragment() {
        return SupportFragment.top(getSupportFragmentManager());
    }

    /** Back goes first to the visible fragments (children before parents), then to the back stack. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack();
        else finish();
    }

    @Override
    public void onBackPressed() {
        if (SupportFragment.dispatchBack(getSupportFragmentManager())) return;
        onBackPressedSupport();
    }
}
