/*
 * A family: an int id plus its own attributes, which FamilyValuator reads and keys by that id.
 */
package org.pelvatec.puck.net;

/**
 * A family of a net.
 */
public class Family {

	private final int id;
	private final Attributes attributes = new Attributes();

	public Family(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public Attributes getAttributes() {
		return attributes;
	}
}
