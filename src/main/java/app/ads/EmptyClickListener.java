/*
 * Ignores every click; the favorite adapter sets it on each row body.
 */
package app.ads;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(FavoriteMessageAdapter favoriteMessageAdapter) {
    }

    @Override
    public void onClick(View view) {
        // Do nothing
    }
}
