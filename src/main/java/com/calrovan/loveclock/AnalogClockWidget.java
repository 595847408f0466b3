/*
 * Draws the home-screen widget as one of six analog clock faces and makes a tap on it open
 * MainActivity. For each widget id the host passes in, onUpdate builds the views from the layout,
 * attaches the tap action and pushes them to that id. It then reads a face number from private
 * shared preferences. For values 1 to 6 it shows that one clock view, hides the other five, and
 * pushes the same views again. The number is read fresh on every update, so a newly saved face
 * appears the next time the host calls onUpdate.
 */
package com.calrovan.loveclock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

public class AnalogClockWidget extends AppWidgetProvider {

	/**
	 * Name of the private preferences file read in onUpdate; the face must be saved under this
	 * same name for the widget to see it.
	 */
	public static final String MyPREFERENCES = "MyPrefs" ;
	SharedPreferences sharedpreferences;
	/**
	 * Key of the face number, which this class handles as 1 to 6.
	 */
	public static final String clockvalue = "clock";

	SharedPreferences.Editor editor;

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);


		// One pass per id supplied by the host; an empty array updates nothing.
		for (int i = 0; i < appWidgetIds.length; i++) {
			int appWidgetId = appWidgetIds[i];

			RemoteViews remoteViews = new RemoteViews(context
					.getPackageName(), R.layout.main);




			// Open the main screen when the widget is tapped
			Intent intent = new Intent(context, MainActivity.class);
			// Needed because the activity is started from outside an activity context.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			// With request code 2 and FLAG_CANCEL_CURRENT, any earlier matching pending intent is
			// cancelled and replaced, so each update installs a fresh one.
			PendingIntent pendingIntent = PendingIntent.
					getActivity(context,2, intent, PendingIntent.FLAG_CANCEL_CURRENT);
			remoteViews.setOnClickPendingIntent(R.id.LinearLayout01, pendingIntent);

			// This first push makes the tap action apply even when the saved face is outside 1 to
			// 6 and no branch below runs; the layout's own visibilities then stay in effect.
			appWidgetManager.updateAppWidget(appWidgetId, remoteViews);




			sharedpreferences = context.getSharedPreferences(
					MyPREFERENCES, Context.MODE_PRIVATE);
			// If nothing has been saved, the default of 2 is used, so the second branch shows
			// analogClock2.
			int face = sharedpreferences.getInt(clockvalue, 2);
			Log.e("valueeeeeeeeeeeeeee", ""+face);

			// Show only the selected clock face
			if(face==1) {
				Log.e("came in condition", ""+face);

				remoteViews.setViewVisibility(R.id.analogClock1, View.VISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock2, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock3, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock4, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock5, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock6, View.INVISIBLE);
				// Pushing by provider component replaces the views of every instance of this
				// widget, not only appWidgetId, so all instances show the same face.
				ComponentName provider = new ComponentName(context, getClass());

				appWidgetManager.updateAppWidget(provider, remoteViews);


			}
			// These are separate ifs, but each tests a different value, so at most one runs.
			if(face==2) {
				Log.e("came in condition", "" + face);

				remoteViews.setViewVisibility(R.id.analogClock1, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock2, View.VISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock3, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock4, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock5, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock6, View.INVISIBLE);
				ComponentName provider = new ComponentName(context, getClass());

				appWidgetManager.updateAppWidget(provider, remoteViews);


			}

			if(face==3) {
				Log.e("came in condition", ""+face);

				remoteViews.setViewVisibility(R.id.analogClock1, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock2, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock3, View.VISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock4, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock5, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock6, View.INVISIBLE);
				ComponentName provider = new ComponentName(context, getClass());

				appWidgetManager.updateAppWidget(provider, remoteViews);

			}
			if(face==4) {
				Log.e("came in condition", ""+face);

				remoteViews.setViewVisibility(R.id.analogClock1, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock2, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock3, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock4, View.VISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock5, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock6, View.INVISIBLE);
				ComponentName provider = new ComponentName(context, getClass());

				appWidgetManager.updateAppWidget(provider, remoteViews);

			}
			if(face==5) {
				Log.e("came in condition", ""+face);

				remoteViews.setViewVisibility(R.id.analogClock1, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock2, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock3, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock4, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock5, View.VISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock6, View.INVISIBLE);
				ComponentName provider = new ComponentName(context, getClass());

				appWidgetManager.updateAppWidget(provider, remoteViews);

			}
			if(face==6) {
				Log.e("came in condition", ""+face);

				remoteViews.setViewVisibility(R.id.analogClock1, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock2, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock3, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock4, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock5, View.INVISIBLE);
				remoteViews.setViewVisibility(R.id.analogClock6, View.VISIBLE);
				ComponentName provider = new ComponentName(context, getClass());

				appWidgetManager.updateAppWidget(provider, remoteViews);

			}




		}

	}
}
