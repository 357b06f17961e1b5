package com.oblato;

public class BR {
  public static final int _all = 0;
}
