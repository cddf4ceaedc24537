/*
 * Exposes a card's play icon, card image and main relative layout as final fields, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlayCardBinding extends ViewDataBinding {

  public AbstractPlayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView pc, RelativeLayout rlMain, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The icons come before the layout in the argument list, which is the reverse of the download
    // card binding.
    this.playIcon = ivPlay;
    this.cardImage = pc;
    this.mainLayout = rlMain;
  }

  public final ImageView playIcon;

  public final ImageView cardImage;

  public final RelativeLayout mainLayout;
}
