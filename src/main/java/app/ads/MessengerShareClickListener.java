/*
 * Sends the text of the favorite at a fixed position to Facebook Messenger through an ACTION_SEND
 * intent, with no ad step; the adapter supplies the list and the context.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public class MessengerShareClickListener implements View.OnClickListener{

    public final MessageAdapter adapter;
    public final int position;

    public MessengerShareClickListener(MessageAdapter messageAdapter, final int position) {
        this.adapter = messageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Looked up when tapped, so position has to be valid for adapter.favorites at that moment.
        sendIntent.putExtra(Intent.EXTRA_TEXT, adapter.favorites.get(position).text);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.facebook.orca");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try{
            // The intent names only the Messenger package; when that app is missing,
            // ActivityNotFoundException is caught and a long toast asks for the install.
            adapter.context.startActivity(sendIntent);
        }catch (ActivityNotFoundException ex){

            Toast.makeText(adapter.context,"Please Install Facebook Messenger",Toast.LENGTH_LONG).show();
        }
    }

}
