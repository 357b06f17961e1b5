/*
 * Small I/O helpers: the platform file separator, a line separator captured once, charset decoding
 * and a write that skips null.
 */
package com.geetest.onelogin;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public abstract class IoUtils {
    public static final char fileSeparator = File.separatorChar;
    public static String lineSeparator = null;

    static
    {
        // Printing an empty line into a StringWriter captures exactly what PrintWriter.println
        // emits; lineSeparator stays null if this fails.
        try {
            StringWriter writer = new StringWriter(4);
            PrintWriter print = new PrintWriter(writer);
            print.println();
            lineSeparator = writer.toString();
        } catch (Exception e) {
        }
    }

    public static String decodeBytes(byte[] data, String charsetName) {
        // Charset.forName throws for unknown or unsupported names, and a null data array throws in
        // the String constructor.
        Charset charset = Charset.forName(charsetName);
        return new String(data, charset);
    }

    public static void writeIfNotNull(String value, final Writer writer) throws IOException {
        if (value != null) {
            writer.write(value);
        }
    }
}
