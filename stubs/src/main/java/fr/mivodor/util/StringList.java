package fr.mivodor.util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for an outside utility library's StringList, which no registry serves: a list of
 * strings with only the members this project calls.
 */
public class StringList extends ArrayList<String> {

	private static final long serialVersionUID = 1L;

	public StringList(int capacity) {
		super(capacity);
	}

	/**
	 * Sorts the strings in their natural order.
	 */
	public void sort() {
		Collections.sort(this);
	}
}
