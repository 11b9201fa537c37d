// Stand-in for the host app's contact list adapter: the items in A02.
package X;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends BaseAdapter {
    public final List<Object> A02 = new ArrayList<>();

    @Override
    public int getCount() {
        return A02.size();
    }

    @Override
    public Object getItem(int position) {
        return A02.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setText(((az_6Iv) A02.get(position)).getContact().A0G.getRawString());
        return view;
    }
}
