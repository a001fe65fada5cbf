/*
 * Holds one post entry: name, photoUser and idUser strings, content, type, cover and date, three
 * int counters, a like flag, a private flag and a list of photo strings. Values pass through the
 * accessors unchanged. Strings and the list never set read as null, counters as 0 and flags as
 * false. The photos list is stored and returned by reference, so edits made through getPhotos
 * change this object.
 */
package braranix.futly.top.Models.Explore;

import java.util.ArrayList;

public class AllPhoto {

    private String _id;
    private String name;
    private String photoUser;
    private String date;
    private String idUser;
    private String content;
    private String type;
    /**
     * cover is public, so it can be read or written directly as well as through getCover and
     * setCover.
     */
    public String cover;
    /**
     * The like and comment counters keep the nun spelling in both field and accessor names.
     */
    private int nunLike;
    private int nunComment;
    private int numShares;
    private boolean liked;
    /**
     * A field cannot be named private, as that is a Java keyword, so it is privatePost while its
     * accessors are getPrivate and setPrivate.
     */
    private boolean privatePost;
    private ArrayList<String> photos;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUser() {
        return photoUser;
    }

    public void setPhotoUser(String photoUser) {
        this.photoUser = photoUser;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getNunLike() {
        return nunLike;
    }

    public void setNunLike(int nunLike) {
        this.nunLike = nunLike;
    }

    public int getNunComment() {
        return nunComment;
    }

    public void setNunComment(int nunComment) {
        this.nunComment = nunComment;
    }

    public int getNumShares() {
        return numShares;
    }

    public void setNumShares(int numShares) {
        this.numShares = numShares;
    }

    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean getPrivate() {
        return privatePost;
    }

    public void setPrivate(boolean privatePost) {
        this.privatePost = privatePost;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }
}
