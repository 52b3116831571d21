/*
 * Opens MainActivity from the held SplashActivity, then closes the splash screen.
 */
package com.jalveza.pintuan;

import android.content.Intent;

import com.jalveza.pintuan.ponto.MainActivity;

public class SplashRunnable implements Runnable {
    final SplashActivity splashActivity;

    SplashRunnable(SplashActivity splashactivity) {
        splashActivity = splashactivity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        // Finishing after the launch removes the splash from the back stack.
        splashActivity.finish();
    }
}
