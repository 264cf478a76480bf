/*
 * Holds one bookmark's path, url, title and order, and prints as its title.
 */
package bookmarks;

public class BookmarkItem {

    public String path;
    public String url;
    public String title;
    public int sortOrder;
    public int index;

    @Override
    public String toString() {
        return title;
    }

}
