// Stand-in for the webview_flutter plugin's generated API (pub package, runs in the Flutter host): the Flutter-side
// callbacks, answered as the generated code does once Dart has replied, and the host APIs as types.
package io.flutter.plugins.webviewflutter;

public class GeneratedAndroidWebView {
    public interface CustomViewCallbackFlutterApi {
        interface Reply<T> {
            void reply(T reply);
        }

        static void a(Reply callback, Object channelReply) {
            callback.reply(null);
        }
    }

    public interface WebChromeClientFlutterApi {
        interface Reply<T> {
            void reply(T reply);
        }

        static void j(Reply callback, Object channelReply) {
            callback.reply(null);
        }
    }

    public interface WebViewClientFlutterApi {
        interface Reply<T> {
            void reply(T reply);
        }

        static void h(Reply callback, Object channelReply) {
            callback.reply(null);
        }
    }

    public interface HttpAuthHandlerHostApi {
    }

    public interface WebChromeClientHostApi {
    }

    public interface WebSettingsHostApi {
    }
}
