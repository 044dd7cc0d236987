package org.pelvatec.puck.net.relations;

import java.util.ArrayList;

/**
 * A list of relations.
 */
public class Relations extends ArrayList<Relation> {

	private static final long serialVersionUID = 1L;
}
