/*
 * Puts known files into the four media folders, opens GalleryActivity and checks each ViewPager
 * page's list. It also checks that a new Likee file appears after a pull and that a Facebook
 * delete through the preview dialog empties that tab. The page, items and pull helpers come from
 * WhatsappActivityTest.
 */
package com.selrenix.downpro;

import static com.selrenix.downpro.WhatsappActivityTest.items;
import static com.selrenix.downpro.WhatsappActivityTest.page;
import static com.selrenix.downpro.WhatsappActivityTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.selrenix.downpro.activity.GalleryActivity;

import app.dialog.PreviewDialog;
import app.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void eachTabListsItsFolderAndRefreshesOnAPullAndADelete() throws Exception {
        // The folders must exist before TestSupport.write puts files in them.
        AppUtils.createFolders();
        TestSupport.write(AppUtils.instagramFolder, "a.jpg", 10);
        TestSupport.write(AppUtils.instagramFolder, "b.mp4", 20);
        TestSupport.write(AppUtils.whatsappFolder, "c.jpg", 10);
        TestSupport.write(AppUtils.facebookFolder, "d.mp4", 10);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        ViewPager pager = activity.binding.viewPager;
        String[] titles = {"Instagram", "WhatsApp", "Facebook", "Likee"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) activity.binding.tabLayout.getTabAt(i).getCustomView()).getText().toString());
        }
        // The Instagram tab lists a.jpg and b.mp4, so any file type counts.
        assertEquals(2, items(page(pager, 0), R.id.rv_fileList));
        assertEquals(1, items(page(pager, 1), R.id.rv_fileList));
        // The Facebook page uses its own list id, unlike the other tabs.
        assertEquals(1, items(page(pager, 2), R.id.facebook_down_rv));
        assertEquals(View.VISIBLE, page(pager, 3).findViewById(R.id.nothing_view).getVisibility());

        activity.binding.tabLayout.getTabAt(3).view.performClick();
        // The Likee file is written after the tab is shown, so only the pull refresh can list it.
        // idle runs the tab switch posted to the main looper.
        TestSupport.write(AppUtils.likeeFolder, "e.mp4", 10);
        shadowOf(Looper.getMainLooper()).idle();
        pull(page(pager, 3), R.id.swiperefresh);
        assertEquals(1, items(page(pager, 3), R.id.rv_fileList));

        activity.binding.tabLayout.getTabAt(2).view.performClick();
        // The list's first child is a row group, and its own first child holds the clickable
        // rl_main area.
        ViewGroup row = (ViewGroup) ((ViewGroup) page(pager, 2).findViewById(R.id.facebook_down_rv)).getChildAt(0);
        row.getChildAt(0).findViewById(R.id.rl_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The preview is a fragment that was added under the "blur" tag.
        PreviewDialog preview = (PreviewDialog) activity.getFragmentManager().findFragmentByTag("blur");
        preview.dialog.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the delete and the refresh posted by the confirm button before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(AppUtils.facebookFolder, "d.mp4").exists());
        assertEquals(0, items(page(pager, 2), R.id.facebook_down_rv));
        assertEquals(View.VISIBLE, page(pager, 2).findViewById(R.id.nothing_view).getVisibility());
    }
}
