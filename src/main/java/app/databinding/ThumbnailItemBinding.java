/*
 * Keeps final references to a list item's images and main layout, passed positionally by a
 * subclass after the three ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailItemBinding extends ViewDataBinding {

  public final ImageView fileImage;
  public final ImageView playIcon;
  public final ImageView pcImage;
  public final RelativeLayout mainLayout;

  /**
   * The four stored views are appLogo, play, pc and rlMain. appLogo is exposed as fileImage.
   */
  public ThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, ImageView play, ImageView pc, RelativeLayout rlMain, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileImage = appLogo;
    this.playIcon = play;
    this.pcImage = pc;
    this.mainLayout = rlMain;
  }
}
