package com.oblato.data.mode.camera;

import java.io.Serializable;

/** the work address of a team leader's clock-in (work_address of LeaderClockEntity) */
public class LeaderWorkAddressEntity implements Serializable {
}
