// Stand-in for fastjson's DefaultJSONParser (com.alibaba:fastjson) under a renamed package, handing on to it.
package jsonparser;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.io.Closeable;
import java.lang.reflect.Type;
import java.util.Collection;

public final class JsonParser implements Closeable {
    public final JsonReader reader;
    private final DefaultJSONParser parser;
    private Object value;

    public JsonParser(String input, com.alibaba.fastjson.parser.ParserConfig config, int features) {
        parser = new DefaultJSONParser(input, config, features);
        reader = new JsonReader(parser.lexer);
    }

    public JsonParser(JsonReader reader, com.alibaba.fastjson.parser.ParserConfig config) {
        this.reader = reader;
        parser = new DefaultJSONParser(reader.lexer, config);
        reader.token = reader.lexer.token();
    }

    /** parseObject(type, fieldName), field name first as the callers pass it. */
    @SuppressWarnings("unchecked")
    public <T> T parseObject(Object fieldName, Type type) {
        T result = parser.parseObject(type, fieldName);
        value = result;
        return result;
    }

    public void parseArray(Type type, Collection<?> array, Object fieldName) {
        parser.parseArray(type, array, fieldName);
        value = array;
    }

    /** handleResovleTask(value) for the last parsed value. */
    public void resolveTasks() {
        parser.handleResovleTask(value);
    }

    public void handleResolveTasks() {
        resolveTasks();
    }

    @Override
    public void close() {
        parser.close();
    }
}
