// SHELL
package com.geetest.onelogin;

public class CarrierConfig {
}
