// Stand-in for AMap's POI search (com.amap.api:search), a cloud service not reachable here: the search is asked of the
// places the backend stand-in holds (map/place/search at the app's API base URL, the places its reverse geocoding
// answers from): those holding the keyword, in the query's city, within the bound when one is set. The answer reaches
// the listener on the main thread, code 1000 when found, 1900 when the service could not be asked.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.col._3sl.x4_2;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        public final String keyword;
        public final String type;
        public final String city;
        public int pageSize = 20;
        public int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        public final LatLonPoint center;
        public final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public void searchPOIAsyn() {
        HttpUrl base = x4_2.b == null ? null : HttpUrl.parse(x4_2.b);
        if (base == null) {
            answer(new ArrayList<>(), 1900);
            return;
        }
        HttpUrl.Builder url = base.newBuilder().addPathSegments("map/place/search")
                .addQueryParameter("keywords", query.keyword).addQueryParameter("city", query.city)
                .addQueryParameter("page_size", String.valueOf(query.pageSize)).addQueryParameter("page_num", String.valueOf(query.pageNum));
        if (bound != null) {
            url.addQueryParameter("location", bound.center.getLongitude() + "," + bound.center.getLatitude())
                    .addQueryParameter("radius", String.valueOf(bound.radius));
        }
        CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(new ArrayList<>(), 1900);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ArrayList<PoiItem> pois = new ArrayList<>();
                JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (body.get("code").getAsInt() != 0) {
                    answer(pois, 1900);
                    return;
                }
                for (JsonElement e : body.getAsJsonObject("data").getAsJsonArray("list")) {
                    JsonObject place = e.getAsJsonObject();
                    pois.add(new PoiItem(place.get("id").getAsString(), new LatLonPoint(place.get("lat").getAsDouble(), place.get("lnt").getAsDouble()),
                            place.get("name").getAsString(), place.get("address").getAsString()));
                }
                answer(pois, 1000);
            }
        });
    }

    private void answer(ArrayList<PoiItem> pois, int code) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(query, pois), code);
        });
    }
}
