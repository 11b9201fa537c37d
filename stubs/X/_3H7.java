// Stand-in for the host app's component: providers of the host's services.
package X;

import android.content.Context;

import java.util.function.Supplier;

public class _3H7 {
    public final Supplier<Object> A6B;
    public final Supplier<Object> AXq;
    public final Supplier<Object> A0S;
    public final Supplier<Object> A3q;
    public final Supplier<Object> A0V;

    public _3H7(Context context) {
        _3Q7 chatInfo = new _3Q7();
        _35W notifier = new _35W(context);
        az_3AB starter = new az_3AB();
        az_2wV calls = new az_2wV();
        MessageStore messages = new MessageStore();
        A6B = () -> chatInfo;
        AXq = () -> notifier;
        A0S = () -> starter;
        A3q = () -> calls;
        A0V = () -> messages;
    }
}
