/*
 * Runs once as a startup task to set up app-wide services: it gives the photo uploader the
 * application context, configures AutoSize screen adaptation, starts or reuses a cached Flutter
 * engine, wires the route dispatcher and its activity lifecycle callbacks, registers a Flutter
 * method handler for native events, and initializes one-tap login. The steps share the one
 * application object (App.instance) and the dispatcher's single EventManager, so the route
 * launcher and the event listener are both attached to that same manager.
 */
package app.startup

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import app.boost.BoostConfig
import app.boost.EventManager
import app.flutter.route.FlutterMethodHandler
import app.flutter.route.FlutterRouteLauncher
import com.oblato.app.App
import app.dradavo.WaterPhotoUploader
import com.geetest.onelogin.OneLoginHelper
import dispatch.RouteDispatcher
import dispatch.RouteHandler
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.view.FlutterMain
import java.util.LinkedList
import me.hgj.mvvmhelper.base.KtxKt
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import me.jessyan.autosize.unit.UnitsManager

class AppStartupInitializer : a5.g_2("0", false) {
    override fun e(name: String) {
        WaterPhotoUploader.getInstance().context = App.instance.applicationContext

        //屏幕适配
        val unitsManager: UnitsManager = AutoSizeConfig.getInstance().setExcludeFontScale(true).unitsManager
            .setSupportDP(true)
            .setSupportSP(true)
        // Width and height come from the current default display in pixels, each read into its own
        // DisplayMetrics, so the design size passed to AutoSize equals the screen's own pixel
        // size.
        val dm = DisplayMetrics()
        (KtxKt.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
        val designWidth = dm.widthPixels.toFloat()
        val dm2 = DisplayMetrics()
        (KtxKt.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm2)
        val designHeight = dm2.heightPixels.toFloat()
        unitsManager.setDesignSize(designWidth, designHeight)
            .setSupportSubunits(Subunits.NONE)

        val application = App.instance
        val dispatcher = RouteDispatcher.RouteDispatcherHolder.INSTANCE
        val manager = FlutterRouteLauncher()
        // Because debug is switched off here, the addEventListener log below is skipped in this
        // path.
        BoostConfig.debugEnabled = false

        // Reuse the cached default engine or create and cache a new one
        var flutterEngine: FlutterEngine? = FlutterEngineCache.getInstance()["flutter_boost_default_engine"]
        if (flutterEngine == null) {
            if (flutterEngine == null) {
                flutterEngine = FlutterEngine(application, null)
            }
            FlutterEngineCache.getInstance().put("flutter_boost_default_engine", flutterEngine)
        }
        // Dart is started only when the engine isn't already running it, so a reused cached engine
        // keeps its state; the initial route is set first because it only takes effect when Dart
        // starts.
        if (!flutterEngine.dartExecutor.isExecutingDart) {
            flutterEngine.navigationChannel.setInitialRoute("/")
            flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint(
                FlutterMain.findAppBundlePath(), "main"), null)
        }
        // The route launcher goes on the dispatcher's shared EventManager, which is the same
        // manager that gets the listener below.
        dispatcher.eventManager.routeLauncher = manager
        application.registerActivityLifecycleCallbacks(RouteDispatcher.LifecycleCallbacks(false))

        val methodHandle = FlutterMethodHandler()
        val eventManager: EventManager = dispatcher.eventManager
        if (BoostConfig.debugEnabled) {
            Log.d("FlutterBoost_java", "#addEventListener: native_CommonEvent, $eventManager")
        }
        // Listeners are kept per event name, and the native_CommonEvent list is created on first
        // use; LinkedList accepts repeats, so running this again would add a second handler.
        var list: LinkedList<RouteHandler>? = eventManager.listeners["native_CommonEvent"]
        if (list == null) {
            list = LinkedList()
            eventManager.listeners["native_CommonEvent"] = list
        }
        list.add(methodHandle)

        // Logging is off and both request timeout values are 8000.
        val oneLogin = OneLoginHelper.with()
            .setLogEnable(false)
            .setRequestTimeout(8000, 8000) // 设置超时时间
        oneLogin.init(App.instance, "YOUR_ONELOGIN_APP_ID")
            .register("")
    }
}
