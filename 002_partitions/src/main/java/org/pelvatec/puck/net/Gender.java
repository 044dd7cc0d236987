package org.pelvatec.puck.net;

/**
 * An individual's gender; only named in signatures so far.
 */
public enum Gender {
}
