/*
 * Reads an answer in the app's envelope {code, msg, data} (ApiResponse) and gives its data as T: a
 * subclass names T as its type argument, or T's class is passed in. A code other than 0 fails with
 * the server's msg.
 */
package parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblato.data.mode.baseapi.ApiResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.parse.Parser;

public class TypeReference<T> implements Parser<T> {
    private final Type type;

    protected TypeReference() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public TypeReference(Class<T> type) {
        this.type = type;
    }

    @Override
    public T onParse(Response response) throws IOException {
        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
        ApiResponse<T> answer = new Gson().fromJson(response.body().string(),
                TypeToken.getParameterized(ApiResponse.class, type).getType());
        if (answer == null) throw new IOException("empty answer");
        if (answer.getCode() != 0) throw new IllegalStateException(answer.getMsg());
        return answer.getData();
    }
}
