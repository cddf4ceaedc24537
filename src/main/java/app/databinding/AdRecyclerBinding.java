/*
 * Holds final references to the views of a screen that has an ad view, a back icon, a text input,
 * several buttons, a list and a floating button. A concrete subclass supplies the views as
 * positional constructor arguments. The constructor hands the first three arguments to
 * ViewDataBinding and copies the views into public fields, some under names that differ from their
 * parameters, so callers use these fields instead of looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AdRecyclerBinding extends ViewDataBinding {

    public final AdView adView;
    public final ImageView backButton;
    public final Button clearButton;
    public final ImageView clearAllIcon;
    public final TextView downloadedLabel;
    public final EditText urlInput;
    public final TextView titleText;
    public final RecyclerView facebookDownList;
    public final FrameLayout linkContainer;
    public final Button downloadButton;
    public final LinearLayout nothingView;
    public final Button pasteButton;
    public final FloatingActionButton refreshFab;
    public final ImageView pasteIcon;

    /**
     * Subclasses must pass views in exactly this order. Three parameters are ImageViews, three are
     * TextViews and three are Buttons, so two same-typed arguments can be swapped without a
     * compile error and each view then lands in the other's field.
     */
    public AdRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adView, ImageView backButton, RelativeLayout bar, Button clear, ImageView clearAll,
        TextView downloadedLabel, EditText etText, TextView f,
        RecyclerView facebookDownRv, FrameLayout linkContainer, Button loginBtn,
        LinearLayout nothingView, Button p, FloatingActionButton refresh, TextView tvNoResult,
        ImageView tvPaste) {
      super(_bindingComponent, _root, _localFieldCount);
      this.adView = adView;
      this.backButton = backButton;
      this.clearButton = clear;
      this.clearAllIcon = clearAll;
      this.downloadedLabel = downloadedLabel;
      // Field names do not follow the parameter names: etText becomes urlInput, f becomes
      // titleText and facebookDownRv becomes facebookDownList.
      this.urlInput = etText;
      this.titleText = f;
      this.facebookDownList = facebookDownRv;
      this.linkContainer = linkContainer;
      this.downloadButton = loginBtn;
      this.nothingView = nothingView;
      this.pasteButton = p;
      this.refreshFab = refresh;
      this.pasteIcon = tvPaste;
    }
}
