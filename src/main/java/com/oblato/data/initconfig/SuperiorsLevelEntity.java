package com.oblato.data.initconfig;

import java.io.Serializable;

public class SuperiorsLevelEntity implements Serializable {
}
