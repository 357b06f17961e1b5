// Stand-in for fastjson's ParserConfig (com.alibaba:fastjson) under a renamed package: the global configuration.
package jsonparser;

public final class ParserConfig {
    public static final com.alibaba.fastjson.parser.ParserConfig instance = com.alibaba.fastjson.parser.ParserConfig.getGlobalInstance();
}
