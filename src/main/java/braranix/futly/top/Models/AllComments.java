/*
 * Serializable holder for one comment: id, text, date string, post id, user id, name and photo,
 * two int counters and six boolean flags. Every field is a String, int or boolean, so Java
 * serialization can write an instance as it stands. The accessors store and return values with no
 * checks. Strings never set read as null, counters as 0 and flags as false.
 */
package braranix.futly.top.Models;

import java.io.Serializable;

public class AllComments implements Serializable {

    private String _id;
    private String comment;
    private String dateComment;
    private String idPost;
    private String idUser;
    private String nameUser;
    private String photoUser;
    /**
     * The counters are plain ints set by the caller; nothing here increments them or keeps them in
     * step with liked.
     */
    private int numLike;
    private int numResp;
    private boolean liked;
    private boolean blocked;
    /**
     * blocked and blockedMe are independent flags; nothing here keeps them consistent with each
     * other or with the follow flags.
     */
    private boolean blockedMe;
    private boolean checked;
    private boolean iFollow;
    private boolean followMe;

    /**
     * The accessors for the underscore-prefixed _id field keep the underscore in their names, as
     * get_id and set_id.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDateComment() {
        return dateComment;
    }

    public void setDateComment(String dateComment) {
        this.dateComment = dateComment;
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

    public String getNameUser() {
        return nameUser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public String getPhotoUser() {
        return photoUser;
    }

    public void setPhotoUser(String photoUser) {
        this.photoUser = photoUser;
    }

    public int getNumLike() {
        return numLike;
    }

    public void setNumLike(int numLike) {
        this.numLike = numLike;
    }

    public int getNumResp() {
        return numResp;
    }

    public void setNumResp(int numResp) {
        this.numResp = numResp;
    }

    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean getBlockedMe() {
        return blockedMe;
    }

    public void setBlockedMe(boolean blockedMe) {
        this.blockedMe = blockedMe;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The accessor keeps the field's lowercase i after get, so the property reads as getiFollow
     * rather than getIFollow.
     */
    public boolean getiFollow() {
        return iFollow;
    }

    public void setiFollow(boolean iFollow) {
        this.iFollow = iFollow;
    }

    public boolean getFollowMe() {
        return followMe;
    }

    public void setFollowMe(boolean followMe) {
        this.followMe = followMe;
    }
}
