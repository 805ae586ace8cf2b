/*
 * Declares an empty final utility class that has no members.
 */
package com.solviria.clock;

public final class ClockUtil {}
