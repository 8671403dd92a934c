/*
 * Timer thread for the Splash screen: it waits three seconds, opens FirstActivity, then finishes
 * Splash. An interrupt during the sleep skips both steps and leaves the splash on screen.
 */
package com.dalvinor.example.vehicallicence;

import android.content.Intent;

class SplashThread extends Thread {
   final Splash splash;

   SplashThread(Splash splash) {
      this.splash = splash;
   }

   @Override
   public void run() {
      try {
         Thread.sleep(3000L);
         Intent intent = new Intent(this.splash.getBaseContext(), FirstActivity.class);
         this.splash.startActivity(intent);
         this.splash.finish();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
