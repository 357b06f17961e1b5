/*
 * Tracks the device's mobile network generation and reports connectivity. A lazily created
 * singleton keeps a network type and an override network type, which a PhoneStateListener updates
 * on API 30 and above when display info changes. Static helpers classify the current connection as
 * WIFI, 2G, 3G, 4G, 5G or NULL, reading ConnectivityManager state from API 29 and TelephonyManager
 * codes below that. refreshNetworkType runs the check inline while the app is in the foreground
 * and otherwise hands the work to a main-looper Handler.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

public class CarrierInfo
{

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile CarrierInfo instance = null;
    /**
     * Holds -1 until the display-info listener first fires, and the reported platform network type
     * after that.
     */
    private int networkType = -1;
    private int overrideNetworkType = -1;
    /**
     * Bound to the main looper, so message 100 runs refreshNetworkType on the main thread whatever
     * thread sent it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
      @Override
      public void handleMessage(Message msg)
      {
        super.handleMessage(msg);
        if (msg.what == 100)
          CarrierInfo.this.refreshNetworkType();
      }
    };

    public static boolean isNetworkAvailable(Context context)
    {
      if (context == null)
      {
        Logger.error("isNetworkAvailable context is null");
        return false;
      }
      try
      {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
          return false;
        // Returns true at the first network whose state is CONNECTED; with no networks the loop is
        // skipped and the result is false.
        Network[] networks = connectivityManager.getAllNetworks();
        for (Network network : networks)
        {
          if (connectivityManager.getNetworkInfo(network).getState().equals(NetworkInfo.State.CONNECTED))
            return true;
        }
        return false;
      }
      catch (Exception e)
      {
        // Any exception is logged here, including one caused by a null NetworkInfo, and the method
        // then falls through to return true.
        android.support.v4.media.h_2.f(e, android.support.v4.media.i_2.d("isNetworkAvailable error:"));
      }
      return true;
    }
  
  private CarrierInfo() {}

  public static int getNetworkType(CarrierInfo carrierInfo) {
    return carrierInfo.networkType;
  }

  /**
   * Static setters let the anonymous listener write this instance's fields; each returns the value
   * it stored.
   */
  public static int _setNetworkType(CarrierInfo carrierInfo, int networkType) {
    carrierInfo.networkType = networkType;
    return networkType;
  }

  public static CarrierInfo getInstance()
  {
    if (instance == null)
    {
      synchronized (CarrierInfo.class)
      {
        if (instance == null)
          instance = new CarrierInfo();
      }
    }
    return instance;
  }

  private static String _checkNetworkType(ConnectivityManager manager) {
    if (manager == null) {
      return "NULL";
    }
    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
    // Needs an active, available network; otherwise the result is NULL whatever the wifi or mobile
    // entries report.
    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
      // Wifi (type 1) is checked before mobile (type 0), so a device with both up reports WIFI;
      // CONNECTING already counts as up.
      NetworkInfo wifiInfo = manager.getNetworkInfo(1);
      if (wifiInfo != null) {
        NetworkInfo.State wifiState = wifiInfo.getState();
        if (wifiState != null && (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING)) {
          return "WIFI";
        }
      }

      NetworkInfo mobileInfo = manager.getNetworkInfo(0);
      if (mobileInfo != null) {
        NetworkInfo.State mobileState = mobileInfo.getState();
        String subtypeName = mobileInfo.getSubtypeName();
        // The generation comes from the active network's subtype, while the up or down test uses
        // the mobile entry's state.
        int subtype = activeNetworkInfo.getSubtype();
        if (mobileState != null && (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING)) {
          switch (subtype) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
              return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
              return "3G";
            case 13:
            case 18:
            case 19:
              return "4G";
            case 20:
              return "5G";
            default:
              // Codes not listed fall back to the subtype name, and TD-SCDMA, WCDMA or CDMA2000 in
              // any letter case count as 3G; code 17 also ends up here, unlike in
              // getCurrentNetworkType, where it maps straight to 3G.
              if (!subtypeName.equalsIgnoreCase("TD-SCDMA") && !subtypeName.equalsIgnoreCase("WCDMA") && !subtypeName.equalsIgnoreCase("CDMA2000")) {
                return "NULL";
              } else {
                return "3G";
              }

          }
        }
      }
    }

    return "NULL";
  }

  public static int _setOverrideNetworkType(CarrierInfo carrierInfo, int overrideNetworkType) {
    carrierInfo.overrideNetworkType = overrideNetworkType;
    return overrideNetworkType;
  }

  public static String getCurrentNetworkType(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // From API 29 the ConnectivityManager path decides; below that a connected or connecting wifi
    // wins, and otherwise TelephonyManager's network type code picks the generation.
    if (Build.VERSION.SDK_INT >= 29) {
      return _checkNetworkType(connectivityManager);
    } else {
      if (connectivityManager != null) {
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
        if (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) {
          return "WIFI";
        }
      }

      switch (((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType()) {
        case 1:
        case 2:
        case 4:
        case 7:
        case 11:
        case 16:
          return "2G";
        case 3:
        case 5:
        case 6:
        case 8:
        case 9:
        case 10:
        case 12:
        case 14:
        case 15:
        case 17:
          return "3G";
        case 13:
        case 18:
        case 19:
          return "4G";
        case 20:
          return "5G";
        default:
          return "NULL";
      }
    }
  }

  private void updateNetworkType()
  {
    _checkNetworkType(AppContextHolder.getConnectivityManager());
  }

  public void listenDisplayInfo(Context context)
  {
    // Runs only on API 30 and above, where onDisplayInfoChanged exists; a null context or a
    // missing TelephonyManager leaves both fields at their current values.
    if ((context != null) && (Build.VERSION.SDK_INT > 29))
    {
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
      if (telephonyManager != null)
      {
        telephonyManager.listen(new PhoneStateListener() {
          @Override
          public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo)
          {
            CarrierInfo._setNetworkType(CarrierInfo.this, telephonyDisplayInfo.getNetworkType());
            // Both fields are stored before logging, so getNetworkType and getOverrideNetworkType
            // reflect the latest display info.
            CarrierInfo._setOverrideNetworkType(CarrierInfo.this, telephonyDisplayInfo.getOverrideNetworkType());
            Logger.debug("onDisplayInfoChanged networkType=" + CarrierInfo.getNetworkType(CarrierInfo.this) + " " + telephonyDisplayInfo.toString());
          }
        }, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
      }
    }
  }

  public void refreshNetworkType()
  {
    // Below API 30 nothing is done, matching the version gate in listenDisplayInfo.
    if (Build.VERSION.SDK_INT < 30)
      return ;
    if (AppContextHolder.isAppForeground()) {
      try {
        updateNetworkType();
      } catch (Exception e) {
        ErrorReporter.logError(e);
      }
    }
    else
    {
      // In the background the work is posted as message 100; the handler calls this method again
      // on the main thread, which posts again for as long as the app stays in the background.
      this.handler.sendEmptyMessage(100);
    }
  }

  public int getOverrideNetworkType()
  {
      return this.overrideNetworkType;
  }


}
