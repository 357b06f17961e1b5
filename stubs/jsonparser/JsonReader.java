// Stand-in for fastjson's JSONScanner (com.alibaba:fastjson) under a renamed package; token mirrors the lexer's (8 null, 20 end).
package jsonparser;

import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONScanner;

public final class JsonReader {
    final JSONLexer lexer;
    public int token;

    public JsonReader(String input, int features) {
        this(new JSONScanner(input, features));
    }

    JsonReader(JSONLexer lexer) {
        this.lexer = lexer;
        token = lexer.token();
    }

    public void nextToken() {
        lexer.nextToken();
        token = lexer.token();
    }

    public boolean isBlankInput() {
        return lexer.isBlankInput();
    }
}
