/*
 * Shows the splash layout and, two seconds later, runs a SplashRunnable given this activity;
 * AppJobsTest.start expects it to finish the splash and open MainActivity.
 */
package com.tortaria.hrw;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {

	private static final long SPLASH_DELAY_MILLIS = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		new Handler().postDelayed(new SplashRunnable(this), SPLASH_DELAY_MILLIS);
	}
}
