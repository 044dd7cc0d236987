/*
 * A person: an int id plus its own attributes; setAttribute stores a text under a label, replacing
 * any earlier text there.
 */
package org.pelvatec.puck.net;

/**
 * A person of a net.
 */
public class Individual {

	private final int id;
	private final Attributes attributes = new Attributes();

	public Individual(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public Attributes getAttributes() {
		return attributes;
	}

	public void setAttribute(String label, String value) {
		attributes.put(label, value);
	}
}
