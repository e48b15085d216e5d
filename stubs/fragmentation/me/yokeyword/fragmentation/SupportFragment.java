// Stand-in for Fragmentation (fragmentationx) SupportFragment: _mActivity, child root fragments, show/hide, start/pop.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment {
    protected SupportActivity _mActivity;
    private boolean lazyInitDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host is not a SupportActivity, _mActivity stays null in this stub, whereas
        // Fragmentation throws a RuntimeException at attach.
        if (context instanceof SupportActivity) _mActivity = (SupportActivity) context;
    }

    // ---- visibility hooks ----
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return isResumed() && !isHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) becameVisible(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) onSupportInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) return;
        if (hidden) onSupportInvisible();
        else becameVisible(null);
    }

    private void becameVisible(@Nullable Bundle state) {
        if (!lazyInitDone) {
            lazyInitDone = true;
            // This stub always passes null here, whereas Fragmentation hands onLazyInitView the
            // fragment's saved instance state.
            onLazyInitView(state);
        }
        // This stub does not pass visibility on to child fragments, whereas Fragmentation also
        // sends onSupportVisible and onSupportInvisible to the visible children.
        onSupportVisible();
    }

    /** Return true when the fragment consumed the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    // ---- children ----
    public void loadRootFragment(@IdRes int containerId, SupportFragment toFragment) {
        loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(@IdRes int containerId, int showPosition, SupportFragment... toFragments) {
        loadMultiple(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(SupportFragment showFragment, @Nullable SupportFragment hideFragment) {
        showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    public void showHideFragment(SupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    @Nullable
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return find(getChildFragmentManager(), fragmentClass);
    }

    @Nullable
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        FragmentManager fm = getFragmentManager();
        return fm == null ? null : find(fm, fragmentClass);
    }

    // ---- stack in this fragment's own container ----
    /** Adds toFragment to this fragment's container, hides this one, and records it on the back stack. */
    public void start(SupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        // No transition animation runs in this stub, whereas Fragmentation's start animates with
        // its default vertical animator.
        fm.beginTransaction()
                .add(getId(), toFragment, toFragment.getClass().getName())
                .hide(this)
                .addToBackStack(toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public void popChild() {
        getChildFragmentManager().popBackStack();
    }

    // ---- shared FragmentManager work ----
    static void loadRoot(FragmentManager fm, int containerId, SupportFragment f) {
        fm.beginTransaction().add(containerId, f, f.getClass().getName()).commitAllowingStateLoss();
    }

    static void loadMultiple(FragmentManager fm, int containerId, int showPosition, SupportFragment... fs) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fs.length; i++) {
            SupportFragment f = fs[i];
            if (f == null) continue;
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, SupportFragment show, @Nullable SupportFragment hide) {
        if (show == hide) return;
        FragmentTransaction ft = fm.beginTransaction().show(show);
        if (hide == null) {
            for (Fragment f : fm.getFragments()) if (f != show && f instanceof SupportFragment) ft.hide(f);
        } else {
            ft.hide(hide);
        }
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    static <T extends SupportFragment> T find(FragmentManager fm, Class<T> c) {
        Fragment f = fm.findFragmentByTag(c.getName());
        if (c.isInstance(f)) return (T) f;
        for (Fragment g : fm.getFragments()) if (c.isInstance(g)) return (T) g;
        return null;
    }

    static SupportFragment top(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) return (SupportFragment) f;
        }
        return null;
    }

    /** Offers the back press to visible fragments, deepest child first; pops a child back stack if any. */
    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (!(f instanceof SupportFragment) || !f.isAdded() || f.isHidden()) continue;
            SupportFragment sf = (SupportFragment) f;
            if (dispatchBack(sf.getChildFragmentManager())) return true;
            if (sf.onBackPressedSupport()) return true;
            FragmentManager child = sf.getChildFragmentManager();
            if (child.getBackStackEntryCount() > 0) {
                child.popBackStack();
                return true;
            }
        }
        return false;
    }
}
