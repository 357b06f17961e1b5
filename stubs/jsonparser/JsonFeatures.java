// Stand-in for fastjson's ParserConfig.global (com.alibaba:fastjson) under a renamed package.
package jsonparser;

public final class JsonFeatures {
    public static final com.alibaba.fastjson.parser.ParserConfig GLOBAL = com.alibaba.fastjson.parser.ParserConfig.getGlobalInstance();
}
