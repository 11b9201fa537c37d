// Stand-in for the host app's contact list item.
package X;

public class az_6Iv {
    private final az_3UM contact;

    public az_6Iv(az_3UM contact) {
        this.contact = contact;
    }

    public az_3UM getContact() {
        return contact;
    }
}
