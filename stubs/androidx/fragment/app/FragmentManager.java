// Stand-in for AndroidX FragmentManager, which no registry here serves: only the type.
package androidx.fragment.app;

/**
 * No members, unlike AndroidX.
 */
public abstract class FragmentManager {
}
