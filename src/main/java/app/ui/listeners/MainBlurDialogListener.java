/*
 * Click handler that shows the language dialog over the main screen through the framework fragment
 * manager, under the tag blur. The main activity is passed as both constructor arguments.
 */
package app.ui.listeners;

import android.view.View;

import app.dialog.LanguageDialog;
import com.selrenix.downpro.activity.MainActivity;

import java.util.Objects;

public final class MainBlurDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        new LanguageDialog(activity, activity).show(activity.getFragmentManager(), "blur");
    }

    public MainBlurDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
