package com.beldevik.wpmanager.base;

import android.app.Application;

/**
 * The application; keeps its instance so code without a Context of its own can reach the
 * application context. getApp() returns null until onCreate has run.
 */
public class App extends Application {

  private static App sApp;

  @Override
  public void onCreate() {
    super.onCreate();
    // Application.onCreate runs before any activity, service or receiver is created, so those can
    // rely on getApp().
    sApp = this;
  }

  public static App getApp() {
    return sApp;
  }
}
