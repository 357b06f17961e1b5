/*
 * Same shape as ClassTime: two BaseIDNameEntity lists, before_list and after_list, replaced whole
 * through setters and returned by reference from getters.
 */
package com.oblato.data.mode.init;

import java.io.Serializable;
import java.util.List;

public class OutTime implements Serializable {

	private List<BaseIDNameEntity> before_list;
	private List<BaseIDNameEntity> after_list;

	@Override
	public String toString() {
		// Each list prints through its own toString; an unset list appears as null.
		final StringBuilder sb = new StringBuilder("OutTime{");
		sb.append("before_list=").append(before_list);
		sb.append(", after_list=").append(after_list);
		sb.append('}');
		return sb.toString();
	}

	public List<BaseIDNameEntity> getAfter_list() {
		return after_list;
	}

	public List<BaseIDNameEntity> getBefore_list() {
		return before_list;
	}

	public void setAfter_list(List<BaseIDNameEntity> after_list) {
		this.after_list = after_list;
	}

	public void setBefore_list(List<BaseIDNameEntity> before_list) {
		this.before_list = before_list;
	}
}
