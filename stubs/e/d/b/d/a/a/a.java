package e.d.b.d.a.a;

import android.content.Intent;

/**
 * Stand-in for Play's in-app update info (R8 name a): the update availability and the flow's
 * intent.
 */
public class a {
    public final int availability;
    public final Intent flow;

    public a(int availability, Intent flow) {
        this.availability = availability;
        this.flow = flow;
    }

    /** Update availability: 1 none, 2 available, 3 a started update in progress. */
    public int o() {
        return availability;
    }

    /** The intent of the update flow for these options, or null when none is offered. */
    public Intent j(c_2 options) {
        return availability == 1 ? null : flow;
    }
}
