package d.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for NotificationCompat.Builder (R8 name m_2): builds a framework notification.
 */
public class m_2 {
    public final Context a;
    /** The notification whose icon is set directly. */
    public final Notification s = new Notification();
    /** Accent colour. */
    public int o;
    /** Priority. */
    public int j;
    /** Channel id. */
    public String q;
    /** Content intent. */
    public PendingIntent g;
    private CharSequence title;
    private CharSequence text;
    private Bitmap largeIcon;
    private int defaults;

    public m_2(Context context, String channelId) {
        this.a = context;
        this.q = channelId;
    }

    /** Sets or clears a notification flag. */
    public void f(int flag, boolean value) {
        s.flags = value ? s.flags | flag : s.flags & ~flag;
    }

    public void g(Bitmap icon) {
        largeIcon = icon;
    }

    public void e(int defaults) {
        this.defaults = defaults;
    }

    public void d(CharSequence title) {
        this.title = title;
    }

    public void c(CharSequence text) {
        this.text = text;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification notification = new Notification.Builder(a, q)
                .setSmallIcon(s.icon)
                .setColor(o)
                .setPriority(j)
                .setLargeIcon(largeIcon)
                .setDefaults(defaults)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .build();
        notification.flags |= s.flags;
        return notification;
    }
}
