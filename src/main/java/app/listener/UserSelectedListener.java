package app.listener;

import app.model.UserInfo;

/**
 * Told when a user of the stories tray is tapped.
 */
public interface UserSelectedListener {
    /**
     * user.pk is what the stories fetch is keyed on.
     */
    void onUserSelected(UserInfo user);
}
