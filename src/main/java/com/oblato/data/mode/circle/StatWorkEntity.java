/*
 * Holds a finished count and a total as Strings. No method checks that finished_total does not
 * exceed total.
 */
package com.oblato.data.mode.circle;

import java.io.Serializable;

public class StatWorkEntity implements Serializable {
	private String finished_total;
	private String total;

	public String getFinished_total() {
		return finished_total;
	}

	public String getTotal() {
		return total;
	}

	public void setFinished_total(String finished_total) {
		this.finished_total = finished_total;
	}

	public void setTotal(String total) {
		this.total = total;
	}
}
