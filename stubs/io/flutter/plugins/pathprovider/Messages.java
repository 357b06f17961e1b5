// Stand-in for the pathprovider Flutter plugin's generated messages (pub package, runs in the Flutter host): its host API.
package io.flutter.plugins.pathprovider;

public class Messages {
    public interface PathProviderApi {
    }
}
