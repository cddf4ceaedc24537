/*
 * Robolectric tests of the language dialog that MainActivity shows under the "blur" tag while no
 * language is saved. Choosing a language saves its code, finishes the screen and starts
 * MainActivity again in that language. The dialog also stays open after the screen is recreated,
 * and cancel saves nothing.
 */
package com.selrenix.downpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selrenix.downpro.activity.MainActivity;

import app.dialog.LanguageDialog;
import app.downloader.core.utils.LanguageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageDialogTest {

    /**
     * idle lets the fragment transaction finish first. The result is null when no dialog is
     * showing.
     */
    private static LanguageDialog dialogOf(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return (LanguageDialog) main.getFragmentManager().findFragmentByTag("blur");
    }

    @Test
    public void theFirstStartAsksAndAChoiceRestartsTheMainScreenInIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty code means no language has been chosen, so the labels are still English.
        assertEquals("", new LanguageHelper(main).getLanguage());
        assertEquals("Download", main.binding.downloadLabel.getText().toString());
        LanguageDialog dialog = dialogOf(main);
        // The German entry stores "de" and restarts the main screen.
        dialog.dialog.findViewById(R.id.tv_germany).performClick();
        assertEquals("de", new LanguageHelper(main).getLanguage());
        assertTrue(main.isFinishing());
        Intent restart = TestSupport.nextStarted(main);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The restarted screen finds a saved language, so it shows no dialog and its labels are in
        // German.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertNull(dialogOf(restarted));
        assertEquals("Herunterladen", restarted.binding.downloadLabel.getText().toString());
    }

    @Test
    public void theDialogStaysOpenWhenTheScreenIsRecreated() {
        // recreate() rebuilds the activity, and the dialog is still found under its tag.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        dialogOf(main).dialog.findViewById(R.id.tv_french).performClick();
        assertEquals("fr", new LanguageHelper(main).getLanguage());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cancelFromTheLanguageButtonChangesNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialogOf(main).dialog.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After cancel, the dialog from the first start is gone, but the language button can still
        // open it.
        assertNull(dialogOf(main));
        main.binding.languageLayout.performClick();
        LanguageDialog dialog = dialogOf(main);
        assertTrue(dialog.dialog.isShowing());
        dialog.dialog.findViewById(R.id.cancel).performClick();
        // Cancel only hides the dialog. The screen keeps running and the code stays empty.
        assertFalse(dialog.dialog.isShowing());
        assertFalse(main.isFinishing());
        assertEquals("", new LanguageHelper(main).getLanguage());
    }
}
