/*
 * Wraps a single list of JobListEntity items, stored and returned by reference through its getter
 * and setter.
 */
package com.oblato.data.mode.job;

import java.io.Serializable;
import java.util.List;

public class JobEntity implements Serializable {

	private List<JobListEntity> list;

	public List<JobListEntity> getList() {
		return list;
	}

	public void setList(List<JobListEntity> list) {
		this.list = list;
	}
}
