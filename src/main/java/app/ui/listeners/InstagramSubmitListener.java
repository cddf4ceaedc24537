package app.ui.listeners;

import android.util.Log;
import android.util.Patterns;
import android.view.View;

import app.util.AppUtils;
import com.selrenix.downpro.R;
import com.selrenix.downpro.activity.InstagramActivity;

import java.net.URL;

public final class InstagramSubmitListener implements View.OnClickListener {
    public final InstagramActivity activity;

    @Override
    public final void onClick(View view) {
        String url = activity.binding.urlInput.getText().toString();
        if (url.equals("")) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url).matches()) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
        } else {
            try {
                // This runs before the URL is parsed, so it still happens when the URL is then
                // rejected.
                AppUtils.createFolders();
                // A scheme-less value makes new URL throw; the catch shows the invalid-URL message.
                String host = new URL(activity.binding.urlInput.getText().toString()).getHost();
                Log.e("initViews: ", host);
                // The host must match exactly: instagram.com without www, or m.instagram.com,
                // falls to the invalid-URL message.
                if (host.equals("www.instagram.com")) {
                    activity.fetchMedia(activity.binding.urlInput.getText().toString());
                } else {
                    AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
                }
            } catch (Exception unused) {
                AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
            }
        }
    }

    public InstagramSubmitListener(InstagramActivity activity) {
        this.activity = activity;
    }
}
