/*
 * Builds the main settings hub from the gb_settings preference XML and turns clicks on its entries
 * into screens or external actions. onCreate registers each top-level entry for clicks and gives
 * the updates entry a label chosen from the package name plus GB.GBVersion. It then tints nine
 * entry icons with one shared color. onPreferenceClick checks the clicked key against a fixed
 * chain of keys and starts an activity, a view intent, a share sheet or an email chooser. Every
 * preference found in onCreate is used without a null check, so each must exist in the XML.
 */
package com.gb.atnfas.settings;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.Preference;

import com.gb.atnfas.GB;
import com.gb.atnfas.HideChatsSettings;
import com.gb.recyclerview.Auto_message;

public class GBPreference extends BaseCompatSettings implements Preference.OnPreferenceClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("gb_settings");
        addPreferencesFromResource(GB.getID("gb_settings", "xml", this));
        isBack = true;
        // The branches below always replace this value: the first matching suffix wins, and a
        // package name ending in none of them falls to the final else.
        String gbapp="";
        android.preference.Preference updates_key = findPreference("updates_key");
        // Suffixes are tested with endsWith, so a name must end exactly in the suffix; one ending
        // in ".nowhatsapp2" does not match ".nowhatsapp" and reaches its own later branch.
        if (getPackageName().endsWith(".whatsapp")){
            gbapp="Wh"+"atsApp+";
        }else if (getPackageName().endsWith(".lnwhatsapp3")){
            gbapp="GBW"+"hatsApp3";
        }else if (getPackageName().endsWith(".fmwhatsapp")){
            gbapp="FMW"+"hatsApp";
        }else if (getPackageName().endsWith(".yowhatsapp")){
            gbapp="YOW"+"hatsApp";
        }else if (getPackageName().endsWith(".nowhatsapp")){
            gbapp="NOW"+"hatsApp";
        }else if (getPackageName().endsWith(".nowhatsapp2")){
            gbapp="NOW"+"hatsApp2";
        }else if (getPackageName().endsWith(".nowhatsapp3")){
            gbapp="NOW"+"hatsApp3";
        }else {
            gbapp="GBW"+"hatsApp";
        }
        // The summary is the chosen label, a single space, then GB.GBVersion.
        updates_key.setSummary(gbapp +" "+ GB.GBVersion);
        updates_key.setOnPreferenceClickListener(this);
        android.preference.Preference lock = findPreference("gb_lock_key");
        lock.setOnPreferenceClickListener(this);
        android.preference.Preference support_via_paypal = findPreference("support_via_paypal");
        support_via_paypal.setOnPreferenceClickListener(this);
        android.preference.Preference more_preference = findPreference("others_key");
        more_preference.setOnPreferenceClickListener(this);
        android.preference.Preference media_sharing = findPreference("media_sharing_key");
        media_sharing.setOnPreferenceClickListener(this);
        android.preference.Preference themes_key = findPreference("themes_key");
        themes_key.setOnPreferenceClickListener(this);
        android.preference.Preference appearance_key = findPreference("appearance_key");
        appearance_key.setOnPreferenceClickListener(this);
        android.preference.Preference clean_whatsapp_screen = findPreference("clean_whatsapp_screen");
        clean_whatsapp_screen.setOnPreferenceClickListener(this);
        Preference autop= findPreference("gb_auto_reply_key");
        autop.setOnPreferenceClickListener(this);
        // getIcon returns null for an entry with no icon, and the checks below skip those entries.
        Drawable Updates_Icon = updates_key.getIcon();
        Drawable More_Icon = more_preference.getIcon();
        Drawable Clean_Icon = clean_whatsapp_screen.getIcon();
        Drawable AutoP_Icon = autop.getIcon();
        Drawable Appearance_Icon = appearance_key.getIcon();
        Drawable Themes_Icon = themes_key.getIcon();
        Drawable Media_Icon = media_sharing.getIcon();
        Drawable paypal_Icon = support_via_paypal.getIcon();
        Drawable lock_Icon = lock.getIcon();
        if (Updates_Icon != null) {
            // SRC_ATOP paints the color only over the icon's opaque pixels, so each icon keeps its
            // shape but takes the one shared color.
            Updates_Icon.setColorFilter(Color.parseColor("#a29af5"), PorterDuff.Mode.SRC_ATOP);
        }
        if (More_Icon != null) {
            More_Icon.setColorFilter(Color.parseColor("#a29af5"), PorterDuff.Mode.SRC_ATOP);
        }
        if (Clean_Icon != null) {
            Clean_Icon.setColorFilter(Color.parseColor("#a29af5"), PorterDuff.Mode.SRC_ATOP);
        }
        if (AutoP_Icon != null) {
            AutoP_Icon.setColorFilter(Color.parseColor("#a29af5"), PorterDuff.Mode.SRC_ATOP);
        }
        if (Appearance_Icon != null) {
            Appearance_Icon.setColorFilter(Color.parseColor("#a29af5"), PorterDuff.Mode.SRC_ATOP);
        }
        if (Themes_Icon != null) {
            Themes_Icon.setColorFilter(Color.parseColor("#a29af5"), PorterDuff.Mode.SRC_ATOP);
        }
        if (Media_Icon != null) {
            Media_Icon.setColorFilter(Color.parseColor("#a29af5"), PorterDuff.Mode.SRC_ATOP);
        }
        if (paypal_Icon != null) {
            paypal_Icon.setColorFilter(Color.parseColor("#a29af5"), PorterDuff.Mode.SRC_ATOP);
        }
        if (lock_Icon != null) {
            lock_Icon.setColorFilter(Color.parseColor("#a29af5"), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public boolean onPreferenceClick(android.preference.Preference preference) {
        // Keys are compared in a fixed order and only the first match acts; a key that matches
        // none does nothing, and every path returns false.
        if (preference.getKey().equals("updates_key")) {
            GB.StartActivity(UpdateSettings.class, this);
        }else if (preference.getKey().equals("gb_auto_reply_key")) {
            GB.StartActivity(Auto_message.class, this);
        }else if (preference.getKey().equals("clean_whatsapp_screen")) {
            GB.StartActivity(GBCache.class, this);
        }else if (preference.getKey().equals("others_key")) {
            GB.StartActivity(MoreSettings.class, this);
        }else if (preference.getKey().equals("gb_lock_key")) {
            // Unlike the other entries, the lock screen is started from an explicit intent that
            // carries the action lock_chats_action.
            final Intent i = new Intent(this, lockSettings.class);
            i.setAction("lock_chats_action");
            startActivity(i);
        }else if (preference.getKey().equals("appearance_key")) {
            GB.StartActivity(GBAppearance.class, this);
        }else if (preference.getKey().equals("themes_key")) {
            GB.StartActivity(GBThemes.class, this);
        }else if (preference.getKey().equals("media_sharing_key")) {
            GB.StartActivity(GBMedia.class, this);
        }else if (preference.getKey().equals("logs_key")) {
            GB.StratReadLogs(this);
        }else if (preference.getKey().equals("hide_chats_settings")) {
            // Hide-chats settings get a noStartActivity extra, and this branch returns at once.
            Intent i=new Intent(this, HideChatsSettings.class);
            i.putExtra("noStartActivity","noStartActivity");
            startActivity(i);
            return false;
        }else if (preference.getKey().equals("Thanks")) {
        }else if (preference.getKey().equals("google_plus")) {
            GB.ActionView("https://plus.google.com/communities/000000000000000000000", this);
        }else if (preference.getKey().equals("about")) {
            GB.ActionView("https://app-site.example", this);
        }else if (preference.getKey().equals("twitter")) {
            GB.ActionView(GB.o(), this);
        }else if (preference.getKey().equals("facebook")) {
            GB.ActionView(GB.g(), this);
        }else if (preference.getKey().equals("support_via_paypal")) {
            GB.ActionView("https://www.paypal.com/paypalme/ExampleUser", this);
        }else if (preference.getKey().equals("share")) {
            // The share text is read from the GBShareBdy string resource and sent as text/plain
            // with ACTION_SEND, so any app that accepts plain text can receive it.
            String value = GB.getString(this, GB.getID("GBShareBdy", "string", this));

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "LNWhatsApp");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, value);
            startActivity(sharingIntent);
        }else if (preference.getKey().equals("report")) {

            final Intent Email = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type points the chooser at mail apps; the subject is GB.Version1
            // and the body is empty.
            Email.setType("message/rfc822");
            Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            Email.putExtra(Intent.EXTRA_SUBJECT, GB.Version1);
            Email.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser (Email, "Report..."));

        }
        // Returning false reports the click as not consumed, so the preference's own default click
        // handling can still run.
        return false;
    }

}
