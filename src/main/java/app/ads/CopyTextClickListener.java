/*
 * Copies the text of the favorite at a fixed list position to the system clipboard and confirms
 * with a long toast; the adapter supplies both the context and the list.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyTextClickListener implements View.OnClickListener{

    public final MessageAdapter adapter;
    public final int position;

    public CopyTextClickListener(MessageAdapter messageAdapter, final int position) {
        this.adapter = messageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The list is read at tap time, so position must still be in range of adapter.favorites
        // when the user taps.
        ClipData clip = ClipData.newPlainText("label", adapter.favorites.get(position).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.context, "تم النسخ إلى الحافظة", Toast.LENGTH_LONG).show();
    }
}
