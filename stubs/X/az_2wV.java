// Stand-in for the host app's call manager.
package X;

public class az_2wV {
}
