/*
 * Checks the URL typed on the Likee screen and, when the text contains likee anywhere, shows
 * progress and starts the screen's fetch task with it. Empty input gets the enter-URL prompt. A
 * pattern mismatch, or text without likee, gets the invalid-URL message.
 */
package app.ui.listeners;

import android.util.Patterns;
import android.view.View;

import app.util.AppUtils;
import com.selrenix.downpro.R;
import com.selrenix.downpro.activity.LikeeActivity;

public final class LikeeSubmitListener implements View.OnClickListener {
    public final LikeeActivity activity;

    @Override
    public final void onClick(View view) {
        String url = activity.binding.urlInput.getText().toString();
        if (url.equals("")) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
        } else {
            try {
                AppUtils.createFolders();
                String link = activity.binding.urlInput.getText().toString();
                // This is a plain substring test with no URL parsing, so example.com/?q=likee
                // passes as well. Exceptions in this block are only printed and show the user
                // nothing.
                if (link.contains("likee")) {
                    AppUtils.showProgress(activity.context);
                    activity.new LikeeFetchTask().execute(link);
                    return;
                }
                AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public LikeeSubmitListener(LikeeActivity activity) {
        this.activity = activity;
    }
}
