/*
 * Holds one entry with an int id, title, type, value and productId strings, and a list of strings.
 * value is a String, so any numeric use needs parsing by the caller. The list is stored and
 * returned by reference, so edits made through getListPrimes change this object.
 */
package braranix.futly.top.Models.Prime;

import java.util.ArrayList;

public class AllPrime {

    private int id;
    private String title;
    private String type;
    private String value;
    private String productId;
    private ArrayList<String> listPrimes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ArrayList<String> getListPrimes() {
        return listPrimes;
    }

    public void setListPrimes(ArrayList<String> listPrimes) {
        this.listPrimes = listPrimes;
    }
}
