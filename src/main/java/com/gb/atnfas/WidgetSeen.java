/*
 * Keeps the widget's label in step with the shared HideSeen flag. A broadcast with action "hh"
 * re-runs onUpdate for every placed instance of this provider. onUpdate writes the show or hide
 * online-status string into the layout's text view.
 */
package com.gb.atnfas;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * The hide-seen widget. Action "hh" refreshes it from the HideSeen flag.
 */
public class WidgetSeen extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call still handles the standard widget broadcasts before the custom action is
        // checked.
        super.onReceive(context, intent);
        if ("hh".equals(intent.getAction())) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, WidgetSeen.class)));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        RemoteViews views = new RemoteViews(context.getPackageName(), GB.getID("widget_layout", "layout", context));
        String state = GB.getSharedBool(context, "HideSeen") ? "widget_show_online_status" : "widget_hide_online_status";
        views.setTextViewText(GB.getID("hideseen", "id", context), GB.getString(state, context));
        manager.updateAppWidget(ids, views);
    }
}
