package app.util;

import android.content.ClipboardManager;

/**
 * Base for listeners that react when the clipboard's primary clip changes.
 */
public abstract class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
}
