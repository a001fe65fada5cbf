/*
 * Holds one user entry: id, cover, name and username strings plus iFollow, followMe and prime
 * flags, each with a getter and setter.
 */
package braranix.futly.top.Models.Perfil;

public class AllUsers {

    private String id;
    private String cover;
    private String name;
    private String username;
    /**
     * iFollow is public while the other fields are private, so it can also be set directly,
     * bypassing setiFollow.
     */
    public boolean iFollow;
    private boolean followMe;
    private boolean prime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The accessors keep the lowercase i, as getiFollow and setiFollow.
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

    public boolean getPrime() {
        return prime;
    }

    public void setPrime(boolean prime) {
        this.prime = prime;
    }
}
