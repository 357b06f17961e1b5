package com.oblato.data.mode.todo;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

import l9.d_2;
import l9.q_2;

import t9.a;
import t9.b_2;

/**
 * Reads a node info given either as a single object or as an array, in which case
 * the first object of the array is used.
 */
public class TodoNodeInfoTypeAdapter extends q_2<TodoNodeInfo> {

  private static final d_2 GSON = new d_2();

  @Override
  public TodoNodeInfo read(a reader) throws IOException {
    JsonToken jsonToken = reader.v0();
    if (jsonToken == JsonToken.NULL) {
      reader.r0();
      return null;
    }
    if (jsonToken == JsonToken.BEGIN_ARRAY) {
      // Holds the first object met in the array. Later objects are still passed through j so the
      // reader moves past them, but their results are dropped. For example, [5, {A}, {B}] sends 5
      // to F0, keeps A and discards B. An empty array, or one with no objects at all, gives null.
      TodoNodeInfo nullObj = null;
      TodoNodeInfo current;
      reader.a();
      while (reader.G()) {
        if (reader.v0() == JsonToken.BEGIN_OBJECT) {
          current = GSON.j(reader, TodoNodeInfo.class);
          if (nullObj == null) nullObj = current;
        } else {
          reader.F0();
        }
      }
      // Called only after G has ended the loop, so every element has gone through either j or F0
      // before this point.
      reader.B();
      return nullObj;
    }

    if (jsonToken == JsonToken.BEGIN_OBJECT) {
      return GSON.j(reader, TodoNodeInfo.class);
    }
    // Strings, numbers and booleans fall through to here. They go to F0 and give null, not an
    // error.
    reader.F0();
    return null;
  }

  @Override
  public void write(b_2 writer, TodoNodeInfo obj) throws IOException {
    // A null value goes to a0 and returns early, so u is only ever called with a non-null object.
    if (obj == null) {
      writer.a0();
      return;
    }
    GSON.u(obj, TodoNodeInfo.class, writer);
  }
}
