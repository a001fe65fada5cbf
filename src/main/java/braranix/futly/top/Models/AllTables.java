/*
 * Describes one table as a list of AllContentTables plus a withHeadings flag.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class AllTables {

    private ArrayList<AllContentTables> contentTables;
    /**
     * A nullable Boolean, so code reading it in a condition must handle null apart from false to
     * avoid an unboxing failure.
     */
    private Boolean withHeadings;

    public Boolean getWithHeadings() {
        return withHeadings;
    }

    public void setWithHeadings(Boolean withHeadings) {
        this.withHeadings = withHeadings;
    }

    public ArrayList<AllContentTables> getContentTables() {
        return contentTables;
    }

    public void setContentTables(ArrayList<AllContentTables> contentTables) {
        this.contentTables = contentTables;
    }
}
