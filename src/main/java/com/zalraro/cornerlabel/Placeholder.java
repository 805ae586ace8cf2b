/*
 * Declares the empty final class Placeholder, which has no members.
 */
package com.zalraro.cornerlabel;

public final class Placeholder {}
