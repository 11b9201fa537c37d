// Stand-in for the host app's receipt worker: counts the receipt runs it is asked for.
package X;

public class az_4gQ {
    public int A00;

    public void A1K() {
        A00++;
    }
}
