/*
 * Tests the status screen against a status folder under external storage. Its three tabs list
 * pictures, videos and saved files, as the tests check. The tests also cover saving a status into
 * whatsappFolder, the empty views and a save whose source is gone. The helpers reach into
 * ViewPager pages: page takes the first child of a page container as the fragment's view, items
 * counts list entries laid out two per row, and pull drags the swipe layout farther than its own
 * height to trigger a refresh.
 */
package com.selrenix.downpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrenix.downpro.activity.WhatsappActivity;

import app.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WhatsappActivityTest {

    /** The view of the fragment on a page. */
    static View page(ViewPager pager, int index) {
        // Each pager child wraps the fragment's view as its first child.
        return ((ViewGroup) pager.getChildAt(index)).getChildAt(0);
    }

    /** The items of a page's list, which shows them in rows of two. */
    static int items(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each list child is a row of up to two items, so the children of the rows are summed:
            // three items give rows of 2 and 1, which counts as 3.
            count += ((ViewGroup) list.getChildAt(i)).getChildCount();
        }
        return count;
    }

    /** Pulls a page's list down past the refresh distance. */
    static void pull(View page, int swipeId) {
        View swipe = page.findViewById(swipeId);
        // One pixel past the layout's full height, a drag longer than the view itself.
        float end = swipe.getHeight() + 1;
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, end, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, end, 0));
    }

    @Test
    public void savesAStatusFromTheImagesTabIntoTheDownloadedTab() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // The status folder holds a picture, a video and a .nomedia file, yet page 0 lists one
        // item, so .nomedia is skipped and videos go to the second tab.
        TestSupport.write(statuses, "AAAAAAAAAAA_photo.jpg", 10);
        TestSupport.write(statuses, "BBBBBBBBBBB_clip.mp4", 20);
        TestSupport.write(statuses, ".nomedia", 30);
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        ViewPager pager = activity.binding.viewPager;
        assertEquals(3, activity.binding.tabLayout.getTabCount());
        assertEquals(activity.getString(R.string.videos), ((TextView) activity.binding.tabLayout.getTabAt(1).getCustomView()).getText().toString());
        // Only the current page is visible, and switching to tab 1 hides page 0.
        assertEquals(View.VISIBLE, pager.getChildAt(0).getVisibility());
        assertEquals(1, items(page(pager, 0), R.id.rv_fileList));
        assertEquals(View.VISIBLE, page(pager, 2).findViewById(R.id.nothing_view).getVisibility());

        // Download copies the status into whatsappFolder as photo.jpg, without the part up to the
        // underscore, and the toast shows the full saved path.
        page(pager, 0).findViewById(R.id.tv_download).performClick();
        File saved = new File(AppUtils.whatsappFolder, "photo.jpg");
        assertTrue(saved.exists());
        assertEquals(activity.getString(R.string.saved_to) + AppUtils.whatsappFolder + "/photo.jpg", ShadowToast.getTextOfLatestToast());

        activity.binding.tabLayout.getTabAt(1).view.performClick();
        assertEquals(View.GONE, pager.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, pager.getChildAt(1).getVisibility());
        // A video item shows its play icon.
        assertEquals(View.VISIBLE, page(pager, 1).findViewById(R.id.iv_play).getVisibility());

        activity.binding.tabLayout.getTabAt(2).view.performClick();
        // Idling lets the tab switch settle before the pull refreshes the third page, which then
        // lists the saved picture.
        shadowOf(Looper.getMainLooper()).idle();
        pull(page(pager, 2), R.id.swiperefresh);
        assertEquals(1, items(page(pager, 2), R.id.rv_fileList));
        assertEquals(View.GONE, page(pager, 2).findViewById(R.id.nothing_view).getVisibility());
    }

    @Test
    public void aStatusGoneBeforeItIsSavedIsReported() throws Exception {
        File status = TestSupport.write(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses"), "AAAAAAAAAAA_gone.jpg", 10);
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // The file is deleted after the list is built, so the item is still shown but the copy
        // fails with the download_failed toast.
        status.delete();
        page(activity.binding.viewPager, 0).findViewById(R.id.tv_download).performClick();
        assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheEmptyViewWithoutStatuses() {
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // With no status files, both the pictures page and the videos page show their empty view.
        assertEquals(View.VISIBLE, page(activity.binding.viewPager, 0).findViewById(R.id.nothing_view).getVisibility());
        assertEquals(View.VISIBLE, page(activity.binding.viewPager, 1).findViewById(R.id.nothing_view).getVisibility());
    }
}
