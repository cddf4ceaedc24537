/*
 * Exposes the play, card and download image views of one card layout as final fields, which the
 * constructor fills once from its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDownloadCardBinding extends ViewDataBinding {

  public AbstractDownloadCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLM, ImageView ivPlay, ImageView pcw, ImageView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so the view each one holds is fixed for the life of this binding
    // instance.
    this.playIcon = ivPlay;
    this.cardImage = pcw;
    this.downloadIcon = tvDownload;
  }

  public final ImageView playIcon;

  public final ImageView cardImage;

  public final ImageView downloadIcon;
}
