package de.hdodenhof.circleimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the circle image view library's CircleImageView: a plain ImageView, not clipped.
 */
public class CircleImageView extends ImageView {
    /**
     * Only the XML-inflation constructor.
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
