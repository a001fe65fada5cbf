/*
 * Wraps one string list; the getter returns the stored list itself, so edits made through it show
 * here.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class AllContentTables {

    private ArrayList<String> item;

    public ArrayList<String> getItem() {
        return item;
    }

    public void setItem(ArrayList<String> item) {
        this.item = item;
    }
}
