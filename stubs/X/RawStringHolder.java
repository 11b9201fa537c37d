// Stand-in for the host app's type of objects that carry a raw jid string.
package X;

public interface RawStringHolder {
    String getRawString();
}
