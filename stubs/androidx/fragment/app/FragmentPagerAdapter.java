// Stand-in for AndroidX FragmentPagerAdapter, which no registry here serves: it keeps the manager.
package androidx.fragment.app;

/**
 * Not a PagerAdapter, unlike AndroidX.
 */
public class FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }
}
