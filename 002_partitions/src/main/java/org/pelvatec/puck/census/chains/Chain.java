package org.pelvatec.puck.census.chains;

import org.pelvatec.puck.net.Attributes;

/**
 * A kinship chain, with attributes of its own.
 */
public class Chain {

	private final Attributes attributes = new Attributes();

	public Attributes getAttributes() {
		return attributes;
	}
}
