/*
 * Serializable holder that exposes a string-keyed map of arguments as a public field.
 */
package com.oblato.app.flutter.bean;

import java.io.Serializable;
import java.util.Map;

public class BaseSerializableFlutterMap implements Serializable {
    public Map<String,Object> arguments;
}
