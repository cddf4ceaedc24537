package app.model;

import java.util.List;

/**
 * The stories tray: one reel for each user with current stories.
 */
public class ReelsResponse {
    /**
     * InstagramActivity walks this without a null check, so a response must carry a tray.
     */
    public List<Reel> tray;

    public static class Reel {
        public UserInfo user;
    }
}
