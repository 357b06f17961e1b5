package com.oblato.app.flutter;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

/** The app's container of Flutter pages. */
public class XmFlutterBoostActivity extends FlutterBoostActivity {
}
