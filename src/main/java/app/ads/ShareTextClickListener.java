/*
 * Shares a message's text through an ACTION_SEND intent with no target package, so any app that
 * accepts text/plain can receive it.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public class ShareTextClickListener implements View.OnClickListener{

    public final MessageAdapter adapter;
    /**
     * The message itself is held rather than a position, so later list changes do not alter what
     * this listener shares.
     */
    public final Message shareItem;

    public ShareTextClickListener(MessageAdapter messageAdapter, final Message item){
        this.adapter = messageAdapter;
        this.shareItem = item;
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The string concatenation turns a null text into the four letters "null".
        sendIntent.putExtra(Intent.EXTRA_TEXT,"" + shareItem.text);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            adapter.context.startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            // Reached only when no app on the device accepts a text/plain send.
            Toast.makeText(adapter.context, "Please Install ",
                    Toast.LENGTH_LONG).show();
        }
    }
}
