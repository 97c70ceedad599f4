/*
 * A click listener that ignores the adapter it is given and does nothing when tapped.
 */
package app.ads;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(MessageAdapter adapter) {

    }

    @Override
    public void onClick(View view) {
        return;
    }
}
