package org.pelvatec.puck.net;

/**
 * A kind of filiation; only named in signatures so far.
 */
public enum FiliationType {
}
