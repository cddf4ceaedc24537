package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * An Instagram user of the stories tray.
 */
public class UserInfo {
    /**
     * The id sent to fetch this user's stories.
     */
    public String pk;
    @SerializedName("full_name")
    public String fullName;
}
