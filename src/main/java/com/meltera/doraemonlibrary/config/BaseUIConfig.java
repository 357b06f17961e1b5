package com.meltera.doraemonlibrary.config;

/**
 * Look of the one-tap phone number login page.
 */
public class BaseUIConfig {
}
