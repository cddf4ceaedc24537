package fr.tvbarthome.lib.blurdialogfragment;

import android.app.DialogFragment;

/**
 * Stand-in for the blur dialog library's BlurDialogFragment: a framework dialog fragment whose
 * blur settings are kept but no blur is drawn.
 */
public abstract class BlurDialogFragment extends DialogFragment {

    protected int getBlurRadius() {
        return 8;
    }

    protected float getDownScaleFactor() {
        return 4;
    }

    /** Whether the window behind is dimmed. */
    protected boolean isDimmingEnable() {
        return false;
    }
}
