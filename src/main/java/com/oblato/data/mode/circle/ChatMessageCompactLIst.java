/*
 * Wraps a page of ChatMessageCompact entries together with a latest record uuid and a total. The
 * total is kept as a String, so a caller must parse it before any arithmetic.
 */
package com.oblato.data.mode.circle;

import java.io.Serializable;
import java.util.List;

public class ChatMessageCompactLIst implements Serializable {
	private String latest_record_uuid;
	private String total;
	private List<ChatMessageCompact> list;

	public String getLatest_record_uuid() {
		return latest_record_uuid;
	}

	/**
	 * Returns the stored list reference directly. It is null until setList has been called.
	 */
	public List<ChatMessageCompact> getList() {
		return list;
	}

	public String getTotal() {
		return total;
	}

	public void setLatest_record_uuid(String latest_record_uuid) {
		this.latest_record_uuid = latest_record_uuid;
	}

	public void setList(List<ChatMessageCompact> list) {
		this.list = list;
	}

	public void setTotal(String total) {
		this.total = total;
	}
}
