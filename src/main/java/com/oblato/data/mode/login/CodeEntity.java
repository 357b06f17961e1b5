package com.oblato.data.mode.login;

import java.io.Serializable;

public class CodeEntity implements Serializable {
}
