/*
 * Holds one statistic row as four strings: a title, a type and one value for each of two sides.
 */
package braranix.futly.top.Models;

public class AllEstatistica {

    /**
     * These fields are public, so callers can also read or write them directly, bypassing the
     * accessors.
     */
    public String title;
    public String type;
    public String dataTimeA;
    public String dataTimeB;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataTimeA() {
        return dataTimeA;
    }

    public void setDataTimeA(String dataTimeA) {
        this.dataTimeA = dataTimeA;
    }

    public String getDataTimeB() {
        return dataTimeB;
    }

    public void setDataTimeB(String dataTimeB) {
        this.dataTimeB = dataTimeB;
    }
}
