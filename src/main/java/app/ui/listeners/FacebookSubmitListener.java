/*
 * Checks the URL typed on the Facebook screen and, for a link whose host contains fb.watch, shows
 * a progress indicator and starts the screen's background parse task with that text. Empty input
 * gets the enter-URL prompt. Text the web-URL pattern rejects, or a host without fb.watch, gets
 * the invalid-URL message.
 */
package app.ui.listeners;

import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import com.selrenix.downpro.R;
import com.selrenix.downpro.activity.FacebookActivity;

import java.net.URL;

public final class FacebookSubmitListener implements View.OnClickListener {
    public final FacebookActivity activity;

    @Override
    public final void onClick(View view) {
        String url = activity.binding.urlInput.getText().toString();
        if (url.equals("")) {
            AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
        } else {
            try {
                AppUtils.createFolders();
                // AppUtils.createFolders has already run, even if this URL is then rejected. A
                // value the pattern accepts without a scheme, such as fb.watch/x, makes new URL
                // throw, and the catch toasts the exception text.
                String host = new URL(activity.binding.urlInput.getText().toString()).getHost();
                Log.e("initViews: ", host);
                if (host.contains("fb.watch")) {
                    AppUtils.showProgress(activity.activity);
                    // Progress is shown before the task starts, so the task is what must dismiss
                    // it.
                    activity.new ParseVideoTask().execute(activity.binding.urlInput.getText().toString());
                    return;
                }
                AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
            } catch (Exception e) {
                Toast.makeText(activity.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public FacebookSubmitListener(FacebookActivity activity) {
        this.activity = activity;
    }
}
