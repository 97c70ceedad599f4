// Stand-in for AndroidX GridLayoutManager: spanCount rows side by side in the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The context is ignored.
     */
    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
