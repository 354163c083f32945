// Stand-in for the Play Billing library's purchase broadcast receiver (not served here): it keeps what
// TypedHolder hands it.
package a4;

import app.listener.n_2;
import geometry.TypedHolder;

public class v_2 {
    public final TypedHolder manager;
    public final n_2 listener;
    public final t_2 callback;

    public v_2(TypedHolder manager, n_2 listener, t_2 callback) {
        this.manager = manager;
        this.listener = listener;
        this.callback = callback;
    }
}
