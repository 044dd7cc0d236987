/*
 * A relation: an int id plus its own attributes, which RelationValuator reads and keys by that id.
 */
package org.pelvatec.puck.net.relations;

import org.pelvatec.puck.net.Attributes;

/**
 * A relation between individuals.
 */
public class Relation {

	private final int id;
	private final Attributes attributes = new Attributes();

	public Relation(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public Attributes getAttributes() {
		return attributes;
	}
}
