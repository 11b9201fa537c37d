/*
 * Builds the privacy settings screen from the gb_main_privacy preference XML and sends user
 * actions on it to other screens. Clicks on the contacts and groups privacy entries each open
 * their own settings activity. Choosing the value "2" in the disable-calls preference opens
 * StatusPrivacyActivity with a disable_calls extra. All three preferences are looked up and wired
 * in onCreate without null checks, so they must exist in that XML.
 */
package com.gb.atnfas.settings;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;

import com.gb.atnfas.GB;
import com.lnwhatsapp.status.audienceselector.StatusPrivacyActivity;

public class GBMainPrivacy extends BaseCompatSettings implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("gb_main_privacy");
        addPreferencesFromResource(GB.getID("gb_main_privacy", "xml", this));
        Preference gb_contacts_privacy_key = findPreference("gb_contacts_privacy_key");
        gb_contacts_privacy_key.setOnPreferenceClickListener(this);
        Preference gb_groups_privacy_key = findPreference("gb_groups_privacy_key");
        gb_groups_privacy_key.setOnPreferenceClickListener(this);
        isBack = true;
        Preference disable_calls=findPreference("disable_calls_key");
        disable_calls.setOnPreferenceChangeListener(this);
    }



    @Override
    public boolean onPreferenceChange(Preference preference, Object object) {
        // Both branches return true, so the new value is accepted whatever it is; only the value
        // "2" also opens the audience screen.
        if(preference.getKey().equals("disable_calls_key")&&object.equals("2")){
            Intent intent=new Intent(this,StatusPrivacyActivity.class);
            intent.putExtra("disable_calls","disable_calls");
            startActivity(intent);
            return true;
        }
        return true;
    }
    @Override
    public boolean onPreferenceClick(Preference preference) {

        if (preference.getKey().equals("gb_contacts_privacy_key")) {

            GB.startActivity(this, ContactsPrivacy.class);
            return true;

        }else if (preference.getKey().equals("gb_groups_privacy_key")) {

            GB.startActivity(this, GroupsPrivacy.class);
            return true;

        }
        // Keys other than the two privacy entries are not handled here, so false is returned.
        return false;
    }
}
