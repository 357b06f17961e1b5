/*
 * Singly linked chain of Segment nodes behind a fixed root node, walked by a cursor that starts at
 * the root, so the root itself is never returned by next.
 */
package com.geetest.onelogin;

import java.util.Iterator;
import java.util.NoSuchElementException;

class ChainIterator implements Iterator<Segment> {
	public Segment head;
	public Segment cursor;

	public ChainIterator() {
		this.head = new Segment("root");
		this.cursor = this.head;
	}

	public void reset() {
		this.cursor = this.head;
	}

	/**
	 * Walks from head to the tail on every call, so appending costs time linear in the chain
	 * length.
	 */
	public void append(Segment segment) {
		if (this.head != null) {
			Segment current = this.head;

			while (current.next != null) {
				current = current.next;
			}

			current.next = segment;
		} else {
			this.head = segment;
		}

	}

	@Override
	public Segment next() {
		Segment target = this.cursor;
		if (target != null && target.next != null) {
			this.cursor = target.next;
			return target.next;
		} else {
			throw new NoSuchElementException();
		}
	}

	@Override
	public boolean hasNext() {
		return this.cursor != null && this.cursor.next != null;
	}
}
