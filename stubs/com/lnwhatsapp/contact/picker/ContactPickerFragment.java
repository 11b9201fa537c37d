// Stand-in for the host app's contact picker: its list, the chosen contacts and its own handling.
package com.lnwhatsapp.contact.picker;

import android.app.Fragment;
import android.view.View;
import android.widget.ListView;

import java.util.LinkedHashMap;
import java.util.Map;

import X.az_3UM;

public class ContactPickerFragment extends Fragment {
    public ListView A0J;
    public final Map<Object, az_3UM> A3J = new LinkedHashMap<>();
    public boolean A2n;
    public boolean A2q;
    public az_3UM picked;

    /** Picks one contact. */
    public void A1u(Object origin, az_3UM contact, int index) {
        picked = contact;
    }

    /** Adds the contact to the chosen ones, or takes it out again. */
    public void A1X(View view, az_3UM contact) {
        if (A3J.remove(contact.A0G) == null) {
            A3J.put(contact.A0G, contact);
        }
    }
}
