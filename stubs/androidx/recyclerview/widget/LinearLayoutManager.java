// Stand-in for AndroidX LinearLayoutManager: one row per line of the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        // Always one column.
        super(1);
    }
}
