/*
 * Action names passed to Analytics.trackAction to label recorded events.
 */
package com.eviware.soapui.analytics;

public enum ReadyApiActions {
	APPLY_ASSERTION, IMPORT_PROJECT
}
