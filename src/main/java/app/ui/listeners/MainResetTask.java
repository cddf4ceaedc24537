/*
 * Runnable that sets the main screen's backPressedOnce field back to false whenever it runs. It
 * holds no other state.
 */
package app.ui.listeners;

import com.selrenix.downpro.activity.MainActivity;

public final class MainResetTask implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        activity.backPressedOnce = false;
    }

    public MainResetTask(MainActivity activity) {
        this.activity = activity;
    }
}
