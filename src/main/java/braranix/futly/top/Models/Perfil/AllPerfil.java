/*
 * Mutable profile record. It holds an int id, name, username, email, idUser, avatar and biografia
 * strings, and three counts. It also holds pix, token and password strings, a long login date, two
 * flags and a notification count. Every field has one plain getter and setter with no checks or
 * conversions. Strings never set read as null, numbers as 0 and flags as false.
 */
package braranix.futly.top.Models.Perfil;

public class AllPerfil {

    /**
     * The int id is separate from the String idUser; nothing here keeps the two related.
     */
    private int id;
    private String name;
    private String username;
    private String email;
    private String idUser;
    private String avatar;
    private String biografia;
    /**
     * The following, followers and likes counts are Strings, unlike numNotification, so any
     * arithmetic on them needs parsing by the caller.
     */
    private String numberFollowing;
    private String numberFollowers;
    private String numberLikes;
    private String pix;
    private String token;
    private String password;
    /**
     * The login date is a long whose unit is decided by whoever calls setDateLogin.
     */
    private long dateLogin;
    private boolean active;
    private boolean prime;
    private int numNotification;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBiografia() {
        return biografia;
    }

    public void setBiografia(String biografia) {
        this.biografia = biografia;
    }

    public String getNumberFollowing() {
        return numberFollowing;
    }

    public void setNumberFollowing(String numberFollowing) {
        this.numberFollowing = numberFollowing;
    }

    public String getNumberFollowers() {
        return numberFollowers;
    }

    public void setNumberFollowers(String numberFollowers) {
        this.numberFollowers = numberFollowers;
    }

    public String getNumberLikes() {
        return numberLikes;
    }

    public void setNumberLikes(String numberLikes) {
        this.numberLikes = numberLikes;
    }

    public String getPix() {
        return pix;
    }

    public void setPix(String pix) {
        this.pix = pix;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getDateLogin() {
        return dateLogin;
    }

    public void setDateLogin(long dateLogin) {
        this.dateLogin = dateLogin;
    }

    /**
     * The boolean accessors here use the is prefix, unlike the get prefix used for booleans in the
     * other models.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isPrime() {
        return prime;
    }

    public void setPrime(boolean prime) {
        this.prime = prime;
    }

    /**
     * The notification count is an int; nothing here increments or clamps it.
     */
    public int getNumNotification() {
        return numNotification;
    }

    public void setNumNotification(int numNotification) {
        this.numNotification = numNotification;
    }
}
