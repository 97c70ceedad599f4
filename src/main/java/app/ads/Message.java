/*
 * Pairs a message's text with its type; favorites match on both.
 */
package app.ads;

public class Message {

   public String text;
    public String type;


    public Message(String texts, String types) {
        text = texts;
        type = types;
    }

}
