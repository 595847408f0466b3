package com.calrovan.loveclock;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Main screen: the user picks the widget's clock face. Carries a banner ad.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AdView adView = findViewById(R.id.adView);
		adView.setAdListener(new ToastAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());
	}

	/** Each face button calls this (android:onClick); its tag holds the face's number. */
	public void choose(View button) {
		getSharedPreferences(AnalogClockWidget.MyPREFERENCES, MODE_PRIVATE).edit()
				.putInt(AnalogClockWidget.clockvalue, Integer.parseInt((String) button.getTag())).apply();

		// Every placed widget shows the new face at once
		Intent update = new Intent(this, AnalogClockWidget.class);
		update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(this)
				.getAppWidgetIds(new ComponentName(this, AnalogClockWidget.class)));
		sendBroadcast(update);
	}
}
