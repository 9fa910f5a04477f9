/*
 * Stand-in for the analytics client: no analytics server is reached here, each tracked action and its
 * parameter pairs go to the log instead.
 */
package com.eviware.soapui.analytics;

import java.util.logging.Logger;

public class Analytics {
	private static final Logger log = Logger.getLogger(Analytics.class.getName());

	public static void trackAction(ReadyApiActions action, String... params) {
		StringBuilder line = new StringBuilder(action.name());
		for (int i = 0; i + 1 < params.length; i += 2) {
			line.append(' ').append(params[i]).append('=').append(params[i + 1]);
		}
		log.info(line.toString());
	}
}
