/*
 * When run, starts the ponto MainActivity from the given splash activity and then finishes that
 * splash activity, so it leaves the back stack.
 */
package com.tortaria.hrw;

import android.content.Intent;

import com.tortaria.hrw.ponto.MainActivity;

public class SplashRunnable implements Runnable 
{
	final SplashActivity splashActivity;
	SplashRunnable(SplashActivity splashactivity)
	{
		splashActivity = splashactivity;
	}
	public void run()
	{
		Intent intent=new Intent(splashActivity,MainActivity.class);
		splashActivity.startActivity(intent);
		splashActivity.finish();
	}
}
