/*
 * Renders real pixels in Robolectric's native graphics mode. It checks that a saved picture fills
 * its card in the recent row and spans the preview from edge to edge, and that the home row and a
 * site screen's grid both scroll by touch until their last item is fully in view. redPicture
 * writes a solid red PNG, draw renders a laid-out view into a bitmap of its size, and drag replays
 * a finger gesture through the root view, so touch dispatch and nested scrolling run as they would
 * for a user.
 */
package com.selrenix.downpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.downpro.activity.FacebookActivity;
import com.selrenix.downpro.activity.MainActivity;

import app.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The screens as drawn: saved pictures show, and long lists scroll to their last item. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensAsSeenTest {

    @Before
    public void notTheFirstStart() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        AppUtils.createFolders();
    }

    /** Saves a red picture of 400×300 into the folder. */
    private static void redPicture(File folder, String name) throws Exception {
        // A solid colour lets any sampled pixel be compared with Color.RED, whatever the scaling
        // or cropping.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            // PNG is lossless, so the decoded pixels stay exactly red.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Bitmap draw(View view) {
        // The bitmap takes the view's laid-out size; a view of zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Drags a finger from the list's middle by (dx, dy), as a user does on the screen. */
    private static void drag(View list, float dx, float dy) {
        int[] at = new int[2];
        // Window coordinates are used because the events go to the root view, which routes them by
        // position.
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() / 2f;
        View root = list.getRootView();
        // DOWN at time 0, then ten MOVE events each a tenth further (dy of -3000 moves 300 px per
        // step), then UP at time 20 at the full offset.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, step, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void aSavedPictureShowsOnItsCardWithoutABandAndAcrossThePreview() throws Exception {
        redPicture(AppUtils.facebookFolder, "red.png");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = main.binding.recentlyRv.getChildAt(0);
        Bitmap cardPicture = draw(card);
        // Red two pixels above the bottom edge, as well as at a quarter of the width, shows that
        // no band covers the lower part of the picture.
        assertEquals(Color.RED, cardPicture.getPixel(card.getWidth() / 4, card.getHeight() / 2));
        assertEquals(Color.RED, cardPicture.getPixel(card.getWidth() / 2, card.getHeight() - 2));

        card.findViewById(R.id.rl_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog has its own window, so its decor view is drawn rather than the activity's.
        View dialog = ((DialogFragment) main.getFragmentManager().findFragmentByTag("blur")).getDialog().getWindow().getDecorView();
        View image = dialog.findViewById(R.id.preview_image);
        int[] at = new int[2];
        image.getLocationInWindow(at);
        Bitmap seen = draw(dialog);
        // middle is the image's vertical centre in window coordinates, which matches the dialog
        // bitmap because that bitmap is drawn from the decor view's origin.
        int middle = at[1] + image.getHeight() / 2;
        // Red at x=1 and at width-2 means the picture reaches both side edges of the preview
        // window.
        assertEquals(Color.RED, seen.getPixel(1, middle));
        assertEquals(Color.RED, seen.getPixel(dialog.getWidth() - 2, middle));
    }

    @Test
    public void longListsScrollToTheirLastItem() throws Exception {
        for (int i = 0; i < 12; i++) {
            // Twelve pictures in the facebook folder, aged 0 to 11 seconds, feed both the home row
            // and the grid below.
            TestSupport.write(AppUtils.facebookFolder, i + ".jpg", i);
        }
        RecyclerView row = Robolectric.buildActivity(MainActivity.class).setup().get().binding.recentlyRv;
        // The row's grandparent is dragged up first so the row is in view, and then the row itself
        // is dragged to the left.
        drag((View) row.getParent().getParent(), 0, -3000);
        drag(row, -2000, 0);
        View last = row.getChildAt(row.getChildCount() - 1);
        // The last child must lie fully within the row's visible horizontal range.
        assertTrue(last.getLeft() >= row.getScrollX() && last.getRight() - row.getScrollX() <= row.getWidth());

        RecyclerView grid = Robolectric.buildActivity(FacebookActivity.class, new Intent().putExtra("CopyIntent", "")).setup().get().binding.facebookDownList;
        drag(grid, 0, -3000);
        View lastRow = grid.getChildAt(grid.getChildCount() - 1);
        // The same check vertically: the last row of the grid must be fully inside the grid's
        // visible height.
        assertTrue(lastRow.getTop() >= grid.getScrollY() && lastRow.getBottom() - grid.getScrollY() <= grid.getHeight());
    }
}
