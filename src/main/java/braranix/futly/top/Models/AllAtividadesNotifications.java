/*
 * Mutable record for one activity notification. It holds text fields for its id, content, cover,
 * post id, a user id and a second user id (idUserTo), method, user name, type and date, plus the
 * visible and userChecked flags. Every field is private and reached only through its matching
 * getter and setter. The setters do no validation, so values are stored exactly as passed, null
 * included. Fields never set read back as null for the strings and false for the two flags.
 */
package braranix.futly.top.Models;

public class AllAtividadesNotifications {

    private String id;
    private String content;
    private String coverUser;
    private String idPost;
    private String idUser;
    private String idUserTo;
    private String method;
    private String nameUser;
    private String type;
    /**
     * The date is kept as a plain string, so any ordering or formatting is left to the caller.
     */
    private String date;
    private boolean visible;
    private boolean userChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUser() {
        return coverUser;
    }

    public void setCoverUser(String coverUser) {
        this.coverUser = coverUser;
    }

    public String getIdPost() {
        return idPost;
    }

    public void setIdPost(String idPost) {
        this.idPost = idPost;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getIdUserTo() {
        return idUserTo;
    }

    public void setIdUserTo(String idUserTo) {
        this.idUserTo = idUserTo;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getNameUser() {
        return nameUser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The getter uses the get prefix even though the value is a boolean.
     */
    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getUserChecked() {
        return userChecked;
    }

    public void setUserChecked(boolean userChecked) {
        this.userChecked = userChecked;
    }
}
