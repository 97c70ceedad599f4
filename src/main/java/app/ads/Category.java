/*
 * Holds the title that CategoryAdapter shows for one category card.
 */
package app.ads;

public class Category {
     public String title;

    public Category(String titles, int numberOfMessages) {
        title = titles;

    }


}
