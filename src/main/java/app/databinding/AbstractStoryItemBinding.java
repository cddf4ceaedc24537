/*
 * Exposes a story item's root layout, name text and circular icon as final fields, each taken
 * straight from the matching constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractStoryItemBinding extends ViewDataBinding {

  public AbstractStoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView realName, CircleImageView storyIcon) {
    // ViewDataBinding must be set up before the fields, since Java allows no statement ahead of
    // the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.realName = realName;
    this.storyIcon = storyIcon;
  }

  public final RelativeLayout rootLayout;

  public final TextView realName;

  public final CircleImageView storyIcon;
}
