package org.pelvatec.puck.graphs;

import org.pelvatec.puck.net.Attributes;

/**
 * A graph node standing for a referent, with attributes of its own.
 */
public class Node<E> {

	private final E referent;
	private final Attributes attributes = new Attributes();

	public Node(E referent) {
		this.referent = referent;
	}

	public E getReferent() {
		return referent;
	}

	public Attributes getAttributes() {
		return attributes;
	}
}
