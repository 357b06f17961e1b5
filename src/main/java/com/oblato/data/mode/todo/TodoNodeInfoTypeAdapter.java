package com.oblato.data.mode.todo;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Reads a node info given either as a single object or as an array, in which case
 * the first object of the array is used.
 */
public class TodoNodeInfoTypeAdapter extends TypeAdapter<TodoNodeInfo> {

  private static final Gson GSON = new Gson();

  @Override
  public TodoNodeInfo read(JsonReader reader) throws IOException {
    JsonToken jsonToken = reader.peek();
    if (jsonToken == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    if (jsonToken == JsonToken.BEGIN_ARRAY) {
      // Holds the first object met in the array. Later objects are still passed through fromJson so the
      // reader moves past them, but their results are dropped. For example, [5, {A}, {B}] sends 5
      // to skipValue, keeps A and discards B. An empty array, or one with no objects at all, gives null.
      TodoNodeInfo nullObj = null;
      TodoNodeInfo current;
      reader.beginArray();
      while (reader.hasNext()) {
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
          current = GSON.fromJson(reader, TodoNodeInfo.class);
          if (nullObj == null) nullObj = current;
        } else {
          reader.skipValue();
        }
      }
      // Called only after hasNext has ended the loop, so every element has gone through either fromJson or skipValue
      // before this point.
      reader.endArray();
      return nullObj;
    }

    if (jsonToken == JsonToken.BEGIN_OBJECT) {
      return GSON.fromJson(reader, TodoNodeInfo.class);
    }
    // Strings, numbers and booleans fall through to here. They go to skipValue and give null, not an
    // error.
    reader.skipValue();
    return null;
  }

  @Override
  public void write(JsonWriter writer, TodoNodeInfo obj) throws IOException {
    // A null value goes to nullValue and returns early, so toJson is only ever called with a non-null object.
    if (obj == null) {
      writer.nullValue();
      return;
    }
    GSON.toJson(obj, TodoNodeInfo.class, writer);
  }
}
