/*
 * Holds one post record with its text, cover, video, author, group, date and type strings,
 * counters for comments and likes, and a liked flag, each behind a getter and setter. The class
 * extends ArrayList<AllPostsGrupo>, so an instance is also a list of posts, but none of its
 * methods touch the list contents.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

/**
 * Inherited equals and hashCode compare list elements only, so two posts with different fields and
 * empty lists count as equal.
 */
public class AllPostsGrupo extends ArrayList<AllPostsGrupo> {

    private String _id;
    private String textPost;
    private String coverPost;
    private String videoUrl;
    private String idUserPost;
    private String idTime;
    private String newDate;
    private String name;
    private String photoUser;
    /**
     * Plain int counters read 0 when never set and are not derived from any list; code that
     * changes likes or comments must update these itself.
     */
    private int nunComment;
    private int nunLike;
    /**
     * A Boolean wrapper: null means not set and must be checked before unboxing.
     */
    private Boolean liked;
    private String titleEnquete;
    private String type;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTitleEnquete() {
        return titleEnquete;
    }

    public void setTitleEnquete(String titleEnquete) {
        this.titleEnquete = titleEnquete;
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

    public String getPhotoUser() {
        return photoUser;
    }

    public void setPhotoUser(String photoUser) {
        this.photoUser = photoUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewDate() {
        return newDate;
    }

    public void setNewDate(String newDate) {
        this.newDate = newDate;
    }

    public String getIdUserPost() {
        return idUserPost;
    }

    public void setIdUserPost(String idUserPost) {
        this.idUserPost = idUserPost;
    }

    public String getCoverPost() {
        return coverPost;
    }

    public void setCoverPost(String coverPost) {
        this.coverPost = coverPost;
    }

    public String getTextPost() {
        return textPost;
    }

    public void setTextPost(String textPost) {
        this.textPost = textPost;
    }

    public String getIdTime() {
        return idTime;
    }

    public void setIdTime(String idTime) {
        this.idTime = idTime;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }
}
