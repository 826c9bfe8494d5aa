/*
 * Static error logging through one java.util.logging logger named after this class, always at
 * level SEVERE.
 */
package com.cddgg.commons.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * @description 日志工具，写入java.util.logging
 */
public class LOG {

	/** Logger every call writes to */
	private static final Logger LOGGER = Logger.getLogger(LOG.class.getName());

	public static void error(String message, Throwable throwable) {
		LOGGER.log(Level.SEVERE, message, throwable);
	}

}
