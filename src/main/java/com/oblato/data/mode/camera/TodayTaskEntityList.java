/*
 * Holds one selectable row: an identifier, an area name, a work content text and a choice flag,
 * each read and written through a plain getter and setter pair.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;

public class TodayTaskEntityList implements Serializable {
	private String uuid;
	private String area_name;
	private String work_content;
	/**
	 * A new object starts with this flag false, and it stays false until setChoice(true) is
	 * called.
	 */
	private boolean choice;
	public String getArea_name() {
		return area_name;
	}

	public boolean isChoice() {
		return choice;
	}

	public String getUuid() {
		return uuid;
	}

	public String getWork_content() {
		return work_content;
	}

	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}

	public void setChoice(boolean choice) {
		this.choice = choice;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setWork_content(String work_content) {
		this.work_content = work_content;
	}

}
