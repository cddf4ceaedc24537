/*
 * Holds references to the views of a screen with an ad view, a text input, buttons, a list and a
 * floating button, supplied positionally by a concrete subclass. The constructor gives the first
 * three arguments to ViewDataBinding and copies the views into public fields. The parameter order
 * differs from AdRecyclerBinding even though most of the view types are the same.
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

public abstract class PasteDownloadBinding extends ViewDataBinding {

  public final AdView adView;
  public final ImageView backButton;
  public final Button clearButton;
  public final ImageView clearAllIcon;
  public final EditText urlInput;
  /**
   * The RecyclerView passed as facebookDown.
   */
  public final RecyclerView listDown;
  public final TextView titleText;
  public final TextView downloadedLabel;
  public final FrameLayout linkContainer;
  public final Button downloadButton;
  public final LinearLayout nothingView;
  public final Button pasteButton;
  public final FloatingActionButton refreshFab;
  public final ImageView pasteIcon;

  /**
   * Here etText comes before the RecyclerView, and both TextViews follow the RecyclerView. A
   * subclass's cast list must match this order, not AdRecyclerBinding's.
   */
  public PasteDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView back, RelativeLayout bar, Button clear, ImageView clearAll,
      EditText etText, RecyclerView facebookDown, TextView l, TextView likeeDownloaded,
      FrameLayout linkContainer, Button loginBtn, LinearLayout nothingView, Button p,
      FloatingActionButton refresh, TextView tvNoResult, ImageView tvPaste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backButton = back;
    this.clearButton = clear;
    this.clearAllIcon = clearAll;
    this.urlInput = etText;
    this.listDown = facebookDown;
    // TextView l becomes titleText and TextView likeeDownloaded becomes downloadedLabel. The two
    // share a type, so the argument order is all that separates them.
    this.titleText = l;
    this.downloadedLabel = likeeDownloaded;
    this.linkContainer = linkContainer;
    this.downloadButton = loginBtn;
    this.nothingView = nothingView;
    this.pasteButton = p;
    this.refreshFab = refresh;
    this.pasteIcon = tvPaste;
  }
}
