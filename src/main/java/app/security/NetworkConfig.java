/*
 * Holds one shared network setup that is built when the class loads. The constructor builds the
 * JSON parser into JsonAdapters.gson only if none exists yet. That parser has HTML escaping off
 * and its own adapters for strings and for int, double and long, in both primitive and boxed form.
 * The constructor then wraps the parser in the body converter and creates an empty tag list and a
 * request cache. The service field is left null.
 */
package app.security;

import adapter.JsonAdapters;

import cache.RequestCache;

import converter.GsonBodyConverter;

import java.util.Collections;
import java.util.List;

import json.GsonParser;
import json.GsonParserBuilder;

import service.ServiceClient;

public final class NetworkConfig {
    public static final NetworkConfig INSTANCE = new NetworkConfig();
    public ServiceClient service;
    public GsonBodyConverter gsonAdapter;
    public List<String> tags;
    public RequestCache cache;

    public NetworkConfig() {
        if (JsonAdapters.gson == null) {
            GsonParserBuilder gsonParser = new GsonParserBuilder();
            gsonParser.escapeHtml = false;
            gsonParser.registerAdapter(new JsonAdapters.StringAdapter(), String.class);
            gsonParser.registerAdapter(new JsonAdapters.IntAdapter(), Integer.TYPE);
            gsonParser.registerAdapter(new JsonAdapters.IntAdapter(), Integer.class);
            gsonParser.registerAdapter(new JsonAdapters.DoubleAdapter(), Double.TYPE);
            gsonParser.registerAdapter(new JsonAdapters.DoubleAdapter(), Double.class);
            gsonParser.registerAdapter(new JsonAdapters.LongAdapter(), Long.TYPE);
            gsonParser.registerAdapter(new JsonAdapters.LongAdapter(), Long.class);
            JsonAdapters.gson = gsonParser.build();
        }
        GsonParser gson = JsonAdapters.gson;
        // This check fails only if build() returned null, so the converter is never created
        // without a parser.
        if (gson != null) {
            this.gsonAdapter = new GsonBodyConverter(gson);
            this.tags = Collections.emptyList();
            this.cache = new RequestCache();
            return;
        }
        throw new NullPointerException("gson == null");
    }
}
