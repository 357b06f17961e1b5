/*
 * Combines one StatAttendanceEntity and one StatWorkEntity into a single object. Either part is
 * null until its setter runs, so callers should check before reading nested counts.
 */
package com.oblato.data.mode.circle;

import java.io.Serializable;

public class StatEntity implements Serializable {
	private StatAttendanceEntity attendance;
	private StatWorkEntity work;

	public StatAttendanceEntity getAttendance() {
		return attendance;
	}

	public StatWorkEntity getWork() {
		return work;
	}

	public void setAttendance(StatAttendanceEntity attendance) {
		this.attendance = attendance;
	}

	public void setWork(StatWorkEntity work) {
		this.work = work;
	}
}
