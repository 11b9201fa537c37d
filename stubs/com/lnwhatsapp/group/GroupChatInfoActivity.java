// Stand-in for the host app's group info screen.
package com.lnwhatsapp.group;

import android.app.Activity;

public class GroupChatInfoActivity extends Activity {
}
