/*
 * Fixed short name used when fetching ad configuration.
 */
package com.zaldaren.jokes;

public class ConstJokes {
	public static final String SHORT_NAME = "jokes_bumper";
}
