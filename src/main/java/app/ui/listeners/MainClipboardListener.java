/*
 * Clipboard watcher that, whenever the primary clip changes, reads the first item's text and
 * passes it to the main screen's notification routine. A missing clip or a non-text item throws,
 * and that exception is only printed.
 */
package app.ui.listeners;

import app.util.ClipboardWatcher;
import com.selrenix.downpro.activity.MainActivity;

import java.util.Objects;

public class MainClipboardListener extends ClipboardWatcher {

    public final MainActivity mainActivity;

    public MainClipboardListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onPrimaryClipChanged() {
        try {
            CharSequence text = mainActivity.clipboardManager.getPrimaryClip().getItemAt(0).getText();
            Objects.requireNonNull(text);
            mainActivity.showNotification(text.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
