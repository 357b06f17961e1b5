package app.startup;

public final class AppInitBase extends a5.f_2.c_2 {}
