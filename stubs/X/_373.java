// Stand-in for the host app's message: only its key.
package X;

public class _373 {
    public _30h A1I;

    public _373(_30h key) {
        this.A1I = key;
    }
}
